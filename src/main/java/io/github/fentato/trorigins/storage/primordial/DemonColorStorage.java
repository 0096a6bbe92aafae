/*
 * Keeps one entity's demon colour under trorigins:demon_color, null when unset or loaded from a
 * tag without a value; setColor leaves markDirty to the caller.
 */
package io.github.fentato.trorigins.storage.primordial;

import io.github.fentato.trorigins.TROrigins;
import io.github.fentato.trorigins.storage.ValueStorage;
import io.github.manasmods.manascore.storage.api.StorageKey;

public class DemonColorStorage extends ValueStorage<DemonColor> implements IDemonColor {
    /**
     * Null until init runs.
     */
    private static StorageKey<DemonColorStorage> key;

    public static void init() {
        key = StorageKey.register(TROrigins.id("demon_color"), DemonColorStorage::new);
    }

    public static StorageKey<DemonColorStorage> getKey() {
        return key;
    }

    public DemonColor getColor() {
        return value;
    }

    public void setColor(DemonColor color) {
        value = color;
    }
}
