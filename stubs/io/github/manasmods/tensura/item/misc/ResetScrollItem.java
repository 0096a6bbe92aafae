// Stand-in for Tensura's ResetScrollItem.
package io.github.manasmods.tensura.item.misc;

import io.github.manasmods.tensura.storage.TensuraStorages;
import net.minecraft.server.level.ServerPlayer;

public class ResetScrollItem {
    public static void resetRace(ServerPlayer player) {
        TensuraStorages.resetPlayerData(player);
    }
}
