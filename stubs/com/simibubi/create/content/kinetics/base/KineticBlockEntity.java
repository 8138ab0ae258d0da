// Stand-in: Create's KineticBlockEntity.
package com.simibubi.create.content.kinetics.base;

import com.simibubi.create.api.equipment.goggles.*;
import com.simibubi.create.foundation.blockEntity.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/**
 * Inherits an empty tick and tooltip; Create's updates kinetics and adds stress lines.
 */
public class KineticBlockEntity extends SmartBlockEntity implements IHaveGoggleInformation {
    private float speed;
    public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) { }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
}
