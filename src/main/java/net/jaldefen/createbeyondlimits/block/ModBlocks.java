package net.jaldefen.createbeyondlimits.block;

import java.util.function.Supplier;

import net.jaldefen.createbeyondlimits.BeyondLimits;
import net.jaldefen.createbeyondlimits.block.custom.SprinklerBlock;
import net.jaldefen.createbeyondlimits.block.rotaries.MechanicalRotaryJointBlock;
import net.jaldefen.createbeyondlimits.block.rotaries.MechanicalRotaryUnionBlock;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, BeyondLimits.MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, BeyondLimits.MOD_ID);

    public static final DeferredHolder<Block, SprinklerBlock> SPRINKLER = registerBlock("sprinkler",
            () -> new SprinklerBlock(BlockBehaviour.Properties.of()));
    public static final DeferredHolder<Block, MechanicalRotaryJointBlock> MECHANICAL_ROTARY_JOINT = registerBlock("mechanical_rotary_joint",
            () -> new MechanicalRotaryJointBlock(BlockBehaviour.Properties.of()));
    public static final DeferredHolder<Block, MechanicalRotaryUnionBlock> MECHANICAL_ROTARY_UNION = registerBlock("mechanical_rotary_union",
            () -> new MechanicalRotaryUnionBlock(BlockBehaviour.Properties.of()));

    private static <T extends Block> DeferredHolder<Block, T> registerBlock(String name, Supplier<T> block) {
        DeferredHolder<Block, T> holder = BLOCKS.register(name, block);
        ITEMS.register(name, () -> new BlockItem(holder.get(), new Item.Properties()));
        return holder;
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }
}
