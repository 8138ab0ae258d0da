package net.jaldefen.createbeyondlimits;

import static net.jaldefen.createbeyondlimits.example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.AllFluids;
import com.simibubi.create.content.fluids.*;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.*;

import net.jaldefen.createbeyondlimits.advancement.ModCriteria;
import net.jaldefen.createbeyondlimits.block.*;
import net.jaldefen.createbeyondlimits.block.entity.*;
import net.jaldefen.createbeyondlimits.example.Example;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.Test;

class BeyondLimitsTest {
    private final Example game = new Example();
    private final ServerLevel level = new ServerLevel(1);
    private final ServerPlayer near = new ServerPlayer(0, 3, 9);

    private void run(Level level, String base, Fluid fluid, int amount, float rpm, int ticks) {
        build(level, base);
        start(level, fluid, amount, rpm);
        tick(level, ticks);
    }

    private void turnAndTick(float rpm) {
        turn(level, rpm);
        tick(level, 1);
    }

    private long moist(Level level) {
        return count(level, 0, state -> state.is(Blocks.FARMLAND) && state.getValue(FarmBlock.MOISTURE) == 7);
    }

    @Test
    void loadingJoinsBlocksBlockEntitiesCapabilityRendererAndConfigScreen() {
        build(level, "joint");
        assertInstanceOf(MechanicalRotaryJointBlockEntity.class, level.getBlockEntity(SPRINKLER.below()));
        assertEquals(List.of(300, 300), List.of(start(level, Fluids.WATER, 300, 0), tank(level)));
        assertNotNull(game.renderers.blockEntityRenderers.get(ModBlockEntities.SPRINKLER.get()));
        assertInstanceOf(ConfigurationScreen.class, game.container.getCustomExtension(IConfigScreenFactory.class).get().createScreen(game.container, null));
    }

    @Test
    void waterMoistensFarmlandInRadiusEachIntervalAndDrains() {
        run(level, "none", Fluids.WATER, 1000, 8, 9);
        assertEquals(0, moist(level));
        tick(level, 1);
        assertEquals(List.of(5L, 975), List.of(moist(level), tank(level)));
    }

    @Test
    void lavaTurnsFarmlandToTuffOrGranite() {
        run(level, "none", Fluids.LAVA, 1000, 32, 100);
        assertEquals(List.of(4L, 8L, 0L), List.of(count(level, 0, s -> s.is(Blocks.TUFF)), count(level, 0, s -> s.is(Blocks.GRANITE)), moist(level)));
    }

    @Test
    void honeyGrowsCrops() {
        run(level, "none", AllFluids.HONEY, 1000, 32, 100);
        assertEquals(25, count(level, 1, s -> s.is(Blocks.WHEAT) && s.getValue(CropBlock.AGE) > 0));
    }

    @Test
    void clientBurstsOncePerRunningStretchThenSpraysTwoOpposedJetsOfTheFluid() {
        Level client = new Level(true, 0);
        run(client, "none", Fluids.LAVA, 1000, 16, 2);
        List<Level.Particle> particles = client.particles;
        assertEquals(15, particles.stream().filter(p -> p.type() == ParticleTypes.HAPPY_VILLAGER).count());
        assertEquals(List.of(19, ParticleTypes.LAVA, -particles.get(15).xSpeed()), List.of(particles.size(), particles.get(15).type(), particles.get(16).xSpeed()));
        turn(client, 0);
        tick(client, 1);
        turn(client, 16);
        tick(client, 1);
        assertEquals(List.of(19 + 15 + 2, 1000), List.of(particles.size(), tank(client)));
    }

    @Test
    void connectionChimesAndTriggersOncePerRunningStretchOverAJointOnItsSpeedNegated() {
        level.addNewPlayer(near);
        run(level, "joint", Fluids.WATER, 1000, 16, 20);
        assertEquals(-16, ((SprinklerBlockEntity) level.getBlockEntity(SPRINKLER)).getEffectiveSpeed());
        turnAndTick(0);
        turnAndTick(16);
        assertEquals(2, level.sounds.size());
        assertEquals(List.of(near, near), ModCriteria.SPRINKLER_CONNECTED.get().triggered);
        Level plain = new ServerLevel(0);
        run(plain, "none", Fluids.WATER, 1000, 16, 20);
        assertEquals(List.of(), plain.sounds);
    }

    @Test
    void triggersReachOnlyPlayersCloserThanTenBlocks() {
        level.addNewPlayer(near);
        level.addNewPlayer(new ServerPlayer(0, 3, 10));
        run(level, "none", Fluids.WATER, 1000, 8, 10);
        assertEquals(Collections.nCopies(5, near), ModCriteria.SPRINKLER_HYDRATION.get().triggered);
    }

    @Test
    void sprinklerTooltipShowsFluidModeAndArea() {
        run(level, "none", Fluids.WATER, 1000, 12, 0);
        assertEquals(List.of("createbeyondlimits.sprinkler.goggles.header", "  fluid_type.minecraft.water 1000 / 1000 mB",
                "  Mode: Irrigation", "  Working Area: 1.5 blocks"), tooltip(level, SPRINKLER));
    }

    @Test
    void nothingHappensWithoutTargetsFluidOrRotation() {
        level.setBlock(SPRINKLER, ModBlocks.SPRINKLER.get().defaultBlockState(), 3);
        start(level, Fluids.WATER, 1000, 32);
        tick(level, 50);
        assertEquals(1000, tank(level));
        run(level, "none", Fluids.WATER, 1000, 0, 50);
        assertEquals(List.of(1000, 0L), List.of(tank(level), moist(level)));
        Level empty = new ServerLevel(0);
        run(empty, "none", Fluids.WATER, 0, 32, 50);
        assertEquals(0, moist(empty));
    }

    @Test
    void jointPumpsUpForPositiveSpeedAndDownForNegativeUpToSixteen() {
        run(level, "joint", Fluids.WATER, 0, 64, 1);
        assertEquals("DOWN in 4.0 UP out 4.0", pressures(level));
        turnAndTick(-512);
        assertEquals("DOWN out 16.0 UP in 16.0", pressures(level));
    }

    @Test
    void unionPumpsBetweenItsFacingSideAndTop() {
        run(level, "union", Fluids.WATER, 0, 32, 1);
        assertEquals("UP out 2.0 NORTH in 2.0", pressures(level));
        turnAndTick(-32);
        assertEquals("UP in 2.0 NORTH out 2.0", pressures(level));
    }

    @Test
    void pumpsTakePressureOnlyOnTheirPumpingSides() {
        for (String base : List.of("joint", "union")) {
            build(level, base);
            FluidTransportBehaviour pump = BlockEntityBehaviour.get(level, SPRINKLER.below(), FluidTransportBehaviour.TYPE);
            for (Direction side : Direction.values()) {
                boolean open = side == Direction.UP || side == (base.equals("union") ? Direction.NORTH : Direction.DOWN);
                assertEquals(open, pump.canHaveFlowToward(level.getBlockState(SPRINKLER.below()), side), base + " " + side);
            }
        }
    }

    @Test
    void pumpsRefreshPipesOnStartStopAndReversalOnly() {
        for (String base : List.of("joint", "union")) {
            build(level, base);
            FluidPropagator.changedPipes.clear();
            for (float rpm : new float[] {32, 64, -64, -8, 0, 0}) turnAndTick(rpm);
            assertEquals(3, FluidPropagator.changedPipes.size(), base);
        }
    }

    @Test
    void pumpTooltipsShowDirectionOrIdle() {
        for (String base : List.of("joint", "union")) {
            build(level, base);
            List<String> shown = new ArrayList<>();
            for (float rpm : new float[] {1, -1, 0}) {
                turnAndTick(rpm);
                shown.add(tooltip(level, SPRINKLER.below()).get(2));
            }
            assertEquals(base.equals("joint") ? List.of("  Pumping: Upward", "  Pumping: Downward", "  Status: Idle")
                    : List.of("  Flow: NORTH ↔ UP", "  Flow: UP ↔ NORTH", "  Status: Idle"), shown);
        }
    }
}
