// Stand-in: Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.*;

/**
 * These blocks are plain objects, not registered as in Minecraft.
 */
public class Blocks {
    public static final Block AIR = new Block(Properties.of());
    public static final Block DIRT = new Block(Properties.of());
    public static final Block GRASS_BLOCK = new Block(Properties.of());
    public static final Block FARMLAND = new FarmBlock(Properties.of());
    public static final Block WHEAT = new CropBlock(Properties.of());
    public static final Block TUFF = new Block(Properties.of());
    public static final Block GRANITE = new Block(Properties.of());
}
