/*
 * Keeps an entity's blessing element under trorigins:dragon_blessing; there is no getter, so the
 * value is seen only through save, and setBlessing does not mark it dirty.
 */
package io.github.fentato.trorigins.storage.dragonBlessing;

import io.github.fentato.trorigins.TROrigins;
import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.storage.ValueStorage;
import io.github.manasmods.manascore.storage.api.StorageKey;

public class BlessingStorage extends ValueStorage<DragonElement> implements IDragonBlessing {
    /**
     * Null until init runs.
     */
    private static StorageKey<BlessingStorage> key;

    public static void init() {
        key = StorageKey.register(TROrigins.id("dragon_blessing"), BlessingStorage::new);
    }

    public static StorageKey<BlessingStorage> getKey() {
        return key;
    }

    public void setBlessing(DragonElement blessing) {
        value = blessing;
    }
}
