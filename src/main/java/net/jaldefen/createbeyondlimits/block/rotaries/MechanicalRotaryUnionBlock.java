package net.jaldefen.createbeyondlimits.block.rotaries;

import com.simibubi.create.content.kinetics.base.DirectionalKineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.jaldefen.createbeyondlimits.block.ModBlockEntities;
import net.jaldefen.createbeyondlimits.block.entity.MechanicalRotaryUnionBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Kinetic block that pumps fluid between its facing side and its top, turned by shafts above or below.
 */
public class MechanicalRotaryUnionBlock extends DirectionalKineticBlock implements IBE<MechanicalRotaryUnionBlockEntity> {

    public MechanicalRotaryUnionBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public Direction.Axis getRotationAxis(BlockState state) {
        return Direction.Axis.Y;
    }

    @Override
    public boolean hasShaftTowards(LevelReader world, BlockPos pos, BlockState state, Direction face) {
        return face.getAxis() == Direction.Axis.Y;
    }

    @Override
    public Class<MechanicalRotaryUnionBlockEntity> getBlockEntityClass() {
        return MechanicalRotaryUnionBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends MechanicalRotaryUnionBlockEntity> getBlockEntityType() {
        return ModBlockEntities.ROTARY_UNION.get();
    }
}
