/*
 * Central access point for the mod's saved origin data, attached through ManasCore storages either
 * to a living entity or to a level. Per-entity storages hold an entity's dragon element, blessing,
 * demon colour and angel colour. Per-level storages hold the primordial, origin angel and true
 * dragon registries, which callers read from the overworld. init calls each storage class's own
 * init, the getters fetch storages by each class's key, and the reset methods null a per-entity
 * value and mark it dirty.
 */
package io.github.fentato.trorigins.storage;

import io.github.fentato.trorigins.storage.dragonBlessing.BlessingStorage;
import io.github.fentato.trorigins.storage.dragonBlessing.IDragonBlessing;
import io.github.fentato.trorigins.storage.dragonElement.DragonElementStorage;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.fentato.trorigins.storage.originAngel.AngelColorStorage;
import io.github.fentato.trorigins.storage.originAngel.IAngelColor;
import io.github.fentato.trorigins.storage.originAngel.IOriginAngel;
import io.github.fentato.trorigins.storage.originAngel.OriginAngelStorage;
import io.github.fentato.trorigins.storage.primordial.DemonColorStorage;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
import io.github.fentato.trorigins.storage.primordial.IPrimordial;
import io.github.fentato.trorigins.storage.primordial.PrimordialStorage;
import io.github.fentato.trorigins.storage.trueDragon.ITrueDragon;
import io.github.fentato.trorigins.storage.trueDragon.TrueDragonStorage;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class OriginsStorages {

    /**
     * Initialises each storage class in turn; the getters below fetch storages by the keys those
     * classes expose.
     */
    public static void init() {
        DragonElementStorage.init();
        BlessingStorage.init();

        DemonColorStorage.init();
        PrimordialStorage.init();

        AngelColorStorage.init();
        OriginAngelStorage.init();

        TrueDragonStorage.init();
    }

    public static IDragonElement getDragonElementFrom(@NotNull LivingEntity entity) {
        // The @NotNull annotation is not enforced at runtime, so this check throws a
        // NullPointerException naming the parameter. Every getter in this class does the same.
        if (entity == null) {
            throw new NullPointerException("entity is marked non-null but is null");
        } else {
            return entity.manasCore$getStorage(DragonElementStorage.getKey());
        }
    }

    public static IDragonBlessing getBlessingFrom(@NotNull LivingEntity entity) {
        if (entity == null) {
            throw new NullPointerException("entity is marked non-null but is null");
        } else {
            return entity.manasCore$getStorage(BlessingStorage.getKey());
        }
    }

    public static IDemonColor getDemonColorFrom(@NotNull LivingEntity entity) {
        if (entity == null) {
            throw new NullPointerException("entity is marked non-null but is null");
        } else {
            return entity.manasCore$getStorage(DemonColorStorage.getKey());
        }
    }

    public static IAngelColor getAngelColorFrom(@NotNull LivingEntity entity) {
        if (entity == null) {
            throw new NullPointerException("entity is marked non-null but is null");
        } else {
            return entity.manasCore$getStorage(AngelColorStorage.getKey());
        }
    }

    /**
     * Level-scoped getters return whatever storage is attached to the given level. Callers pass
     * the overworld so that all dimensions share one registry.
     */
    public static IPrimordial getPrimordialStorageFrom(@NotNull Level level) {
        if (level == null) {
            throw new NullPointerException("level is marked non-null but is null");
        } else {
            return level.manasCore$getStorage(PrimordialStorage.getKey());
        }
    }

    public static IOriginAngel getOriginAngelStorageFrom(@NotNull Level level) {
        if (level == null) {
            throw new NullPointerException("level is marked non-null but is null");
        } else {
            return level.manasCore$getStorage(OriginAngelStorage.getKey());
        }
    }

    public static ITrueDragon getTrueDragonStorageFrom(@NotNull Level level) {
        if (level == null) {
            throw new NullPointerException("level is marked non-null but is null");
        } else {
            return level.manasCore$getStorage(TrueDragonStorage.getKey());
        }
    }

    //sets the saved dragon element to null

    public static void resetDragonElement(LivingEntity livingEntity){
        // Throws NullPointerException for a null entity through the getter. onRaceSet checks for a
        // null element when deciding whether to register a new true dragon.
        IDragonElement dragonElement = OriginsStorages.getDragonElementFrom(livingEntity);
        dragonElement.setElement(null);
        // Flags the storage as changed after the write.
        dragonElement.markDirty();
    }

    //sets the saved blessing to null

    public static void resetBlessing(LivingEntity livingEntity){
        // Called first by both reset hooks, before any registry is touched.
        IDragonBlessing dragonBlessing = OriginsStorages.getBlessingFrom(livingEntity);
        dragonBlessing.setBlessing(null);
        dragonBlessing.markDirty();
    }

    public static void resetDemonColor(LivingEntity livingEntity){
        IDemonColor demonColor = OriginsStorages.getDemonColorFrom(livingEntity);
        // Callers run this only after the colour has been used to free its primordial slot, as
        // both mixins do.
        demonColor.setColor(null);
        demonColor.markDirty();
    }

    public static void resetAngelColor(LivingEntity livingEntity){
        IAngelColor angelColor = OriginsStorages.getAngelColorFrom(livingEntity);
        // Callers run this only after the colour has been used to free its origin angel slot, as
        // both mixins do.
        angelColor.setColor(null);
        angelColor.markDirty();
    }
}
