// Stand-in for Create's FluidPropagator.
package com.simibubi.create.content.fluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class FluidPropagator {
    public static final List<BlockPos> changedPipes = new ArrayList<>();

    public static void propagateChangedPipe(Level world, BlockPos pipePos, BlockState pipeState) {
        changedPipes.add(pipePos);
    }
}
