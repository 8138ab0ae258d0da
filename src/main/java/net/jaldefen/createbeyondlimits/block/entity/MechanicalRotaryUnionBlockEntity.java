/*
 * Turns a rotating Create kinetic block entity into a fluid pump that links the block's FACING
 * side to its top. The attached behaviour admits flow only toward those two faces. Each server
 * tick reads the speed, re-propagates the pipe network when rotation starts, stops or reverses,
 * and then resets the pressure on the facing and UP faces to a speed-scaled value whose flags swap
 * with the speed's sign. lastSpeed, shared by tick and the change check, holds the speed at the
 * last propagation, and the goggle tooltip names the facing side.
 */
package net.jaldefen.createbeyondlimits.block.entity;

import com.simibubi.create.content.fluids.FluidPropagator;
import com.simibubi.create.content.fluids.FluidTransportBehaviour;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.List;

import net.jaldefen.createbeyondlimits.block.ModBlockEntities;
import net.jaldefen.createbeyondlimits.block.rotaries.MechanicalRotaryUnionBlock;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class MechanicalRotaryUnionBlockEntity extends KineticBlockEntity {

    /**
     * Compared only by sign and whether it is zero, never by magnitude.
     */
    protected float lastSpeed = 0;

    public MechanicalRotaryUnionBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ROTARY_UNION.get(), pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        super.addBehaviours(behaviours);

        behaviours.add(new UnionFluidTransportBehaviour(this));
    }

    @Override
    public void tick() {
        super.tick();

        if (level == null || level.isClientSide) return;

        float speed = getSpeed();

        if (hasSpeedDirectionChanged()) {
            // Happens on transitions such as 0 to 16, 16 to 0 or 16 to -16; going from 16 to 48
            // keeps the sign and skips it.
            FluidPropagator.propagateChangedPipe(level, worldPosition, getBlockState());
            lastSpeed = speed;
        }

        if (speed == 0) return;

        FluidTransportBehaviour fluidBehavior = BlockEntityBehaviour.get(level, worldPosition, FluidTransportBehaviour.TYPE);
        // Without a fluid behaviour there is nothing to hold pressure, so the tick ends here.
        if (fluidBehavior == null) return;

        // FACING is read on every tick, so a change in the block state moves the pressurised side.
        Direction facing = getBlockState().getValue(MechanicalRotaryUnionBlock.FACING);
        // Speed over 16, capped at 16: speed 96 gives 6, and any magnitude past 256 gives 16.
        float pressure = Math.min(16, Math.abs(speed) / 16f);

        // Cleared first so the flags left from an earlier direction don't stay on either face
        // after a reversal.
        fluidBehavior.wipePressure();
        // Speed sign decides whether fluid moves from the facing side to the top or the other way
        if (speed > 0) {
            // Positive speed gives UP the false flag and the facing side the true flag; negative
            // speed swaps them.
            fluidBehavior.addPressure(Direction.UP, false, pressure);
            fluidBehavior.addPressure(facing, true, pressure);
        } else {
            fluidBehavior.addPressure(Direction.UP, true, pressure);
            fluidBehavior.addPressure(facing, false, pressure);
        }
    }

    private boolean hasSpeedDirectionChanged() {
        float speed = getSpeed();
        // Start or stop, meaning exactly one of the two speeds is zero.
        if (lastSpeed == 0 != (speed == 0)) return true;
        // Otherwise a sign flip; two zeros reach this line, compare equal and return false.
        return (lastSpeed > 0) != (speed > 0);
    }

    public static class UnionFluidTransportBehaviour extends FluidTransportBehaviour {

        public UnionFluidTransportBehaviour(KineticBlockEntity be) {
            super(be);
        }

        @Override
        public boolean canHaveFlowToward(BlockState state, Direction direction) {
            // Reads FACING from the state passed in, so the answer follows whichever state the
            // caller is checking.
            Direction facing = state.getValue(MechanicalRotaryUnionBlock.FACING);
            // Only the facing side and the top accept flow, so DOWN and the other horizontal faces
            // are refused unless FACING is itself DOWN.
            return direction == facing || direction == Direction.UP;
        }
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        super.addToGoggleTooltip(tooltip, isPlayerSneaking);

        tooltip.add(Component.empty());
        tooltip.add(Component.literal("Fluid Transfer:").withStyle(ChatFormatting.GRAY));

        float currentSpeed = getSpeed();
        // name() gives the upper-case constant such as NORTH, so a line reads like NORTH ↔ UP.
        Direction facing = getBlockState().getValue(MechanicalRotaryUnionBlock.FACING);

        if (currentSpeed > 0) {
            // Positive speed lists the facing side first and negative speed lists UP first, with
            // the same ↔ arrow in both.
            tooltip.add(Component.literal("  Flow: ").withStyle(ChatFormatting.DARK_GRAY)
                    .append(Component.literal(facing.name() + " ↔ UP").withStyle(ChatFormatting.AQUA)));
        } else if (currentSpeed < 0) {
            tooltip.add(Component.literal("  Flow: ").withStyle(ChatFormatting.DARK_GRAY)
                    .append(Component.literal("UP ↔ " + facing.name()).withStyle(ChatFormatting.AQUA)));
        } else {
            tooltip.add(Component.literal("  Status: ").withStyle(ChatFormatting.DARK_GRAY)
                    .append(Component.literal("Idle").withStyle(ChatFormatting.GOLD)));
        }

        return true;
    }
}
