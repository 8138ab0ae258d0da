package net.jaldefen.createbeyondlimits.advancement;

import net.minecraft.advancements.critereon.*;
import net.minecraft.server.level.*;

/**
 * A trigger with no conditions, so firing it completes the criterion.
 */
public class SimpleTrigger extends SimpleCriterionTrigger<SimpleTrigger.TriggerInstance> {

    public void trigger(ServerPlayer player) {
        trigger(player, instance -> true);
    }

    public record TriggerInstance() {
    }
}
