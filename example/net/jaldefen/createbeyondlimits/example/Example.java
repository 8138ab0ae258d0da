// Does the loader's and the game's part: loads the mod as NeoForge would, then plays it in a world.
package net.jaldefen.createbeyondlimits.example;

import com.simibubi.create.AllFluids;
import com.simibubi.create.content.fluids.FluidPropagator;
import com.simibubi.create.content.fluids.FluidTransportBehaviour;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.jaldefen.createbeyondlimits.BeyondLimits;
import net.jaldefen.createbeyondlimits.BeyondLimitsClient;
import net.jaldefen.createbeyondlimits.advancement.ModCriteria;
import net.jaldefen.createbeyondlimits.block.ModBlockEntities;
import net.jaldefen.createbeyondlimits.block.ModBlocks;
import net.jaldefen.createbeyondlimits.block.entity.SprinklerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Example {
    public static final BlockPos SPRINKLER = new BlockPos(0, 3, 0);

    public final ModContainer container = new ModContainer();
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();

    /**
     * Loads Create, then the mod on its own mod bus, posting the mod bus events in the game's order.
     */
    public Example() {
        AllFluids.register();
        IEventBus modBus = BusBuilder.builder().build();
        new BeyondLimits(modBus, container);
        new BeyondLimitsClient(container);
        modBus.register(BeyondLimitsClient.class);
        for (ResourceKey<?> registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.TRIGGER_TYPE)) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(renderers);
    }

    /**
     * Farmland two blocks under the sprinkler, wheat on every other column, and the sprinkler on its
     * base: "joint", "union" or "none".
     */
    public static void build(Level level, String base) {
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                level.setBlock(new BlockPos(x, 0, z), Blocks.FARMLAND.defaultBlockState(), 3);
                if (x % 2 == 0) level.setBlock(new BlockPos(x, 1, z), Blocks.WHEAT.defaultBlockState(), 3);
            }
        }
        if (base.equals("joint")) level.setBlock(SPRINKLER.below(), ModBlocks.MECHANICAL_ROTARY_JOINT.get().defaultBlockState(), 3);
        if (base.equals("union")) level.setBlock(SPRINKLER.below(), ModBlocks.MECHANICAL_ROTARY_UNION.get().defaultBlockState(), 3);
        level.setBlock(SPRINKLER, ModBlocks.SPRINKLER.get().defaultBlockState(), 3);
    }

    /**
     * Fills the sprinkler through its capability as a pipe would, and turns every kinetic block as a
     * motor would. Returns the amount filled.
     */
    public static int start(Level level, Fluid fluid, int amount, float rpm) {
        level.blockEntities.values().forEach(be -> ((KineticBlockEntity) be).setSpeed(rpm));
        IFluidHandler tank = level.getCapability(Capabilities.FluidHandler.BLOCK, SPRINKLER, Direction.UP);
        return tank.fill(new FluidStack(fluid, amount), IFluidHandler.FluidAction.EXECUTE);
    }

    public static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.gameTime++;
            level.blockEntities.values().forEach(be -> ((KineticBlockEntity) be).tick());
        }
    }

    public static long count(Level level, int y, Predicate<BlockState> test) {
        long count = 0;
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                if (test.test(level.getBlockState(new BlockPos(x, y, z)))) count++;
            }
        }
        return count;
    }

    /**
     * Arguments: fluid id, rpm, base ("joint", "union" or "none"), ticks.
     */
    public static void main(String[] args) {
        Example game = new Example();
        System.out.println("Sprinkler renderer: " + game.renderers.blockEntityRenderers.containsKey(ModBlockEntities.SPRINKLER.get())
                + "; config screen: " + game.container.getCustomExtension(IConfigScreenFactory.class).get().createScreen(game.container, null));
        ServerLevel level = new ServerLevel(0);
        build(level, args[2]);
        level.addNewPlayer(new ServerPlayer(3, 3, 0));
        Fluid fluid = BuiltInRegistries.FLUID.get(ResourceLocation.parse(args[0]));
        System.out.println("Filled " + start(level, fluid, 1000, Float.parseFloat(args[1])) + " mB; ticking " + args[3]);
        tick(level, Integer.parseInt(args[3]));

        SprinklerBlockEntity sprinkler = (SprinklerBlockEntity) level.getBlockEntity(SPRINKLER);
        System.out.println("Tank: " + sprinkler.getFluidHandler().getFluidInTank(0).getAmount() + " mB");
        System.out.println("Farmland at moisture 7: " + count(level, 0, s -> s.is(Blocks.FARMLAND) && s.getValue(FarmBlock.MOISTURE) == 7)
                + ", tuff: " + count(level, 0, s -> s.is(Blocks.TUFF)) + ", granite: " + count(level, 0, s -> s.is(Blocks.GRANITE)));
        System.out.println("Wheat ages: " + count(level, 1, s -> s.is(Blocks.WHEAT) && s.getValue(CropBlock.AGE) > 0) + " of 45 grown");
        FluidTransportBehaviour pump = BlockEntityBehaviour.get(level, SPRINKLER.below(), FluidTransportBehaviour.TYPE);
        for (Direction side : pump == null ? new Direction[0] : Direction.values()) {
            System.out.println("Pump " + side + ": inbound " + pump.getPressure(side, true) + ", outbound " + pump.getPressure(side, false));
        }
        System.out.println("Pipe network refreshed " + FluidPropagator.changedPipes.size() + " time(s)");
        for (BlockEntity be : level.blockEntities.values()) {
            List<Component> tooltip = new ArrayList<>();
            ((KineticBlockEntity) be).addToGoggleTooltip(tooltip, false);
            tooltip.forEach(line -> System.out.println("| " + line.getString()));
        }
        System.out.println("Triggers fired: connected " + ModCriteria.SPRINKLER_CONNECTED.get().triggered.size()
                + ", hydration " + ModCriteria.SPRINKLER_HYDRATION.get().triggered.size()
                + ", transformation " + ModCriteria.SPRINKLER_TRANSFORMATION.get().triggered.size()
                + ", acceleration " + ModCriteria.SPRINKLER_ACCELERATION.get().triggered.size());
    }
}
