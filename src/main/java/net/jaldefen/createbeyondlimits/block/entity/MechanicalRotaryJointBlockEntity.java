/*
 * Turns a rotating Create kinetic block entity into a vertical fluid pump. addBehaviours attaches
 * a fluid transport behaviour that allows flow only along the up/down axis. Each server tick reads
 * the speed, re-propagates the pipe network when rotation starts, stops or reverses, and then
 * resets the pressure on the two vertical faces to a value scaled from the speed. lastSpeed is the
 * state that tick and the change check share, and the goggle tooltip uses the same sign rule as
 * tick.
 */
package net.jaldefen.createbeyondlimits.block.entity;

import com.simibubi.create.content.fluids.FluidPropagator;
import com.simibubi.create.content.fluids.FluidTransportBehaviour;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.List;

import net.jaldefen.createbeyondlimits.block.ModBlockEntities;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class MechanicalRotaryJointBlockEntity extends KineticBlockEntity {

    /**
     * Speed at the last re-propagation; only its sign and whether it is zero are compared, so a
     * change in magnitude alone triggers nothing.
     */
    protected float lastSpeed = 0;

    public MechanicalRotaryJointBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ROTARY_JOINT.get(), pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        super.addBehaviours(behaviours);
        // tick finds this behaviour by FluidTransportBehaviour.TYPE, so it is the one that
        // receives the pressure.
        behaviours.add(new JointFluidTransportBehaviour(this));
    }

    @Override
    public void tick() {
        super.tick();

        // Propagation and pressure run only on the server; the client gets only super.tick.
        if (level == null || level.isClientSide) return;

        if (hasSpeedDirectionChanged()) {
            // Runs only on transitions such as 0 to 32, 32 to 0 or 32 to -32, and not on 32 to 64.
            FluidPropagator.propagateChangedPipe(level, worldPosition, getBlockState());
            lastSpeed = getSpeed();
        }

        float speed = getSpeed();
        if (speed == 0) return;

        FluidTransportBehaviour fluidBehavior = BlockEntityBehaviour.get(level, worldPosition, FluidTransportBehaviour.TYPE);
        if (fluidBehavior != null) {
            // Speed over 16, capped at 16: speed 64 gives 4, speed -128 gives 8, and any magnitude
            // above 256 gives 16.
            float pressure = Math.min(16, Math.abs(speed) / 16f);

            // Cleared before the new values are set, so each tick's pressure comes only from the
            // current speed.
            fluidBehavior.wipePressure();
            // Positive speed pumps upward, negative speed pumps downward
            if (speed > 0) {
                // UP gets the false flag and DOWN the true flag; the negative branch swaps them,
                // and that swap is what reverses the flow.
                fluidBehavior.addPressure(Direction.UP, false, pressure);
                fluidBehavior.addPressure(Direction.DOWN, true, pressure);
            } else {
                fluidBehavior.addPressure(Direction.DOWN, false, pressure);
                fluidBehavior.addPressure(Direction.UP, true, pressure);
            }
        }
    }

    private boolean hasSpeedDirectionChanged() {
        // True when exactly one of the two speeds is zero, meaning the joint started or stopped.
        if (lastSpeed == 0 != (getSpeed() == 0)) return true;
        // Otherwise compares signs: 5 then -5 gives true, 5 then 20 gives false, and two zeros
        // give false.
        return (lastSpeed > 0) != (getSpeed() > 0);
    }

    public static class JointFluidTransportBehaviour extends FluidTransportBehaviour {

        public JointFluidTransportBehaviour(KineticBlockEntity be) {
            super(be);
        }

        @Override
        public boolean canHaveFlowToward(BlockState state, Direction direction) {
            // UP and DOWN pass, and every horizontal face is refused.
            return direction.getAxis() == Direction.Axis.Y;
        }
    }


    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        // The parent's kinetic lines come first; its return value is ignored because this method
        // always adds lines and returns true.
        super.addToGoggleTooltip(tooltip, isPlayerSneaking);

        tooltip.add(Component.empty());
        tooltip.add(Component.literal("Fluid Transfer:").withStyle(ChatFormatting.GRAY));

        float currentSpeed = getSpeed();

        // Same sign rule as tick: positive reads Upward, negative Downward, and exactly zero Idle.
        if (currentSpeed > 0) {
            tooltip.add(Component.literal("  Pumping: ").withStyle(ChatFormatting.DARK_GRAY)
                    .append(Component.literal("Upward").withStyle(ChatFormatting.AQUA)));
        } else if (currentSpeed < 0) {
            tooltip.add(Component.literal("  Pumping: ").withStyle(ChatFormatting.DARK_GRAY)
                    .append(Component.literal("Downward").withStyle(ChatFormatting.AQUA)));
        } else {
            tooltip.add(Component.literal("  Status: ").withStyle(ChatFormatting.DARK_GRAY)
                    .append(Component.literal("Idle").withStyle(ChatFormatting.GOLD)));
        }

        return true;
    }
}
