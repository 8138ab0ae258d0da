// Does the loader's and the game's part: loads the mod as NeoForge would, then plays it in a world.
package net.jaldefen.createbeyondlimits.example;

import com.simibubi.create.*;
import com.simibubi.create.content.fluids.*;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

import net.jaldefen.createbeyondlimits.*;
import net.jaldefen.createbeyondlimits.advancement.*;
import net.jaldefen.createbeyondlimits.block.*;
import net.jaldefen.createbeyondlimits.block.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.fluids.*;
import net.neoforged.neoforge.fluids.capability.*;
import net.neoforged.neoforge.registries.*;

/**
 * Drives a headless run of the mod: the constructor loads it, and the static helpers build a fixed
 * scene around SPRINKLER, spin and tick every block entity, and read the results back.
 */
public class Example {
    /**
     * Farmland sits at y 0, wheat at y 1 and the optional base block at y 2, directly below this
     * position.
     */
    public static final BlockPos SPRINKLER = new BlockPos(0, 3, 0);

    /**
     * Handed to both mod constructors; main and the tests afterwards look up its custom
     * extensions.
     */
    public final ModContainer container = new ModContainer();
    /**
     * Posted last on the mod bus and kept, so its renderer map shows what the client side
     * registered.
     */
    public final EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();

    // Loads Create, then the mod on its own mod bus, posting the mod bus events in the game's order.
    public Example() {
        // Create's fluid class is loaded before the mod so create:honey exists when run looks a
        // fluid up by id.
        AllFluids.register();
        IEventBus modBus = BusBuilder.builder().build();
        new BeyondLimits(modBus, container);
        new BeyondLimitsClient(container);
        // Registering the class, not an instance, subscribes its static listeners, which the setup
        // and renderer events below reach.
        modBus.register(BeyondLimitsClient.class);
        // Items call the block holder's get() and each block entity type names its block, so BLOCK
        // must be posted before ITEM and BLOCK_ENTITY_TYPE.
        for (ResourceKey<?> registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.TRIGGER_TYPE)) {
            modBus.post(new RegisterEvent(registry));
        }
        // Posted after the block entity types exist, because the capability listener calls
        // ModBlockEntities.SPRINKLER.get().
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(renderers);
    }

    // Farmland two blocks under the sprinkler, wheat on every other column, the sprinkler on its base.
    public static void build(Level level, String base) {
        // Covers the 9 by 9 square from -4 to 4 on x and z: 81 farmland blocks.
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                level.setBlock(new BlockPos(x, 0, z), Blocks.FARMLAND.defaultBlockState(), 3);
                // Java's % keeps the sign, so -3 % 2 is -1 and only x = -4, -2, 0, 2, 4 get wheat:
                // 45 plants.
                if (x % 2 == 0) level.setBlock(new BlockPos(x, 1, z), Blocks.WHEAT.defaultBlockState(), 3);
            }
        }
        // Any other base string, such as none, leaves air under the sprinkler.
        Block below = base.equals("joint") ? ModBlocks.MECHANICAL_ROTARY_JOINT.get() : base.equals("union") ? ModBlocks.MECHANICAL_ROTARY_UNION.get() : Blocks.AIR;
        level.setBlock(SPRINKLER.below(), below.defaultBlockState(), 3);
        level.setBlock(SPRINKLER, ModBlocks.SPRINKLER.get().defaultBlockState(), 3);
    }

    // Turns the kinetic blocks as a motor would and fills the sprinkler as a pipe would.
    public static int start(Level level, Fluid fluid, int amount, float rpm) {
        turn(level, rpm);
        // Fills through the top face and returns the amount the tank took, e.g. 300 for a 300 mB
        // stack into an empty tank.
        return level.getCapability(Capabilities.FluidHandler.BLOCK, SPRINKLER, Direction.UP).fill(new FluidStack(fluid, amount), IFluidHandler.FluidAction.EXECUTE);
    }

    /**
     * Gives every block entity in the level the same speed; each must be a KineticBlockEntity or
     * the cast throws.
     */
    public static void turn(Level level, float rpm) {
        level.blockEntities.values().forEach(be -> ((KineticBlockEntity) be).setSpeed(rpm));
    }

    /**
     * Each tick advances gameTime before ticking every block entity; ticks of 0 changes nothing.
     */
    public static void tick(Level level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.gameTime++;
            level.blockEntities.values().forEach(be -> ((KineticBlockEntity) be).tick());
        }
    }

    /**
     * Counts positions on layer y of the 9 by 9 square that pass test, so the result lies between
     * 0 and 81.
     */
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
     * Reads slot 0 of the sprinkler's handler; throws if no sprinkler block entity is at
     * SPRINKLER.
     */
    public static int tank(Level level) {
        return ((SprinklerBlockEntity) level.getBlockEntity(SPRINKLER)).getFluidHandler().getFluidInTank(0).getAmount();
    }

    /**
     * Moist means farmland at moisture 7 and grown means wheat past age 0, giving e.g. moist 5,
     * tuff 0, granite 0, grown 0, tank 975.
     */
    public static String summary(Level level) {
        return "moist " + count(level, 0, s -> s.is(Blocks.FARMLAND) && s.getValue(FarmBlock.MOISTURE) == 7)
                + ", tuff " + count(level, 0, s -> s.is(Blocks.TUFF)) + ", granite " + count(level, 0, s -> s.is(Blocks.GRANITE))
                + ", grown " + count(level, 1, s -> s.is(Blocks.WHEAT) && s.getValue(CropBlock.AGE) > 0) + ", tank " + tank(level);
    }

    public static List<String> tooltip(Level level, BlockPos pos) {
        List<Component> lines = new ArrayList<>();
        // Positions without a kinetic block entity give an empty list; the tooltip is always built
        // as not sneaking.
        if (level.getBlockEntity(pos) instanceof KineticBlockEntity be) be.addToGoggleTooltip(lines, false);
        return lines.stream().map(Component::getString).toList();
    }

    public static String pressures(Level level) {
        FluidTransportBehaviour pump = BlockEntityBehaviour.get(level, SPRINKLER.below(), FluidTransportBehaviour.TYPE);
        String out = "";
        // With no transport behaviour below the sprinkler the loop covers no sides and the result
        // is empty.
        for (Direction side : pump == null ? new Direction[0] : Direction.values()) {
            // Sides follow Direction order, inbound before outbound, and only positive values
            // print, e.g. DOWN in 4.0 UP out 4.0.
            if (pump.getPressure(side, true) > 0) out += side + " in " + pump.getPressure(side, true) + " ";
            if (pump.getPressure(side, false) > 0) out += side + " out " + pump.getPressure(side, false) + " ";
        }
        return out.trim();
    }

    public static void run(Level level, String base, String fluid, int amount, float rpm, int ticks) {
        build(level, base);
        start(level, BuiltInRegistries.FLUID.get(ResourceLocation.parse(fluid)), amount, rpm);
        tick(level, ticks);
    }

    /**
     * Arguments: fluid id, rpm, base ("joint", "union" or "none"), ticks.
     */
    public static void main(String[] args) {
        Example game = new Example();
        System.out.println("Sprinkler renderer: " + game.renderers.blockEntityRenderers.containsKey(ModBlockEntities.SPRINKLER.get())
                + ", config screen: " + game.container.getCustomExtension(IConfigScreenFactory.class).isPresent());
        ServerLevel level = new ServerLevel(0);
        level.addNewPlayer(new ServerPlayer(3, 3, 0));
        // The tank always gets 1000 mB; the args are reordered to fit run's parameters.
        run(level, args[2], args[0], 1000, Float.parseFloat(args[1]), Integer.parseInt(args[3]));
        System.out.println("After " + args[3] + " ticks, farmland " + summary(level) + " mB");
        // changedPipes is static, so its size counts refreshes since it was last cleared, across
        // every level.
        System.out.println("Pump pressures: " + pressures(level) + "; pipe network refreshed " + FluidPropagator.changedPipes.size() + " time(s)");
        for (BlockPos pos : List.of(SPRINKLER, SPRINKLER.below())) tooltip(level, pos).forEach(line -> System.out.println("| " + line));
        // Prints each trigger's recorded player count in the listed order.
        System.out.println("Triggers fired (connected, hydration, transformation, acceleration): " + Stream.of(ModCriteria.SPRINKLER_CONNECTED,
                ModCriteria.SPRINKLER_HYDRATION, ModCriteria.SPRINKLER_TRANSFORMATION, ModCriteria.SPRINKLER_ACCELERATION)
                .map(trigger -> trigger.get().triggered.size() + "").collect(Collectors.joining(", ")));
    }
}
