// Stand-in for Create's SmartBlockEntity.
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SmartBlockEntity extends BlockEntity {
    private final Map<BehaviourType<?>, BlockEntityBehaviour> behaviours = new LinkedHashMap<>();

    public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        List<BlockEntityBehaviour> list = new ArrayList<>();
        addBehaviours(list);
        list.forEach(behaviour -> behaviours.put(behaviour.getType(), behaviour));
    }

    public abstract void addBehaviours(List<BlockEntityBehaviour> behaviours);

    public void tick() {
        behaviours.values().forEach(BlockEntityBehaviour::tick);
    }

    @SuppressWarnings("unchecked")
    public <T extends BlockEntityBehaviour> T getBehaviour(BehaviourType<T> type) {
        return (T) behaviours.get(type);
    }

    public void notifyUpdate() {
        setChanged();
    }
}
