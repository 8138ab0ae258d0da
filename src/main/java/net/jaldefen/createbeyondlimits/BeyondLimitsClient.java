package net.jaldefen.createbeyondlimits;

import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;

import net.jaldefen.createbeyondlimits.block.ModBlockEntities;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Loaded only on the physical client, so client-only classes like the config screen can be
 * referenced without a dedicated server loading them.
 */
@Mod(value = "createbeyondlimits", dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = "createbeyondlimits", value = Dist.CLIENT)
public class BeyondLimitsClient {
    public BeyondLimitsClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * Empty hook kept for client-only setup work.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
    }

    // SprinklerBlock renders as ENTITYBLOCK_ANIMATED, so its block entity's renderer draws it.
    @SubscribeEvent
    static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntities.SPRINKLER.get(), KineticBlockEntityRenderer::new);
    }
}
