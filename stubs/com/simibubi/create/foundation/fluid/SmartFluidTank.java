// Stand-in: Create's SmartFluidTank.
package com.simibubi.create.foundation.fluid;

import net.neoforged.neoforge.fluids.capability.templates.*;

public class SmartFluidTank extends FluidTank {
    /**
     * Takes no change callback, unlike Create's.
     */
    public SmartFluidTank(int capacity) { super(capacity); }
}
