// Stand-in for Minecraft's Fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;

public class Fluids {
    public static final Fluid EMPTY = register("empty", new Fluid(null));
    public static final Fluid WATER = register("water", new Fluid(FluidTags.WATER));
    public static final Fluid LAVA = register("lava", new Fluid(FluidTags.LAVA));

    private static Fluid register(String name, Fluid fluid) {
        return Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace(name), fluid);
    }
}
