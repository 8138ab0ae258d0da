package net.jaldefen.createbeyondlimits.advancement;

import java.util.function.Supplier;

import net.jaldefen.createbeyondlimits.BeyondLimits;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The sprinkler's advancement triggers, named as the advancements in data/createbeyondlimits/advancement refer to them.
 */
public class ModCriteria {
    public static final DeferredRegister<CriterionTrigger<?>> TRIGGERS = DeferredRegister.create(Registries.TRIGGER_TYPE, BeyondLimits.MOD_ID);

    public static final Supplier<SimpleTrigger> SPRINKLER_CONNECTED = TRIGGERS.register("sprinkler_connected", SimpleTrigger::new);
    public static final Supplier<SimpleTrigger> SPRINKLER_HYDRATION = TRIGGERS.register("sprinkler_hydration", SimpleTrigger::new);
    public static final Supplier<SimpleTrigger> SPRINKLER_TRANSFORMATION = TRIGGERS.register("sprinkler_transformation", SimpleTrigger::new);
    public static final Supplier<SimpleTrigger> SPRINKLER_ACCELERATION = TRIGGERS.register("sprinkler_acceleration", SimpleTrigger::new);

    public static void register(IEventBus eventBus) {
        TRIGGERS.register(eventBus);
    }
}
