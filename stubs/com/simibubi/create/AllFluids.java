// Stand-in: Create's AllFluids.
package com.simibubi.create;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;

public class AllFluids {
    public static final Fluid HONEY = Registry.register(BuiltInRegistries.FLUID, ResourceLocation.fromNamespaceAndPath("create", "honey"), new Fluid(null));
    public static void register() { }
}
