// Stand-in: Minecraft's CropBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class CropBlock extends Block {
    public static final Property<Integer> AGE = new Property<>("age");
    public CropBlock(Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(AGE, 0));
    }
    public boolean isMaxAge(BlockState state) { return state.getValue(AGE) >= 7; }
    /**
     * Adds one age, whereas Minecraft adds a random two to five, capped at seven.
     */
    public void growCrops(Level level, BlockPos pos, BlockState state) { level.setBlock(pos, state.setValue(AGE, Math.min(7, state.getValue(AGE) + 1)), 2); }
}
