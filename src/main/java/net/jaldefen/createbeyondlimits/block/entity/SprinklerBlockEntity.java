/*
 * Runs a rotating sprinkler that holds one fluid tank and, while it spins and contains fluid,
 * sprays particles on the client and treats the ground below it on the server. tick computes a
 * shared running state, then splits into a client branch and a server branch. The server branch
 * counts ticks up to a speed-based interval and then calls executeSprinklerCycle, which scans a
 * disc of columns below, runs applyFluidEffect on each one and drains fluid only when a valid
 * target exists. The fluid type decides the effect, the particles and the mode shown in the goggle
 * tooltip.
 */
package net.jaldefen.createbeyondlimits.block.entity;

import com.simibubi.create.api.equipment.goggles.IHaveGoggleInformation;
import com.simibubi.create.content.kinetics.base.KineticBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.fluid.SmartFluidTankBehaviour;
import com.simibubi.create.foundation.fluid.SmartFluidTank;

import java.util.List;
import java.util.function.Supplier;

import net.jaldefen.createbeyondlimits.advancement.ModCriteria;
import net.jaldefen.createbeyondlimits.advancement.SimpleTrigger;
import net.jaldefen.createbeyondlimits.block.ModBlockEntities;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;

/**
 * Speed comes from Create's kinetic network through getSpeed, and the goggle interface is served
 * by addToGoggleTooltip.
 */
public class SprinklerBlockEntity extends KineticBlockEntity implements IHaveGoggleInformation {

    /**
     * Stays null until addBehaviours runs, which is why tick, getCapabilityFluidHandler and the
     * tooltip check it for null.
     */
    public SmartFluidTankBehaviour fluidBehaviour;

    /**
     * Server ticks since the last cycle; it is reset only when a cycle fires and keeps its value
     * while the sprinkler is stopped.
     */
    private int tickCounter = 0;
    /**
     * Each side keeps its own copy. It is cleared on every non-running tick, so the burst of
     * particles and the chime with its advancement repeat each time the sprinkler starts again.
     */
    private boolean connectionAcknowledged = false;

    public SprinklerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SPRINKLER.get(), pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        super.addBehaviours(behaviours);
        // One tank holding 1000 mB; each cycle costs 25 mB of it.
        fluidBehaviour = SmartFluidTankBehaviour.single(this, 1000);
        fluidBehaviour.forbidExtraction();
        behaviours.add(fluidBehaviour);
    }

    public IFluidHandler getFluidHandler() {
        return fluidBehaviour.getPrimaryHandler();
    }

    /**
     * A rotary joint directly below overrides this block's own speed with its negated speed, so a
     * joint at 32 gives -32. Every caller here takes the absolute value, so only the magnitude
     * matters.
     */
    public float getEffectiveSpeed() {
        if (level == null) return getSpeed();
        BlockEntity belowBE = level.getBlockEntity(getBlockPos().below());
        if (belowBE instanceof MechanicalRotaryJointBlockEntity mrj) {
            return -mrj.getSpeed();
        }
        return getSpeed();
    }

    @Override
    public void tick() {
        super.tick();

        if (level == null) return;

        boolean hasFluid = fluidBehaviour != null && !fluidBehaviour.getPrimaryHandler().getFluidInTank(0).isEmpty();
        float speed = getEffectiveSpeed();
        // Speeds within 0.01 of zero count as stopped, and an empty tank also stops it.
        boolean isRunning = Math.abs(speed) > 0.01f && hasFluid;

        // The client branch only makes visuals and returns before any world changes.
        if (level.isClientSide) {
            if (isRunning) {
                if (!connectionAcknowledged) {
                    connectionAcknowledged = true;
                    for(int i = 0; i < 15; i++) {
                        level.addParticle(ParticleTypes.HAPPY_VILLAGER,
                                worldPosition.getX() + 0.5 + (level.random.nextDouble() - 0.5),
                                worldPosition.getY() + 0.5,
                                worldPosition.getZ() + 0.5 + (level.random.nextDouble() - 0.5),
                                0, 0.1, 0);
                    }
                }

                SmartFluidTank tank = fluidBehaviour.getPrimaryHandler();
                Fluid fluidType = tank.getFluidInTank(0).getFluid();
                SimpleParticleType particleType = ParticleTypes.SPLASH;

                // Lava is matched by identity or by tag; Create honey drips honey; every other
                // fluid, water included, uses splash particles.
                if (fluidType.isSame(Fluids.LAVA) || fluidType.is(FluidTags.LAVA)) {
                    particleType = ParticleTypes.LAVA;
                } else if (isCreateHoney(fluidType)) {
                    particleType = ParticleTypes.FALLING_HONEY;
                }

                long time = level.getGameTime();

                float absSpeed = Math.abs(speed);
                // Buckets the speed for the animation. For example 100 RPM gives 64, 40 gives 32
                // and 8 gives 16, so at 64 the spray turns 32 degrees per game tick.
                float visualSpeed = absSpeed >= 64 ? 64 : (absSpeed >= 32 ? 32 : 16);
                float angle = (time * visualSpeed * 0.5f) % 360;

                float radians = (float) Math.toRadians(angle);
                double sprayForce = 0.15;
                // These components aim the first jet; the second jet below uses them negated, so
                // the two jets point 180 degrees apart.
                double vx1 = Math.sin(radians) * sprayForce;
                double vz1 = Math.cos(radians) * sprayForce;

                level.addParticle(particleType,
                        worldPosition.getX() + 0.5,
                        worldPosition.getY() + 0.8,
                        worldPosition.getZ() + 0.5,
                        vx1, 0.05, vz1);

                level.addParticle(particleType,
                        worldPosition.getX() + 0.5,
                        worldPosition.getY() + 0.8,
                        worldPosition.getZ() + 0.5,
                        -vx1, 0.05, -vz1);
            } else {
                connectionAcknowledged = false;
            }
            return;
        }

        if (isRunning) {
            if (!connectionAcknowledged) {
                // On the server, acknowledgement needs a rotary joint or union directly below.
                // Without one the flag stays false and this check repeats on every running tick.
                BlockEntity belowBE = level.getBlockEntity(worldPosition.below());
                if (belowBE instanceof MechanicalRotaryJointBlockEntity ||
                        belowBE instanceof MechanicalRotaryUnionBlockEntity) {

                    connectionAcknowledged = true;

                    // A null player makes the chime audible to every nearby player.
                    level.playSound(null, worldPosition, SoundEvents.NOTE_BLOCK_CHIME.value(), SoundSource.BLOCKS, 1.0f, 1.0f);
                    triggerAdvancement(ModCriteria.SPRINKLER_CONNECTED);
                }
            }

            SmartFluidTank tank = fluidBehaviour.getPrimaryHandler();

            tickCounter++;
            // Faster rotation shortens the interval between cycles, never below 5 ticks
            int targetInterval = Math.max(5, (int)(80 / Math.abs(speed)));
            // For example 16 RPM gives 80/16 = 5 ticks, 8 RPM gives 10 ticks, and 256 RPM casts to
            // 0, so the floor of 5 applies. Because the test is >=, a counter already past a new,
            // shorter interval fires on the next tick.
            if (tickCounter >= targetInterval) {
                tickCounter = 0;
                executeSprinklerCycle(tank, Math.abs(speed));
            }

        } else {
            connectionAcknowledged = false;
        }
    }

    /**
     * Fires the trigger for each player whose squared distance is under 100, that is closer than
     * 10 blocks to the block's corner. It does nothing outside a ServerLevel.
     */
    private void triggerAdvancement(Supplier<SimpleTrigger> trigger) {
        if (level instanceof ServerLevel serverLevel) {
            for (var player : serverLevel.players()) {
                if (player.distanceToSqr(worldPosition.getX(), worldPosition.getY(), worldPosition.getZ()) < 100) {
                    trigger.get().trigger(player);
                }
            }
        }
    }

    private void executeSprinklerCycle(IFluidHandler tank, float rpm) {
        FluidStack fluidStack = tank.getFluidInTank(0);
        int costPerCycle = 25;

        // Below 25 mB the cycle does nothing, although the caller has already reset the counter.
        if (fluidStack.getAmount() < costPerCycle) return;

        // The radius is floor(rpm / 8) and never less than 1: 64 RPM gives 8, 12 RPM gives 1, and
        // 4 RPM gives 0, which is raised to 1.
        int radius = Math.max(1, Mth.floor(rpm / 8.0));
        Fluid fluid = fluidStack.getFluid();
        boolean hasValidTargetsInRange = false;

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // Keeps columns inside an inclusive circle. Radius 1 gives 5 columns: the centre
                // and its four direct neighbours.
                if ((x * x + z * z) <= (radius * radius)) {

                    // Find the "Target Block" (The Farmland) below
                    BlockPos targetPos = null;
                    // Searches 1 to 5 blocks down and stops at the first match. Dirt and grass
                    // become targets but never count as valid. A crop makes the block beneath it
                    // the target.
                    for (int i = 1; i <= 5; i++) {
                        BlockPos checkPos = this.worldPosition.offset(x, -i, z);
                        BlockState checkState = this.level.getBlockState(checkPos);
                        // Target Farmland, Dirt or Grass Block
                        if (checkState.getBlock() instanceof FarmBlock || checkState.is(Blocks.DIRT) || checkState.is(Blocks.GRASS_BLOCK)) {
                            targetPos = checkPos;
                            break;
                        } else if (checkState.getBlock() instanceof CropBlock) {
                            // If we hit a crop, the farmland is right below IT
                            targetPos = checkPos.below();
                            break;
                        }
                    }

                    // Fallback: If we didn't find the ground, just use a block 3 deep
                    if (targetPos == null) targetPos = this.worldPosition.offset(x, -3, z);

                    // Check if the TARGET is valid
                    BlockState targetState = this.level.getBlockState(targetPos);
                    // Only farmland marks the range as valid, except with honey, where a crop
                    // directly above the target also counts.
                    if (targetState.getBlock() instanceof FarmBlock) {
                        hasValidTargetsInRange = true;
                    } else {
                        if (isCreateHoney(fluid)) {
                            // For Honey, a crop just above the target also counts
                            BlockState aboveState = this.level.getBlockState(targetPos.above());
                            if (aboveState.getBlock() instanceof CropBlock) {
                                hasValidTargetsInRange = true;
                            }
                        }
                    }

                    // Apply Effect
                    applyFluidEffect(targetPos, fluid);
                }
            }
        }

        // Consume Fluid ONLY if we found valid targets
        if (hasValidTargetsInRange) {
            // Every column gets the effect whether or not it is valid. The drain is a flat 25 mB
            // per cycle, however many targets exist and even if no effect succeeded. notifyUpdate
            // and setChanged pass the new amount to clients and mark the block for saving.
            tank.drain(new FluidStack(fluid, costPerCycle), IFluidHandler.FluidAction.EXECUTE);
            this.notifyUpdate();
            this.setChanged();
        }
    }

    /**
     * Returns true only when it changed a block. Water sets farmland moisture below 7 to 7. Lava
     * turns farmland into tuff or granite with a 2 in 100 chance per column per cycle. Honey grows
     * a crop above pos with a 30 in 100 chance. Other fluids change nothing.
     */
    private boolean applyFluidEffect(BlockPos pos, Fluid fluid) {
        BlockState state = this.level.getBlockState(pos);
        boolean success = false;

        if ((fluid.isSame(Fluids.WATER) || fluid.is(FluidTags.WATER)) && state.getBlock() instanceof FarmBlock) {
            if (state.getValue(FarmBlock.MOISTURE) < 7) {
                // UPDATE_ALL updates neighbours and sends the change to clients. Moisture that is
                // already 7 is left alone and does not count as success.
                this.level.setBlock(pos, state.setValue(FarmBlock.MOISTURE, 7), Block.UPDATE_ALL);
                // TRIGGER: Hydration
                triggerAdvancement(ModCriteria.SPRINKLER_HYDRATION);
                success = true;
            }
        } else if ((fluid.isSame(Fluids.LAVA) || fluid.is(FluidTags.LAVA)) && state.getBlock() instanceof FarmBlock) {
            // 2% chance per cycle

            if (this.level.random.nextInt(100) < 2) {
                // Tuff and granite are equally likely.
                BlockState conversionState = this.level.random.nextBoolean() ? Blocks.TUFF.defaultBlockState() : Blocks.GRANITE.defaultBlockState();
                this.level.setBlock(pos, conversionState, Block.UPDATE_ALL);
                // TRIGGER: Transformation
                triggerAdvancement(ModCriteria.SPRINKLER_TRANSFORMATION);
                success = true;
            }
        } else if (isCreateHoney(fluid)) {
            // pos is treated as the ground, so the crop is looked for one block up. This holds
            // both for farmland targets and for targets found beneath a crop.
            BlockPos cropPos = pos.above();
            BlockState cropState = this.level.getBlockState(cropPos);

            if (cropState.getBlock() instanceof CropBlock crop) {
                if (!crop.isMaxAge(cropState)) {
                    // growCrops takes a ServerLevel, so this effect needs a server level.
                    if (this.level instanceof ServerLevel serverLevel) {
                        if (serverLevel.random.nextInt(100) < 30) {
                            crop.growCrops(serverLevel, cropPos, cropState);
                            // TRIGGER: Acceleration
                            triggerAdvancement(ModCriteria.SPRINKLER_ACCELERATION);
                            success = true;
                        }
                    }
                }
            }
        }
        return success;
    }

    /**
     * Matches only the exact registry id with namespace "create" and path "honey"; honey from any
     * other namespace does not count.
     */
    private boolean isCreateHoney(Fluid fluid) {
        ResourceLocation fluidKey = BuiltInRegistries.FLUID.getKey(fluid);
        return fluidKey.getNamespace().equals("create") && fluidKey.getPath().equals("honey");
    }

    /**
     * Returns the same handler for every side, ignoring contextSide, and returns null before the
     * behaviours exist.
     */
    public IFluidHandler getCapabilityFluidHandler(Direction contextSide) {
        if(fluidBehaviour != null) return fluidBehaviour.getPrimaryHandler();
        return null;
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        tooltip.add(Component.translatable("createbeyondlimits.sprinkler.goggles.header").withStyle(ChatFormatting.WHITE));

        // The header line is added even when there is no tank behaviour to report.
        if (fluidBehaviour == null) return true;

        SmartFluidTank tank = fluidBehaviour.getPrimaryHandler();
        FluidStack fluidStack = tank.getFluidInTank(0);

        if (fluidStack.isEmpty()) {
            tooltip.add(Component.literal("  ").append(Component.literal("Empty").withStyle(ChatFormatting.GRAY)));
        } else {
            tooltip.add(Component.literal("  ")
                    .append(fluidStack.getHoverName().copy().withStyle(ChatFormatting.GRAY))
                    .append(Component.literal(" " + fluidStack.getAmount() + " / " + tank.getTankCapacity(0) + " mB")
                            .withStyle(ChatFormatting.GREEN)));

            Fluid fluid = fluidStack.getFluid();
            // Any fluid other than lava or Create honey is labelled Irrigation.
            String modeTxt = "Irrigation";
            ChatFormatting modeColor = ChatFormatting.BLUE;

            if (fluid.isSame(Fluids.LAVA) || fluid.is(FluidTags.LAVA)) {
                modeTxt = "Transmutation";
                modeColor = ChatFormatting.RED;
            } else if (isCreateHoney(fluid)) {
                modeTxt = "Accelerated Growth";
                modeColor = ChatFormatting.GOLD;
            }

            tooltip.add(Component.literal("  Mode: ")
                    .withStyle(ChatFormatting.DARK_GRAY)
                    .append(Component.literal(modeTxt).withStyle(modeColor)));
        }

        // Calculate Radius based on current speed
        double rpm = Math.abs(getEffectiveSpeed());
        // Shows rpm / 8 without flooring or the minimum of 1, so the shown value can differ from
        // the cycle radius: 12 RPM shows 1.5 but scans radius 1, and 4 RPM shows 0.5 but scans
        // radius 1.
        double radius = rpm / 8.0;

        tooltip.add(Component.literal("  Working Area: ").withStyle(ChatFormatting.DARK_GRAY)
                .append(Component.literal(String.format("%.1f", radius) + " blocks").withStyle(ChatFormatting.WHITE)));

        return true;
    }
}
