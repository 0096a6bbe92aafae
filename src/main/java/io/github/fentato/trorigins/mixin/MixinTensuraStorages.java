/*
 * Runs the same origin cleanup as the reincarnation menu hook, but after Tensura's general
 * player-data reset has finished, and for any living entity rather than only players. It releases
 * the entity's claims in the overworld's true dragon, primordial and origin angel registries. It
 * then nulls the entity's blessing, dragon element, demon colour and angel colour. Unlike the menu
 * hook, it does not sync to the client afterwards.
 */
package io.github.fentato.trorigins.mixin;

import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.fentato.trorigins.storage.originAngel.IAngelColor;
import io.github.fentato.trorigins.storage.originAngel.IOriginAngel;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
import io.github.fentato.trorigins.storage.primordial.IPrimordial;
import io.github.fentato.trorigins.storage.trueDragon.ITrueDragon;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TensuraStorages.class)
public class MixinTensuraStorages {

    @Inject(method = "resetPlayerData(Lnet/minecraft/world/entity/LivingEntity;)V", at = @At("TAIL"), cancellable = true)
    private static void origins$resetentityData(LivingEntity entity, CallbackInfo ci) {
        //resets the blessing of entities when resetPlayerData is executed in TensuraStorages

        OriginsStorages.resetBlessing(entity);

        // The containsValue check searches the registry's values for the UUID. An entity that
        // never claimed a slot skips the removal but still has its own element cleared below.
        ITrueDragon trueDragonStorage = OriginsStorages.getTrueDragonStorageFrom(entity.level().getServer().overworld());

        if (trueDragonStorage.getTrueDragonMap().containsValue(entity.getUUID())) {
            // Read before resetDragonElement nulls it; clearing first would pass null to remove
            // instead of the claimed element.
            IDragonElement dragonElement = OriginsStorages.getDragonElementFrom(entity);
            trueDragonStorage.remove(dragonElement.getElement());
            trueDragonStorage.markDirty();
        }
        //reset dragon element
        OriginsStorages.resetDragonElement(entity);

        IPrimordial primordialStorage = OriginsStorages.getPrimordialStorageFrom(entity.level().getServer().overworld());

        if (primordialStorage.getPrimordialMap().containsValue(entity.getUUID())) {
            IDemonColor demonColor = OriginsStorages.getDemonColorFrom(entity);
            primordialStorage.remove(demonColor.getColor());
            primordialStorage.markDirty();
        }

        OriginsStorages.resetDemonColor(entity);

        IOriginAngel originAngelStorage = OriginsStorages.getOriginAngelStorageFrom(entity.level().getServer().overworld());

        // Same read, release, then clear order as the two registries above.
        if (originAngelStorage.getOriginAngelMap().containsValue(entity.getUUID())) {
            IAngelColor angelColor = OriginsStorages.getAngelColorFrom(entity);
            originAngelStorage.remove(angelColor.getColor());
            originAngelStorage.markDirty();
        }

        OriginsStorages.resetAngelColor(entity);
    }

}
