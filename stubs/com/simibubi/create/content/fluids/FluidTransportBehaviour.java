// Stand-in: Create's FluidTransportBehaviour.
package com.simibubi.create.content.fluids;

import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public abstract class FluidTransportBehaviour extends BlockEntityBehaviour {
    public static final BehaviourType<FluidTransportBehaviour> TYPE = new BehaviourType<>();
    private final float[] pressure = new float[12];
    public FluidTransportBehaviour(SmartBlockEntity be) { super(be); }
    public abstract boolean canHaveFlowToward(BlockState state, Direction direction);
    public void addPressure(Direction side, boolean inbound, float pressure) {
        if (!canHaveFlowToward(blockEntity.getBlockState(), side)) return;
        // Sums into a plain array and moves no fluid, unlike Create's pipe connections.
        this.pressure[side.ordinal() * 2 + (inbound ? 1 : 0)] += pressure;
    }
    public float getPressure(Direction side, boolean inbound) { return pressure[side.ordinal() * 2 + (inbound ? 1 : 0)]; }
    public void wipePressure() { Arrays.fill(pressure, 0); }
    public BehaviourType<?> getType() { return TYPE; }
}
