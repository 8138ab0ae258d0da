// Stand-in: Minecraft's Player.
package net.minecraft.world.entity.player;

public interface Player {
    double distanceToSqr(double x, double y, double z);
}
