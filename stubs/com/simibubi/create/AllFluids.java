// Stand-in for Create's AllFluids.
package com.simibubi.create;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public class AllFluids {
    public static final Fluid HONEY = Registry.register(BuiltInRegistries.FLUID, ResourceLocation.fromNamespaceAndPath("create", "honey"), new Fluid(null));

    public static void register() {
    }
}
