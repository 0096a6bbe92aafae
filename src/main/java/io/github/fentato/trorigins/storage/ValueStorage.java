/*
 * Writes the constant's name under the key "value" and leaves the key out for null, so load maps a
 * missing key back to null.
 */
package io.github.fentato.trorigins.storage;

import io.github.manasmods.manascore.storage.api.Storage;

import java.lang.reflect.ParameterizedType;

import net.minecraft.nbt.CompoundTag;

/**
 * Keeps one enum value of an entity, or null, so it outlives a restart.
 */
public abstract class ValueStorage<E extends Enum<E>> extends Storage {
    protected E value;

    @Override
    public void save(CompoundTag data) {
        if (value != null) data.putString("value", value.name());
    }

    @Override
    public void load(CompoundTag data) {
        value = data.contains("value") ? enumOf(this, data.getString("value")) : null;
    }

    // The constant of that name in the enum that the storage's class gives as its type argument.
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E extends Enum<E>> E enumOf(Storage storage, String name) {
        // Needs the storage's own class to extend this or ClaimStorage with a concrete enum, as
        // DragonElementStorage does; an unknown name throws IllegalArgumentException.
        return (E) Enum.valueOf((Class) ((ParameterizedType) storage.getClass().getGenericSuperclass()).getActualTypeArguments()[0], name);
    }
}
