// Stand-in for Minecraft's LivingEntity, with what ManasCore adds to it.
package net.minecraft.world.entity;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.storage.api.*;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class LivingEntity {
    public ManasRaceInstance race;
    public final List<ManasSkill> skills = new ArrayList<>();
    public double x, y, z;
    private final Map<StorageKey<?>, Storage> storages = new HashMap<>();
    private final UUID uuid = UUID.randomUUID();
    private final Random random = new Random();
    private final Level level;

    public LivingEntity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public UUID getUUID() {
        return uuid;
    }

    /**
     * Returns java.util.Random, where Minecraft's entities give a RandomSource.
     */
    public Random getRandom() {
        return random;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public <T extends Storage> T manasCore$getStorage(StorageKey<T> key) {
        return (T) storages.computeIfAbsent(key, k -> k.factory().get());
    }

    public void manasCore$sync(ServerPlayer target) {
        storages.forEach((key, storage) -> {
            target.client.put(key.id(), new CompoundTag());
            storage.save(target.client.get(key.id()));
        });
    }
}
