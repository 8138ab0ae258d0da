// Stand-in: Minecraft's Fluids.
package net.minecraft.world.level.material;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

/**
 * Minecraft also registers FLOWING_WATER and FLOWING_LAVA; this stub has neither.
 */
public class Fluids {
    public static final Fluid EMPTY = register("empty", new Fluid(null));
    public static final Fluid WATER = register("water", new Fluid(FluidTags.WATER));
    public static final Fluid LAVA = register("lava", new Fluid(FluidTags.LAVA));
    private static Fluid register(String name, Fluid fluid) { return Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace(name), fluid); }
}
