// Stand-in for ManasCore's StorageKey: a storage's id and how to make one.
package io.github.manasmods.manascore.storage.api;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public record StorageKey<T extends Storage>(ResourceLocation id, Supplier<T> factory) {
    public static <T extends Storage> StorageKey<T> register(ResourceLocation id, Supplier<T> factory) {
        return new StorageKey<>(id, factory);
    }
}
