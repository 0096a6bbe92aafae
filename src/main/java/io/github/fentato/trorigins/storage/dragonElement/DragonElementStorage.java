/*
 * Keeps an entity's dragon element under trorigins:dragon_element, null until set;
 * TrueDragonStorage.addTrueDragon sets it for a claimant who is online.
 */
package io.github.fentato.trorigins.storage.dragonElement;

import io.github.fentato.trorigins.TROrigins;
import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.storage.ValueStorage;
import io.github.manasmods.manascore.storage.api.StorageKey;

public class DragonElementStorage extends ValueStorage<DragonElement> implements IDragonElement {
    /**
     * Null until init runs, so getKey before then gives null.
     */
    private static StorageKey<DragonElementStorage> key;

    public static void init() {
        key = StorageKey.register(TROrigins.id("dragon_element"), DragonElementStorage::new);
    }

    public static StorageKey<DragonElementStorage> getKey() {
        return key;
    }

    public DragonElement getElement() {
        return value;
    }

    /**
     * Does not mark dirty; callers call markDirty afterwards.
     */
    public void setElement(DragonElement element) {
        value = element;
    }
}
