/*
 * World claims by dragon element: read, test, add or remove one, and markDirty; adding takes the
 * server to find the holder.
 */
package io.github.fentato.trorigins.storage.trueDragon;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;

import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public interface ITrueDragon {
    Map<DragonElement, UUID> getTrueDragonMap();

    boolean isTrueDragon(DragonElement element);

    void addTrueDragon(DragonElement element, UUID uuid, MinecraftServer server);

    void remove(DragonElement key);

    void markDirty();
}
