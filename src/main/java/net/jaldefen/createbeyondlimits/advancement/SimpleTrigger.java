package net.jaldefen.createbeyondlimits.advancement;

import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

/**
 * Advancement trigger with no conditions: firing it completes the criterion for the player.
 */
public class SimpleTrigger extends SimpleCriterionTrigger<SimpleTrigger.TriggerInstance> {

    public void trigger(ServerPlayer player) {
        trigger(player, instance -> true);
    }

    public record TriggerInstance() {
    }
}
