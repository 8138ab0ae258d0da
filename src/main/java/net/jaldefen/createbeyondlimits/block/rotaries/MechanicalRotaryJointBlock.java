/*
 * A kinetic block that always turns about the vertical axis and takes shafts only on its top and
 * bottom faces. Its block entity comes from the ROTARY_JOINT type through IBE, so it can be placed
 * only after block entity types are registered.
 */
package net.jaldefen.createbeyondlimits.block.rotaries;

import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.foundation.block.*;

import net.jaldefen.createbeyondlimits.block.*;
import net.jaldefen.createbeyondlimits.block.entity.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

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
        // UP and DOWN give true; NORTH, SOUTH, WEST and EAST give false.
        return face.getAxis() == Direction.Axis.Y;
    }

    @Override
    public Class<MechanicalRotaryJointBlockEntity> getBlockEntityClass() {
        return MechanicalRotaryJointBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends MechanicalRotaryJointBlockEntity> getBlockEntityType() {
        // Looked up on every call, and must stay consistent with getBlockEntityClass above.
        return ModBlockEntities.ROTARY_JOINT.get();
    }
}
