/*
 * JUnit tests that load the mod through Example, build the sprinkler scene and check Example's
 * readouts. They cover the tank, farmland and crop counts, particles, sounds, pump pressures,
 * tooltips, fired triggers and pipe refreshes. JUnit makes a new instance per test method, so each
 * test gets a fresh Example and ServerLevel from the field initializers.
 * FluidPropagator.changedPipes is static, which is why pipeRefresh clears it.
 */
package net.jaldefen.createbeyondlimits;

import static net.jaldefen.createbeyondlimits.example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.content.fluids.*;

import java.util.*;

import net.jaldefen.createbeyondlimits.advancement.ModCriteria;
import net.jaldefen.createbeyondlimits.block.*;
import net.jaldefen.createbeyondlimits.block.entity.*;
import net.jaldefen.createbeyondlimits.example.Example;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class BeyondLimitsTest {
    /**
     * Built per test, so every test starts from a freshly loaded mod and a new level.
     */
    private final Example game = new Example();
    private final ServerLevel level = new ServerLevel(1);
    // 9 blocks from the sprinkler's corner, where the distance is measured.
    private final ServerPlayer near = new ServerPlayer(0, 3, 9);

    /**
     * Sets one speed on every block entity, then runs one tick so the change is acted on.
     */
    private void turnAndTick(float rpm) {
        turn(level, rpm);
        tick(level, 1);
    }

    @Test
    void loadingJoinsEveryPart() {
        build(level, "joint");
        // At 0 rpm the tank still takes all 300 mB, so filling does not depend on rotation.
        assertEquals(List.of(300, 300), List.of(start(level, Fluids.WATER, 300, 0), tank(level)));
        assertNotNull(game.renderers.blockEntityRenderers.get(ModBlockEntities.SPRINKLER.get()));
        assertInstanceOf(ConfigurationScreen.class, game.container.getCustomExtension(IConfigScreenFactory.class).get().createScreen(game.container, null));
    }

    /**
     * Rows are fluid, amount, rpm, ticks and summary: water at 8 rpm shows nothing at tick 9 but 5
     * moist and 25 mB used at tick 10; lava and honey each use 500 mB; 0 rpm or an empty tank
     * changes nothing.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {"minecraft:water | 1000 | 8 | 9 | moist 0, tuff 0, granite 0, grown 0, tank 1000",
            "minecraft:water | 1000 | 8 | 10 | moist 5, tuff 0, granite 0, grown 0, tank 975",
            "minecraft:lava | 1000 | 32 | 100 | moist 0, tuff 4, granite 8, grown 0, tank 500",
            "create:honey | 1000 | 32 | 100 | moist 0, tuff 0, granite 0, grown 25, tank 500",
            "minecraft:water | 1000 | 0 | 50 | moist 0, tuff 0, granite 0, grown 0, tank 1000",
            "minecraft:water | 0 | 32 | 50 | moist 0, tuff 0, granite 0, grown 0, tank 0"})
    void sprinklerCycles(String fluid, int amount, float rpm, int ticks, String expected) {
        run(level, "none", fluid, amount, rpm, ticks);
        assertEquals(expected, summary(level));
    }

    @Test
    void noDrainWithoutTarget() {
        // Only the sprinkler is placed, with nothing below it, and the tank must still hold 1000
        // mB after 50 turning ticks.
        level.setBlock(SPRINKLER, ModBlocks.SPRINKLER.get().defaultBlockState(), 3);
        start(level, Fluids.WATER, 1000, 32);
        tick(level, 50);
        assertEquals(1000, tank(level));
    }

    @Test
    void clientParticles() {
        Level client = new Level(true, 0);
        run(client, "none", "minecraft:lava", 1000, 16, 2);
        List<Level.Particle> particles = client.particles;
        // After 2 ticks at 16 rpm with lava: 19 particles, 15 happy villager, lava at index 15,
        // and index 16's x speed mirrors it.
        assertEquals(15, particles.stream().filter(p -> p.type() == ParticleTypes.HAPPY_VILLAGER).count());
        assertEquals(List.of(19, ParticleTypes.LAVA, -particles.get(15).xSpeed()), List.of(particles.size(), particles.get(15).type(), particles.get(16).xSpeed()));
        // Stopping for a tick and restarting adds 15 plus 2 particles while the tank stays at 1000
        // mB.
        turn(client, 0);
        tick(client, 1);
        turn(client, 16);
        tick(client, 1);
        assertEquals(List.of(19 + 15 + 2, 1000), List.of(particles.size(), tank(client)));
    }

    @Test
    void connectionOverAJoint() {
        // near, 9 blocks out, must fire the trigger; the player at z 10 must never appear in it.
        level.addNewPlayer(near);
        level.addNewPlayer(new ServerPlayer(0, 3, 10));
        run(level, "joint", "minecraft:water", 1000, 16, 20);
        // Over the joint the sprinkler reports -16 for a +16 rpm input.
        assertEquals(-16, ((SprinklerBlockEntity) level.getBlockEntity(SPRINKLER)).getEffectiveSpeed());
        // Stop then restart: two sounds and two triggers for near in total.
        turnAndTick(0);
        turnAndTick(16);
        assertEquals(2, level.sounds.size());
        assertEquals(List.of(near, near), ModCriteria.SPRINKLER_CONNECTED.get().triggered);
        Level plain = new ServerLevel(0);
        run(plain, "none", "minecraft:water", 1000, 16, 20);
        assertEquals(List.of(), plain.sounds);
    }

    @Test
    void sprinklerTooltip() {
        run(level, "none", "minecraft:water", 1000, 12, 0);
        assertEquals(List.of("createbeyondlimits.sprinkler.goggles.header", "  fluid_type.minecraft.water 1000 / 1000 mB",
                "  Mode: Irrigation", "  Working Area: 1.5 blocks"), tooltip(level, SPRINKLER));
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {"joint | 64 | DOWN in 4.0 UP out 4.0 | Pumping: Upward", "joint | -512 | DOWN out 16.0 UP in 16.0 | Pumping: Downward",
            "joint | 0 | '' | Status: Idle", "union | 32 | UP out 2.0 NORTH in 2.0 | Flow: NORTH ↔ UP", "union | -32 | UP in 2.0 NORTH out 2.0 | Flow: UP ↔ NORTH",
            "union | 0 | '' | Status: Idle"})
    void pumping(String base, float rpm, String pressures, String status) {
        // Amount 0, so only pump pressures and status are checked after 3 ticks.
        run(level, base, "minecraft:water", 0, rpm, 3);
        assertEquals(pressures, pressures(level));
        assertEquals("  " + status, tooltip(level, SPRINKLER.below()).get(2));
    }

    @Test
    void pipeRefresh() {
        for (String base : List.of("joint", "union")) {
            build(level, base);
            // Cleared after build so only the six speed changes count; each base must refresh the
            // network exactly 3 times.
            FluidPropagator.changedPipes.clear();
            for (float rpm : new float[] {32, 64, -64, -8, 0, 0}) turnAndTick(rpm);
            assertEquals(3, FluidPropagator.changedPipes.size(), base);
        }
    }
}
