// Stand-in: Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;

public class Fluid {
    private final TagKey<Fluid> tag;
    public Fluid(TagKey<Fluid> tag) { this.tag = tag; }
    public boolean isSame(Fluid fluid) { return fluid == this; }
    /**
     * Holds one tag here, while Minecraft checks registry tag data, where fluids can have several
     * tags.
     */
    public boolean is(TagKey<Fluid> tag) { return tag.equals(this.tag); }
}
