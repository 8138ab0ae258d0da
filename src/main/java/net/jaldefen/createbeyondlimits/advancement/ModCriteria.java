/*
 * Declares four condition-free advancement triggers in one deferred register under the mod's
 * namespace. Each Supplier resolves only after register has attached TRIGGERS to the mod bus and
 * the trigger-type registry event has been posted; sprinkler code then fires them by player.
 */
package net.jaldefen.createbeyondlimits.advancement;

import java.util.function.*;

import net.jaldefen.createbeyondlimits.*;
import net.minecraft.advancements.*;
import net.minecraft.core.registries.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.*;

public class ModCriteria {
    public static final DeferredRegister<CriterionTrigger<?>> TRIGGERS = DeferredRegister.create(Registries.TRIGGER_TYPE, BeyondLimits.MOD_ID);

    /**
     * With MOD_ID the ids become createbeyondlimits:sprinkler_connected and so on; calling get()
     * before the TRIGGER_TYPE event is posted fails.
     */
    public static final Supplier<SimpleTrigger> SPRINKLER_CONNECTED = TRIGGERS.register("sprinkler_connected", SimpleTrigger::new);
    public static final Supplier<SimpleTrigger> SPRINKLER_HYDRATION = TRIGGERS.register("sprinkler_hydration", SimpleTrigger::new);
    public static final Supplier<SimpleTrigger> SPRINKLER_TRANSFORMATION = TRIGGERS.register("sprinkler_transformation", SimpleTrigger::new);
    public static final Supplier<SimpleTrigger> SPRINKLER_ACCELERATION = TRIGGERS.register("sprinkler_acceleration", SimpleTrigger::new);

    public static void register(IEventBus eventBus) {
        TRIGGERS.register(eventBus);
    }
}
