// Stand-in for Tensura's TensuraStorages: resets an entity's race data.
package io.github.manasmods.tensura.storage;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.fml.ModLoader;

public class TensuraStorages {
    public static void resetPlayerData(LivingEntity entity) {
        entity.race = null;
        entity.skills.clear();
        ModLoader.inject("resetPlayerData(Lnet/minecraft/world/entity/LivingEntity;)V", "TAIL", entity);
    }
}
