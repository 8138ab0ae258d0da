// Stand-in: Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    private final List<ServerPlayer> players = new ArrayList<>();
    public ServerLevel(long seed) { super(false, seed); }
    public void addNewPlayer(ServerPlayer player) { players.add(player); }
    public List<ServerPlayer> players() { return players; }
}
