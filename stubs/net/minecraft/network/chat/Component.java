// Stand-in: Minecraft's Component.
package net.minecraft.network.chat;

public interface Component {
    String getString();
    MutableComponent copy();
    static MutableComponent literal(String text) { return new MutableComponent(text); }
    /**
     * The text is the key itself, whereas Minecraft looks up a translation.
     */
    static MutableComponent translatable(String key) { return new MutableComponent(key); }
    static MutableComponent empty() { return literal(""); }
}
