/*
 * Entry point of the mod. The constructor gives the mod bus to the block, block entity and trigger
 * registers, so they join that bus's registry events. It also subscribes registerCapabilities,
 * which runs only when a RegisterCapabilitiesEvent is posted on the same bus.
 */
package net.jaldefen.createbeyondlimits;

import net.jaldefen.createbeyondlimits.advancement.*;
import net.jaldefen.createbeyondlimits.block.*;
import net.jaldefen.createbeyondlimits.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.capabilities.*;

@Mod(BeyondLimits.MOD_ID)
public class BeyondLimits {
    public static final String MOD_ID = "createbeyondlimits";

    public BeyondLimits(IEventBus modEventBus, ModContainer container) {
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModCriteria.register(modEventBus);
        modEventBus.addListener(this::registerCapabilities);
    }

    // Lets pipes fill the sprinkler's tank.
    private void registerCapabilities(RegisterCapabilitiesEvent event) {
        // getCapabilityFluidHandler answers each fluid handler lookup on a sprinkler; the type's
        // get() needs the BLOCK_ENTITY_TYPE event to have run already.
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, ModBlockEntities.SPRINKLER.get(),
                SprinklerBlockEntity::getCapabilityFluidHandler);
    }
}
