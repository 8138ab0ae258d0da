// Stand-in: Create's SmartBlockEntity.
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class SmartBlockEntity extends BlockEntity {
    private final Map<BehaviourType<?>, BlockEntityBehaviour> behaviours = new LinkedHashMap<>();
    public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        List<BlockEntityBehaviour> list = new ArrayList<>();
        addBehaviours(list);
        list.forEach(behaviour -> behaviours.put(behaviour.getType(), behaviour));
    }
    public abstract void addBehaviours(List<BlockEntityBehaviour> behaviours);
    /**
     * Empty; Create's ticks each behaviour.
     */
    public void tick() { }
    public <T extends BlockEntityBehaviour> T getBehaviour(BehaviourType<T> type) { return (T) behaviours.get(type); }
    /**
     * Create's also syncs to clients.
     */
    public void notifyUpdate() { setChanged(); }
}
