// Stand-in for Minecraft's Level, with the storages that ManasCore adds to it.
package net.minecraft.world.level;

import io.github.manasmods.manascore.storage.api.*;
import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final Map<StorageKey<?>, Storage> storages = new HashMap<>();
    private final MinecraftServer server;

    public Level(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    /**
     * Only records the sound, where Minecraft would play it for nearby players.
     */
    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public <T extends Storage> T manasCore$getStorage(StorageKey<T> key) {
        return (T) storages.computeIfAbsent(key, k -> k.factory().get());
    }
}
