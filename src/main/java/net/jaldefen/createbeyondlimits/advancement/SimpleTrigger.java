/*
 * A trigger with no conditions: trigger(player) passes a predicate that accepts every instance, so
 * each call counts for that player.
 */
package net.jaldefen.createbeyondlimits.advancement;

import net.minecraft.advancements.critereon.*;
import net.minecraft.server.level.*;

public class SimpleTrigger extends SimpleCriterionTrigger<SimpleTrigger.TriggerInstance> {

    public void trigger(ServerPlayer player) {
        trigger(player, instance -> true);
    }

    public record TriggerInstance() {
    }
}
