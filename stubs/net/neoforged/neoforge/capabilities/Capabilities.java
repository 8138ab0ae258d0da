// Stand-in: NeoForge's Capabilities.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.*;
import net.neoforged.neoforge.fluids.capability.*;

public class Capabilities {
    public static final class FluidHandler { public static final BlockCapability<IFluidHandler, Direction> BLOCK = new BlockCapability<>(); }
}
