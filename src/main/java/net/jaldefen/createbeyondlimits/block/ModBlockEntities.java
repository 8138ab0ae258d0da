/*
 * Registers one block entity type each for the sprinkler and the two rotary blocks, each valid for
 * exactly one block from ModBlocks. The suppliers call the block holders' get() when the
 * BLOCK_ENTITY_TYPE event runs, so the BLOCK event must be posted first.
 */
package net.jaldefen.createbeyondlimits.block;

import java.util.*;
import java.util.function.*;

import net.jaldefen.createbeyondlimits.*;
import net.jaldefen.createbeyondlimits.block.entity.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.*;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, BeyondLimits.MOD_ID);

    /**
     * The null third argument is the data-fixer Type, so no data fixer is attached to this block
     * entity.
     */
    public static final Supplier<BlockEntityType<SprinklerBlockEntity>> SPRINKLER = BLOCK_ENTITIES.register("sprinkler",
            () -> new BlockEntityType<>(SprinklerBlockEntity::new, Set.of(ModBlocks.SPRINKLER.get()), null));
    public static final Supplier<BlockEntityType<MechanicalRotaryJointBlockEntity>> ROTARY_JOINT = BLOCK_ENTITIES.register("mechanical_rotary_joint",
            () -> new BlockEntityType<>(MechanicalRotaryJointBlockEntity::new, Set.of(ModBlocks.MECHANICAL_ROTARY_JOINT.get()), null));
    public static final Supplier<BlockEntityType<MechanicalRotaryUnionBlockEntity>> ROTARY_UNION = BLOCK_ENTITIES.register("mechanical_rotary_union",
            () -> new BlockEntityType<>(MechanicalRotaryUnionBlockEntity::new, Set.of(ModBlocks.MECHANICAL_ROTARY_UNION.get()), null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
