// Stand-in for Minecraft's PlayerList: the joined players by UUID.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.*;

public class PlayerList {
    private final Map<UUID, ServerPlayer> players = new HashMap<>();

    /**
     * Minecraft instead adds connected players through placeNewPlayer.
     */
    public ServerPlayer join(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        players.put(player.getUUID(), player);
        return player;
    }

    public ServerPlayer getPlayer(UUID uuid) {
        return players.get(uuid);
    }
}
