/*
 * Defines the True Dragon race: an easy, chaos-aligned race with flat attribute bonuses, a fixed
 * set of intrinsic skills and a flight toggle for non-creative players. Each dragon element may
 * have only one holder, and holders are tracked in a registry kept on the overworld. When the race
 * is set on a server, getTrueDragonList narrows the element pool to unclaimed elements and
 * onRaceSet picks one at random to record the player. If nothing can be picked, a server player's
 * race is reset instead.
 */
package io.github.fentato.trorigins.race.true_dragon;

import io.github.fentato.trorigins.config.race.TrueDragonConfig;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.fentato.trorigins.storage.trueDragon.ITrueDragon;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.item.misc.ResetScrollItem;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;

public class TrueDragonRace extends DefaultRace {
    /**
     * Shared config read once at class load and returned by getDefaultConfig.
     */
    protected static final TrueDragonConfig.TrueDragon CONFIG = ConfigRegistry.getConfig(TrueDragonConfig.class).TrueDragon;

    /**
     * Pool of elements a player can roll: every DragonElement except STAR and UNIDENTIFIED, held
     * as the unmodifiable list that toList() returns.
     */
    public static final List<DragonElement> ELEMENTS = Arrays.stream(DragonElement.values()).filter(e -> e != DragonElement.STAR && e != DragonElement.UNIDENTIFIED).toList();

    public TrueDragonRace() {
        super(ManasRace.Difficulty.EASY);
        this.applyDefaultAttributeModifiers();
        // Both bonuses are flat additions under the shared default race id, applied on top of the
        // defaults set just above.
        this.addAttributeModifier(TensuraAttributes.RESISTANCE_DEGRADATION, ManasRace.DEFAULT_RACE_ID, 1.0, AttributeModifier.Operation.ADD_VALUE);
        this.addAttributeModifier(TensuraAttributes.CHANT_SPEED, ManasRace.DEFAULT_RACE_ID, 2.0, AttributeModifier.Operation.ADD_VALUE);
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.CHAOS;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, LivingEntity entity) {
        // A fresh list is built on each call, so a caller can change it without affecting later
        // calls.
        List<ManasSkill> list = new ArrayList<>();

        list.add(ResistanceSkills.MAGIC_RESISTANCE.get());
        list.add(ResistanceSkills.SPIRITUAL_ATTACK_RESISTANCE.get());
        list.add(ResistanceSkills.PHYSICAL_ATTACK_NULLIFICATION.get());

        list.add(IntrinsicSkills.DRAGON_EAR.get());
        list.add(IntrinsicSkills.DRAGON_EYE.get());
        list.add(IntrinsicSkills.DRAGON_SKIN.get());

        list.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
        list.add(IntrinsicSkills.POSSESSION.get());

        return list;
    }

    public void onActivateAbility(ManasRaceInstance instance, LivingEntity entity) {
        // Spectators and creative players are skipped, so only survival and adventure players
        // toggle flight here.
        if (entity instanceof Player player && !(player.isSpectator() || player.isCreative())) {
            // Toggle: if flight is currently allowed, it is revoked and the player drops out of
            // flight. Otherwise it is granted and the player starts flying at once.
            if(player.getAbilities().mayfly) {
                player.getAbilities().mayfly = false;
                player.getAbilities().flying = false;
            }
            else {
                player.getAbilities().mayfly = true;
                player.getAbilities().flying = true;
            }
            // Pushes the changed abilities to the client; without this call the client keeps its
            // old flight state.
            player.onUpdateAbilities();
            // Passing null as the player excludes no one, so everyone nearby hears the sound,
            // including this player.
            player.level().playSound(null, player.getX(), player.getY(), player.getZ(), TensuraSoundEvents.BUFF_ACTIVATE.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
        }
    }

    public void onRaceSet(ManasRaceInstance instance, LivingEntity living) {
        // Runs only server-side, where the overworld registry can be reached.
        if(living instanceof Player player && player.level() instanceof ServerLevel serverLevel){

            // Copied into an ArrayList. The filtered list is empty both when every element is
            // already claimed and when this player already holds one.
            List<DragonElement> collection = new ArrayList<>(getTrueDragonList(ELEMENTS, serverLevel, player));

            if(!collection.isEmpty()){
                IDragonElement dragonElement = OriginsStorages.getDragonElementFrom(living);

                ITrueDragon dragonStorage = OriginsStorages.getTrueDragonStorageFrom(living.level().getServer().overworld());

                // Uniform pick: with three unclaimed elements left, nextInt(3) yields 0, 1 or 2,
                // and the entry at that index is chosen.
                final DragonElement element = collection.get(living.getRandom().nextInt(collection.size()));

                // The player is registered only while their per-player element is still unset; a
                // non-null element leaves the registry untouched.
                if (dragonElement != null && dragonElement.getElement() == null) {
                    dragonStorage.addTrueDragon(element, player.getUUID(), player.getServer());
                    dragonStorage.markDirty();
                }
            } else if (living instanceof ServerPlayer serverPlayer) {
                ResetScrollItem.resetRace(serverPlayer);
            }

        }
    }

    /**
     * Returns the elements of pool that the roller may claim, in pool order. The registry is
     * looked up afresh for each element, so the check reflects its state at call time. The roller
     * check does not depend on the element, so a roller already in the registry always gets an
     * empty list. For example, a pool of five with two claimed gives three elements to a new
     * roller and none to an existing holder.
     */
    public static List<DragonElement> getTrueDragonList(List<DragonElement> pool, ServerLevel level, Player roller) {
        return pool.stream()
                .filter(element -> {
                    // skip elements that already have a true dragon
                    boolean isAlreadyTrueDragon = OriginsStorages.getTrueDragonStorageFrom(level.getServer().overworld())
                            .isTrueDragon(element);

                    if (isAlreadyTrueDragon) return false;

                    // skip if the roller already holds an element
                    boolean alreadyAssigned = OriginsStorages.getTrueDragonStorageFrom(level.getServer().overworld())
                            .getTrueDragonMap()
                            .containsValue(roller.getUUID());

                    return !alreadyAssigned;
                })
                .toList();
    }


}
