// Stand-in: Minecraft's SimpleCriterionTrigger.
package net.minecraft.advancements.critereon;

import java.util.*;
import java.util.function.*;
import net.minecraft.advancements.*;
import net.minecraft.server.level.*;

public abstract class SimpleCriterionTrigger<T> implements CriterionTrigger<T> {
    public final List<ServerPlayer> triggered = new ArrayList<>();
    /**
     * Ignores the predicate and records every player.
     */
    protected void trigger(ServerPlayer player, Predicate<T> testTrigger) { triggered.add(player); }
}
