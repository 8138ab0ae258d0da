// Stand-in: Create's BlockEntityBehaviour.
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.simibubi.create.foundation.blockEntity.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;

public abstract class BlockEntityBehaviour {
    public final SmartBlockEntity blockEntity;
    public BlockEntityBehaviour(SmartBlockEntity be) { this.blockEntity = be; }
    public abstract BehaviourType<?> getType();
    public static <T extends BlockEntityBehaviour> T get(LevelReader reader, BlockPos pos, BehaviourType<T> type) { return reader.getBlockEntity(pos) instanceof SmartBlockEntity be ? be.getBehaviour(type) : null; }
}
