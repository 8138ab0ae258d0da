// Stand-in: Minecraft's ServerPlayer: a player at a position.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;

public record ServerPlayer(double x, double y, double z) implements Player {
    public double distanceToSqr(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
}
