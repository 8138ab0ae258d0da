// Stand-in: NeoForge's FluidStack.
package net.neoforged.neoforge.fluids;

import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;

public record FluidStack(Fluid getFluid, int getAmount) {
    public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);
    public boolean isEmpty() { return getAmount <= 0 || getFluid == Fluids.EMPTY; }
    /**
     * Uses the fluid's id here; NeoForge uses its fluid type's id.
     */
    public Component getHoverName() {
        ResourceLocation id = BuiltInRegistries.FLUID.getKey(getFluid);
        return Component.translatable("fluid_type." + id.getNamespace() + "." + id.getPath());
    }
}
