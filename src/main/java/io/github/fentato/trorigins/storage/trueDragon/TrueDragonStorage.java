/*
 * Records under trorigins:true_dragon which UUID holds each dragon element. The claim is written
 * before the player lookup, so it stands even for an offline holder, whose own element storage
 * then stays as it was.
 */
package io.github.fentato.trorigins.storage.trueDragon;

import io.github.fentato.trorigins.TROrigins;
import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.storage.ClaimStorage;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class TrueDragonStorage extends ClaimStorage<DragonElement> implements ITrueDragon {
    private static StorageKey<TrueDragonStorage> key;

    public static void init() {
        key = StorageKey.register(TROrigins.id("true_dragon"), TrueDragonStorage::new);
    }

    public static StorageKey<TrueDragonStorage> getKey() {
        return key;
    }

    public Map<DragonElement, UUID> getTrueDragonMap() {
        return claims;
    }

    public boolean isTrueDragon(DragonElement element) {
        // True when anyone holds the element, whatever the UUID.
        return claims.containsKey(element);
    }

    // Gives the element to the claimant too, if that player is online.
    public void addTrueDragon(DragonElement element, UUID uuid, MinecraftServer server) {
        // put overwrites, so a held element passes to the new UUID and the old holder's element
        // storage is left unchanged.
        claims.put(element, uuid);
        ServerPlayer player = server.getPlayerList().getPlayer(uuid);
        if (player != null) {
            // Only the player's storage gets markDirty here, not these claims.
            OriginsStorages.getDragonElementFrom(player).setElement(element);
            OriginsStorages.getDragonElementFrom(player).markDirty();
        }
    }
}
