/*
 * Keeps one entity's angel colour under trorigins:angel_color, null when unset or loaded from a
 * tag without a value; setColor leaves markDirty to the caller.
 */
package io.github.fentato.trorigins.storage.originAngel;

import io.github.fentato.trorigins.TROrigins;
import io.github.fentato.trorigins.storage.ValueStorage;
import io.github.manasmods.manascore.storage.api.StorageKey;

public class AngelColorStorage extends ValueStorage<AngelColor> implements IAngelColor {
    /**
     * Null until init runs.
     */
    private static StorageKey<AngelColorStorage> key;

    public static void init() {
        key = StorageKey.register(TROrigins.id("angel_color"), AngelColorStorage::new);
    }

    public static StorageKey<AngelColorStorage> getKey() {
        return key;
    }

    public AngelColor getColor() {
        return value;
    }

    public void setColor(AngelColor color) {
        value = color;
    }
}
