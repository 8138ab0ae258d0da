// Stand-in: Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType HAPPY_VILLAGER = new SimpleParticleType();
    public static final SimpleParticleType SPLASH = new SimpleParticleType();
    public static final SimpleParticleType LAVA = new SimpleParticleType();
    public static final SimpleParticleType FALLING_HONEY = new SimpleParticleType();
}
