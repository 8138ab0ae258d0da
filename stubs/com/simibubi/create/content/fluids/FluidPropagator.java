// Stand-in: Create's FluidPropagator.
package com.simibubi.create.content.fluids;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class FluidPropagator {
    public static final List<BlockPos> changedPipes = new ArrayList<>();
    /**
     * Only records pipePos; Create's walks the pipe network.
     */
    public static void propagateChangedPipe(Level world, BlockPos pipePos, BlockState pipeState) { changedPipes.add(pipePos); }
}
