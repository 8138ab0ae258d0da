// Stand-in: Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class SoundEvents {
    /**
     * Each value() call builds a new SoundEvent here, unlike Minecraft's holder, which returns one
     * registered instance.
     */
    public static final Holder<SoundEvent> NOTE_BLOCK_CHIME = () -> new SoundEvent(ResourceLocation.withDefaultNamespace("block.note_block.chime"));
}
