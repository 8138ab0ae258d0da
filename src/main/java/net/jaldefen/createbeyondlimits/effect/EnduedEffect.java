/*
 * A mob effect that registers two additive attribute modifiers, each with a fixed UUID string, in
 * its constructor. In m_6742_ it acts only on players: it calls m_20095_ and m_7311_(0), then
 * zeroes f_20916_ when the tag check passes. m_6584_ answers true for any duration and amplifier.
 */
package net.jaldefen.createbeyondlimits.effect;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class EnduedEffect extends MobEffect {
    public EnduedEffect(MobEffectCategory mobEffectCategory, int potionColor) {
        super(mobEffectCategory, potionColor);
        // Both modifiers use ADDITION, adding 1.0 here and 6 below, and each has its own UUID
        // string so the two stay distinct.
        this.m_19472_(Attributes.f_22278_, "7107DE5E-7CE8-4030-940E-514C1F160890",
                1.0D, AttributeModifier.Operation.ADDITION);
        this.m_19472_(Attributes.f_22281_, "648D1D34-F1D6-4A59-BB29-1F6B19E864A4",
                6, AttributeModifier.Operation.ADDITION);
    }

    @Override
    public void m_6742_(LivingEntity livingEntity, int pAmplifier) {
        // Living entities other than players pass through unchanged.
        if (livingEntity instanceof Player player) {
            player.m_20095_();
            player.m_7311_(0);
            // Drop the hurt animation when the last damage came from fire
            if (player.f_20916_ > 0 &&
                    player.m_21225_() != null &&
                    player.m_21225_().m_269533_(DamageTypeTags.f_268745_)) {
                player.f_20916_ = 0;
            }
        }
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        // The result ignores both the duration and the amplifier.
        return true;
    }
}
