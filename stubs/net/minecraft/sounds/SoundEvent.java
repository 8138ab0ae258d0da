// Stand-in: Minecraft's SoundEvent.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public record SoundEvent(ResourceLocation location) {
}
