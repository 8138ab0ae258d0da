// Stand-in: NeoForge's FluidTank.
package net.neoforged.neoforge.fluids.capability.templates;

import net.neoforged.neoforge.fluids.*;
import net.neoforged.neoforge.fluids.capability.*;

public class FluidTank implements IFluidHandler {
    protected FluidStack fluid = FluidStack.EMPTY;
    protected int capacity;
    public FluidTank(int capacity) { this.capacity = capacity; }
    public FluidStack getFluidInTank(int tank) { return fluid; }
    public int getTankCapacity(int tank) { return capacity; }
    public int fill(FluidStack resource, FluidAction action) {
        // No fluid validator or contents-changed hook is called, unlike NeoForge's FluidTank.
        if (resource.isEmpty() || !fluid.isEmpty() && !fluid.getFluid().isSame(resource.getFluid())) return 0;
        int filled = Math.min(capacity - fluid.getAmount(), resource.getAmount());
        if (action == FluidAction.EXECUTE) fluid = new FluidStack(resource.getFluid(), fluid.getAmount() + filled);
        return filled;
    }
    public FluidStack drain(FluidStack resource, FluidAction action) {
        if (resource.isEmpty() || !resource.getFluid().isSame(fluid.getFluid())) return FluidStack.EMPTY;
        int drained = Math.min(fluid.getAmount(), resource.getAmount());
        if (action == FluidAction.EXECUTE) fluid = new FluidStack(fluid.getFluid(), fluid.getAmount() - drained);
        return new FluidStack(resource.getFluid(), drained);
    }
}
