// Stand-in: Minecraft's MutableComponent: colours are dropped, since nothing renders them.
package net.minecraft.network.chat;

import net.minecraft.*;

public class MutableComponent implements Component {
    private final StringBuilder text;
    MutableComponent(String text) { this.text = new StringBuilder(text); }
    public MutableComponent append(Component sibling) {
        // The sibling's text is copied now; Minecraft stores the sibling, so later changes to it
        // still show.
        text.append(sibling.getString());
        return this;
    }
    public MutableComponent withStyle(ChatFormatting format) { return this; }
    public MutableComponent copy() { return new MutableComponent(getString()); }
    public String getString() { return text.toString(); }
}
