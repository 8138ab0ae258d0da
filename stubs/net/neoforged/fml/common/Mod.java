// Stand-in: NeoForge's @Mod.
package net.neoforged.fml.common;

import net.neoforged.api.distmarker.*;

/**
 * No retention is given, so reflection cannot see it; NeoForge's is runtime-retained.
 */
public @interface Mod {
    String value();
    Dist[] dist() default {Dist.CLIENT, Dist.DEDICATED_SERVER};
}
