// Stand-in for Minecraft's CriterionTrigger.
package net.minecraft.advancements;

public interface CriterionTrigger<T> {
}
