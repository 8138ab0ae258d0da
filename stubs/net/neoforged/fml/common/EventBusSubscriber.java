// Stand-in: NeoForge's @EventBusSubscriber.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.*;

/**
 * No retention is given, so reflection cannot see it; NeoForge's is runtime-retained.
 */
public @interface EventBusSubscriber {
    String modid();
    Dist[] value();
}
