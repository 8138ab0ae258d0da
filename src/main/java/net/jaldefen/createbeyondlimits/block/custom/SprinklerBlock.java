/*
 * Defines a Create kinetic block that turns only about the vertical axis and takes power only
 * through its bottom face. Its IBE methods and newBlockEntity all resolve to the SPRINKLER type in
 * ModBlockEntities, so they depend on that registry entry when called.
 */
package net.jaldefen.createbeyondlimits.block.custom;

import com.mojang.serialization.MapCodec;
import com.simibubi.create.content.kinetics.base.KineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.jaldefen.createbeyondlimits.block.ModBlockEntities;
import net.jaldefen.createbeyondlimits.block.entity.SprinklerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SprinklerBlock  extends KineticBlock implements IBE<SprinklerBlockEntity> {

    /**
     * simpleCodec rebuilds the block from its Properties alone, which matches the single-argument
     * constructor.
     */
    public static final MapCodec<SprinklerBlock> CODEC = simpleCodec(SprinklerBlock::new);

    @Override
    protected MapCodec<? extends KineticBlock> codec (){
        return CODEC;
    }

    public SprinklerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public Direction.Axis getRotationAxis(BlockState state) {
        return Direction.Axis.Y;
    }

    // Only accepts rotation from a shaft below
    @Override
    public boolean hasShaftTowards (LevelReader world, BlockPos pos, BlockState state, Direction face) {
        // Every other face, including UP, reports no shaft, so rotation can't enter from the sides
        // or top.
        return face == Direction.DOWN;
    }

    @Override
    public RenderShape getRenderShape(BlockState state){
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public Class<SprinklerBlockEntity> getBlockEntityClass(){
        return SprinklerBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends SprinklerBlockEntity> getBlockEntityType(){
        return ModBlockEntities.SPRINKLER.get();
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Creating through the registered type keeps the entity's type equal to what
        // getBlockEntityType returns.
        return ModBlockEntities.SPRINKLER.get().create(pos, state);
    }
}
