/*
 * Persists claims as one string entry per held constant, named after the constant and holding the
 * holder's UUID text.
 */
package io.github.fentato.trorigins.storage;

import io.github.manasmods.manascore.storage.api.Storage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;

/**
 * World-wide claims: each value is held by at most one UUID.
 */
public abstract class ClaimStorage<E extends Enum<E>> extends Storage {
    protected final Map<E, UUID> claims = new HashMap<>();

    public void remove(E key) {
        claims.remove(key);
    }

    @Override
    public void save(CompoundTag data) {
        claims.forEach((key, uuid) -> data.putString(key.name(), uuid.toString()));
    }

    @Override
    public void load(CompoundTag data) {
        // Cleared first so loading replaces what was held rather than merging with it.
        claims.clear();
        // An unknown name or a malformed UUID throws, from Enum.valueOf or UUID.fromString.
        for (String key : data.getAllKeys()) claims.put(ValueStorage.enumOf(this, key), UUID.fromString(data.getString(key)));
    }
}
