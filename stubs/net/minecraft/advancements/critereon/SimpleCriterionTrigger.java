// Stand-in for Minecraft's SimpleCriterionTrigger.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T> implements CriterionTrigger<T> {
    public final List<ServerPlayer> triggered = new ArrayList<>();

    protected void trigger(ServerPlayer player, Predicate<T> testTrigger) {
        triggered.add(player);
    }
}
