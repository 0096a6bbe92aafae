/*
 * Records under trorigins:origin_angel which UUID holds each angel colour; getOriginAngelMap hands
 * out the backing map itself, so writes to it change what save writes.
 */
package io.github.fentato.trorigins.storage.originAngel;

import io.github.fentato.trorigins.TROrigins;
import io.github.fentato.trorigins.storage.ClaimStorage;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.Map;
import java.util.UUID;

public class OriginAngelStorage extends ClaimStorage<AngelColor> implements IOriginAngel {
    /**
     * Null until init runs.
     */
    private static StorageKey<OriginAngelStorage> key;

    public static void init() {
        key = StorageKey.register(TROrigins.id("origin_angel"), OriginAngelStorage::new);
    }

    public static StorageKey<OriginAngelStorage> getKey() {
        return key;
    }

    public Map<AngelColor, UUID> getOriginAngelMap() {
        return claims;
    }
}
