/*
 * Registers three blocks, each with a block item of the same name, through registerBlock. The
 * returned holders are what the block entity types, capability registration and scene code resolve
 * later. Both deferred registers must be attached to the mod bus by register before their registry
 * events are posted.
 */
package net.jaldefen.createbeyondlimits.block;

import java.util.function.*;

import net.jaldefen.createbeyondlimits.*;
import net.jaldefen.createbeyondlimits.block.custom.*;
import net.jaldefen.createbeyondlimits.block.rotaries.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.*;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, BeyondLimits.MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, BeyondLimits.MOD_ID);

    public static final Supplier<SprinklerBlock> SPRINKLER = registerBlock("sprinkler", SprinklerBlock::new);
    public static final Supplier<MechanicalRotaryJointBlock> MECHANICAL_ROTARY_JOINT = registerBlock("mechanical_rotary_joint", MechanicalRotaryJointBlock::new);
    public static final Supplier<MechanicalRotaryUnionBlock> MECHANICAL_ROTARY_UNION = registerBlock("mechanical_rotary_union", MechanicalRotaryUnionBlock::new);

    private static <T extends Block> Supplier<T> registerBlock(String name, Function<BlockBehaviour.Properties, T> block) {
        // Each block gets fresh default Properties, passed straight into the constructor
        // reference.
        DeferredHolder<Block, T> holder = BLOCKS.register(name, () -> block.apply(BlockBehaviour.Properties.of()));
        // The item supplier calls holder.get(), so the BLOCK event must be posted before ITEM or
        // the lookup fails.
        ITEMS.register(name, () -> new BlockItem(holder.get(), new Item.Properties()));
        // The DeferredHolder is returned as a plain Supplier but keeps T, so callers get the
        // concrete block class.
        return holder;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }
}
