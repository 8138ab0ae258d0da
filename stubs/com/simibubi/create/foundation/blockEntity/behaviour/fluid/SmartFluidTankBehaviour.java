// Stand-in: Create's SmartFluidTankBehaviour.
package com.simibubi.create.foundation.blockEntity.behaviour.fluid;

import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import com.simibubi.create.foundation.fluid.*;

public class SmartFluidTankBehaviour extends BlockEntityBehaviour {
    public static final BehaviourType<SmartFluidTankBehaviour> TYPE = new BehaviourType<>();
    private final SmartFluidTank tank;
    private SmartFluidTankBehaviour(SmartBlockEntity be, int capacity) {
        super(be);
        tank = new SmartFluidTank(capacity);
    }
    public static SmartFluidTankBehaviour single(SmartBlockEntity be, int capacity) { return new SmartFluidTankBehaviour(be, capacity); }
    // Create's capability wrapper that refuses drains is not rebuilt.
    public SmartFluidTankBehaviour forbidExtraction() { return this; }
    public SmartFluidTank getPrimaryHandler() { return tank; }
    public BehaviourType<?> getType() { return TYPE; }
}
