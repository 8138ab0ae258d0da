package net.jaldefen.createbeyondlimits.block;

import java.util.Set;

import net.jaldefen.createbeyondlimits.BeyondLimits;
import net.jaldefen.createbeyondlimits.block.entity.MechanicalRotaryJointBlockEntity;
import net.jaldefen.createbeyondlimits.block.entity.MechanicalRotaryUnionBlockEntity;
import net.jaldefen.createbeyondlimits.block.entity.SprinklerBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, BeyondLimits.MOD_ID);

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SprinklerBlockEntity>> SPRINKLER = BLOCK_ENTITIES.register("sprinkler",
            () -> new BlockEntityType<>(SprinklerBlockEntity::new, Set.of(ModBlocks.SPRINKLER.get()), null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MechanicalRotaryJointBlockEntity>> ROTARY_JOINT = BLOCK_ENTITIES.register("mechanical_rotary_joint",
            () -> new BlockEntityType<>(MechanicalRotaryJointBlockEntity::new, Set.of(ModBlocks.MECHANICAL_ROTARY_JOINT.get()), null));
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MechanicalRotaryUnionBlockEntity>> ROTARY_UNION = BLOCK_ENTITIES.register("mechanical_rotary_union",
            () -> new BlockEntityType<>(MechanicalRotaryUnionBlockEntity::new, Set.of(ModBlocks.MECHANICAL_ROTARY_UNION.get()), null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
