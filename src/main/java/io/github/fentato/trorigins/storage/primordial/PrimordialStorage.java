/*
 * Records under trorigins:primordial which UUID holds each demon colour; getPrimordialMap hands
 * out the backing map itself, so writes to it change what save writes.
 */
package io.github.fentato.trorigins.storage.primordial;

import io.github.fentato.trorigins.TROrigins;
import io.github.fentato.trorigins.storage.ClaimStorage;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.Map;
import java.util.UUID;

public class PrimordialStorage extends ClaimStorage<DemonColor> implements IPrimordial {
    /**
     * Null until init runs.
     */
    private static StorageKey<PrimordialStorage> key;

    public static void init() {
        key = StorageKey.register(TROrigins.id("primordial"), PrimordialStorage::new);
    }

    public static StorageKey<PrimordialStorage> getKey() {
        return key;
    }

    public Map<DemonColor, UUID> getPrimordialMap() {
        return claims;
    }
}
