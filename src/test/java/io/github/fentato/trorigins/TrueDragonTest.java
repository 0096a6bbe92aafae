/*
 * Plays the True Dragon race through the stubbed game and checks claims, per-player storages,
 * skills, flight and what reached the client. The race is fetched once for the class, but JUnit
 * builds a new instance per test, so each test has its own server, overworld and player list.
 * Players join, pick the race through ReincarnationMenu, and are then read through
 * OriginsStorages.
 */
package io.github.fentato.trorigins;

import static io.github.fentato.trorigins.race.true_dragon.TrueDragonRace.*;
import static io.github.fentato.trorigins.storage.OriginsStorages.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.storage.dragonElement.DragonElementStorage;
import io.github.fentato.trorigins.storage.originAngel.AngelColor;
import io.github.fentato.trorigins.storage.primordial.DemonColor;
import io.github.fentato.trorigins.storage.trueDragon.TrueDragonStorage;
import io.github.manasmods.manascore.race.api.*;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.tensura.menu.ReincarnationMenu;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.TensuraStorages;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.*;

class TrueDragonTest {
    static ManasRace race;
    final MinecraftServer server = new MinecraftServer();
    final ServerLevel world = server.overworld();

    @BeforeAll
    static void load() throws Exception {
        // Must precede the lookup, which reads the registry filled by the mod's constructor.
        ModLoader.load();
        race = ManasRace.REGISTRY.get(TROrigins.id("true_dragon"));
    }

    ServerPlayer pick(ServerPlayer player) {
        // The stub menu ignores both flags: it sets the race, adds the intrinsic skills and calls
        // onRaceSet, unless the HEAD injection returns true.
        ReincarnationMenu.setRace(player, race, false, false);
        return player;
    }

    ServerPlayer join() {
        return server.getPlayerList().join(world);
    }

    Map<DragonElement, UUID> claims() {
        return getTrueDragonStorageFrom(world).getTrueDragonMap();
    }

    /**
     * The only way to see a value that has no getter, such as the blessing.
     */
    CompoundTag saved(Object storage) {
        CompoundTag data = new CompoundTag();
        ((Storage) storage).save(data);
        return data;
    }

    /**
     * A true dragon who also holds a STAR blessing and the given colours, with both colour claims
     * put straight into the live world maps.
     */
    ServerPlayer holdingAll(DemonColor demon, AngelColor angel) {
        ServerPlayer player = pick(join());
        getBlessingFrom(player).setBlessing(DragonElement.STAR);
        getDemonColorFrom(player).setColor(demon);
        getPrimordialStorageFrom(world).getPrimordialMap().put(demon, player.getUUID());
        getAngelColorFrom(player).setColor(angel);
        getOriginAngelStorageFrom(world).getOriginAngelMap().put(angel, player.getUUID());
        return player;
    }

    /**
     * Assumes other holds BLUE and WHITE, as both callers arrange.
     */
    void assertFreed(ServerPlayer player, ServerPlayer other) {
        assertFalse(saved(getBlessingFrom(player)).contains("value"));
        assertNull(getDemonColorFrom(player).getColor());
        assertNull(getAngelColorFrom(player).getColor());
        assertEquals(Map.of(DemonColor.BLUE, other.getUUID()), getPrimordialStorageFrom(world).getPrimordialMap());
        assertEquals(Map.of(AngelColor.WHITE, other.getUUID()), getOriginAngelStorageFrom(world).getOriginAngelMap());
    }

    @Test
    void eachPlayerHoldsAnElementOfHisOwn() {
        for (DragonElement free : ELEMENTS) {
            ServerPlayer player = pick(join());
            assertEquals(player.getUUID(), claims().get(getDragonElementFrom(player).getElement()));
            // A list compare: exactly the intrinsic skills, in order, each once.
            assertEquals(race.getIntrinsicSkills(player.race, player), player.skills);
        }
        // One player per element, so full coverage means no element was given twice.
        assertEquals(Set.copyOf(ELEMENTS), claims().keySet());
    }

    @Test
    void noFreeElementLosesTheRace() {
        ELEMENTS.forEach(element -> pick(join()));
        ServerPlayer late = pick(join());
        // With no element free, the pick leaves neither race nor element.
        assertNull(late.race);
        assertNull(getDragonElementFrom(late).getElement());
    }

    @Test
    void abilityTogglesSurvivalFlight() {
        ServerPlayer player = pick(join());
        race.onActivateAbility(player.race, player);
        // clientFlying mirrors flying through the stub's onUpdateAbilities, so this also checks
        // that the change was sent on.
        assertTrue(player.getAbilities().mayfly && player.getAbilities().flying && player.clientFlying);
        race.onActivateAbility(player.race, player);
        assertFalse(player.getAbilities().mayfly || player.getAbilities().flying || player.clientFlying);
        player.creative = true;
        race.onActivateAbility(player.race, player);
        player.creative = false;
        player.spectator = true;
        race.onActivateAbility(player.race, player);
        assertFalse(player.getAbilities().mayfly);
        // Four activations, yet exactly two buff sounds are expected in the world.
        assertEquals(Collections.nCopies(2, TensuraSoundEvents.BUFF_ACTIVATE.get()), world.sounds);
    }

    @Test
    void pickingAgainFreesOwnClaimsAndRollsAfresh() {
        ServerPlayer other = holdingAll(DemonColor.BLUE, AngelColor.WHITE);
        // The player already holds an element; picking again must free the blessing, colours and
        // claims and roll anew.
        ServerPlayer player = pick(holdingAll(DemonColor.RED, AngelColor.GOLD));
        assertFreed(player, other);
        // Map.of rejects null keys, so both elements are set; the player's old claim is gone, not
        // kept beside the new one.
        assertEquals(Map.of(getDragonElementFrom(player).getElement(), player.getUUID(), getDragonElementFrom(other).getElement(), other.getUUID()), claims());
        // The stub sync writes one tag per storage the player holds: element, blessing and both
        // colours.
        assertEquals(4, player.client.size());
        // All lack "value", so the client got the cleared state, sent before the new element was
        // stored.
        player.client.values().forEach(data -> assertFalse(data.contains("value")));
    }

    @Test
    void resetFreesOwnClaimsWithoutSync() {
        ServerPlayer other = holdingAll(DemonColor.BLUE, AngelColor.WHITE);
        ServerPlayer player = holdingAll(DemonColor.RED, AngelColor.GOLD);
        player.client.clear();
        TensuraStorages.resetPlayerData(player);
        assertFreed(player, other);
        assertNull(getDragonElementFrom(player).getElement());
        assertEquals(Map.of(getDragonElementFrom(other).getElement(), other.getUUID()), claims());
        assertTrue(player.client.isEmpty());
    }

    @Test
    void valuesSurviveSaveAndLoad() {
        ServerPlayer player = pick(join());
        TrueDragonStorage claims = new TrueDragonStorage();
        // A new storage fed only the saved tag, as after a restart.
        claims.load(saved(getTrueDragonStorageFrom(world)));
        DragonElementStorage element = new DragonElementStorage();
        element.load(saved(getDragonElementFrom(player)));
        assertEquals(Map.of(element.getElement(), player.getUUID()), claims.getTrueDragonMap());
        // An empty tag must load as null, not keep the last value.
        element.load(new CompoundTag());
        assertNull(element.getElement());
    }

    @Test
    void freeListGivesAClaimantNothing() {
        assertTrue(getTrueDragonList(ELEMENTS, world, pick(join())).isEmpty());
    }

    @Test
    void noClaimWhenElementIsSet() {
        ServerPlayer player = join();
        getDragonElementFrom(player).setElement(DragonElement.STAR);
        // Called directly, not through the menu, so only the hook runs and no skills are added.
        race.onRaceSet(new ManasRaceInstance(race), player);
        assertTrue(claims().isEmpty());
    }
}
