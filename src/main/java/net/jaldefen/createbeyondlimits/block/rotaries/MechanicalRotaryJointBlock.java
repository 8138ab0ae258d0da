package net.jaldefen.createbeyondlimits.block.rotaries;

import com.simibubi.create.content.kinetics.base.KineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.jaldefen.createbeyondlimits.block.ModBlockEntities;
import net.jaldefen.createbeyondlimits.block.entity.MechanicalRotaryJointBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Kinetic block that pumps fluid up or down through its top and bottom faces, turned by shafts above or below.
 */
public class MechanicalRotaryJointBlock extends KineticBlock implements IBE<MechanicalRotaryJointBlockEntity> {

    public MechanicalRotaryJointBlock(BlockBehaviour.Properties properties) {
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
    public Class<MechanicalRotaryJointBlockEntity> getBlockEntityClass() {
        return MechanicalRotaryJointBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends MechanicalRotaryJointBlockEntity> getBlockEntityType() {
        return ModBlockEntities.ROTARY_JOINT.get();
    }
}
