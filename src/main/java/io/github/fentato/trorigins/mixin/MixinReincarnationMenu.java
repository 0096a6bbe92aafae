/*
 * Clears a player's origin data at the start of every race change from the reincarnation menu,
 * before the new race is applied. The blessing is wiped first. Then, for each of the three
 * registries kept on the overworld (true dragons, primordials, origin angels), the player's claim
 * is released using the value still held on the player, and only after that is the per-player
 * value nulled. Last, a server player is synced so the client gets the cleared state.
 */
package io.github.fentato.trorigins.mixin;

import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.fentato.trorigins.storage.originAngel.IAngelColor;
import io.github.fentato.trorigins.storage.originAngel.IOriginAngel;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
import io.github.fentato.trorigins.storage.primordial.IPrimordial;
import io.github.fentato.trorigins.storage.trueDragon.ITrueDragon;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.tensura.menu.ReincarnationMenu;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ReincarnationMenu.class)
public class MixinReincarnationMenu {

    @Inject(method = "setRace(Lnet/minecraft/world/entity/player/Player;Lio/github/manasmods/manascore/race/api/ManasRace;ZZ)V", at = @At("HEAD"), cancellable = true)
    private static void origins$resetplayerData(Player player, ManasRace race, boolean resetEP, boolean grantUnique, CallbackInfo ci) {
        //reset the blessing before the new race is set
        OriginsStorages.resetBlessing(player);

        // Registries are always read from the overworld, whatever dimension the player is in, so
        // every dimension shares one claim list.
        ITrueDragon trueDragonStorage = OriginsStorages.getTrueDragonStorageFrom(player.level().getServer().overworld());

        if (trueDragonStorage.getTrueDragonMap().containsValue(player.getUUID())) {
            // The element must be read before resetDragonElement below clears it. The registry is
            // keyed by element, and the player's UUID is only a map value.
            IDragonElement dragonElement = OriginsStorages.getDragonElementFrom(player);
            trueDragonStorage.remove(dragonElement.getElement());
            trueDragonStorage.markDirty();
        }
        //reset dragon element
        OriginsStorages.resetDragonElement(player);

        IPrimordial primordialStorage = OriginsStorages.getPrimordialStorageFrom(player.level().getServer().overworld());

        if (primordialStorage.getPrimordialMap().containsValue(player.getUUID())) {
            // Same order as above: read the colour, free that slot, then clear the colour on the
            // player.
            IDemonColor demonColor = OriginsStorages.getDemonColorFrom(player);
            primordialStorage.remove(demonColor.getColor());
            primordialStorage.markDirty();
        }

        OriginsStorages.resetDemonColor(player);

        IOriginAngel originAngelStorage = OriginsStorages.getOriginAngelStorageFrom(player.level().getServer().overworld());

        if (originAngelStorage.getOriginAngelMap().containsValue(player.getUUID())) {
            IAngelColor angelColor = OriginsStorages.getAngelColorFrom(player);
            originAngelStorage.remove(angelColor.getColor());
            originAngelStorage.markDirty();
        }

        OriginsStorages.resetAngelColor(player);

        // Only a server player can be synced; in any other case the sync is skipped.
        if (player instanceof ServerPlayer serverPlayer) {
            player.manasCore$sync(serverPlayer);
        }
    }

}
