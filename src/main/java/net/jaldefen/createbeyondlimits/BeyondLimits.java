package net.jaldefen.createbeyondlimits;

import net.jaldefen.createbeyondlimits.advancement.ModCriteria;
import net.jaldefen.createbeyondlimits.block.ModBlockEntities;
import net.jaldefen.createbeyondlimits.block.ModBlocks;
import net.jaldefen.createbeyondlimits.block.entity.SprinklerBlockEntity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

@Mod(BeyondLimits.MOD_ID)
public class BeyondLimits {
    public static final String MOD_ID = "createbeyondlimits";

    public BeyondLimits(IEventBus modEventBus, ModContainer container) {
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModCriteria.register(modEventBus);
        modEventBus.addListener(this::registerCapabilities);
    }

    /**
     * Lets pipes fill the sprinkler's tank.
     */
    private void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, ModBlockEntities.SPRINKLER.get(),
                SprinklerBlockEntity::getCapabilityFluidHandler);
    }
}
