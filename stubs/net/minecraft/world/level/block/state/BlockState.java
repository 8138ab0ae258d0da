// Stand-in: Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values = new HashMap<>();
    public BlockState(Block block) { this.block = block; }
    public Block getBlock() { return block; }
    public boolean is(Block block) { return this.block == block; }
    /**
     * An unset property gives null here; Minecraft throws.
     */
    public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }
    /**
     * Each call builds a new state, while Minecraft returns a shared one.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        BlockState state = new BlockState(block);
        state.values.putAll(values);
        state.values.put(property, value);
        return state;
    }
}
