// Example that plays the game's part: loads the addon, then two players pick True Dragon.
package example;

import static io.github.fentato.trorigins.storage.OriginsStorages.*;

import io.github.fentato.trorigins.TROrigins;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.tensura.menu.ReincarnationMenu;
import io.github.manasmods.tensura.storage.TensuraStorages;
import java.util.Map;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModLoader;

public class Game {
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        MinecraftServer server = new MinecraftServer();
        ManasRace race = ManasRace.REGISTRY.get(TROrigins.id("true_dragon"));
        Map<?, ?> claims = getTrueDragonStorageFrom(server.overworld()).getTrueDragonMap();
        ServerPlayer[] players = {server.getPlayerList().join(server.overworld()), server.getPlayerList().join(server.overworld())};
        for (ServerPlayer player : players) {
            ReincarnationMenu.setRace(player, race, false, false);
            System.out.println("element: " + getDragonElementFrom(player).getElement());
        }
        System.out.println("claims: " + claims);
        for (int i = 0; i < 2; i++) {
            race.onActivateAbility(players[0].race, players[0]);
            System.out.println("flying: " + players[0].getAbilities().flying);
        }
        TensuraStorages.resetPlayerData(players[1]);
        System.out.println("claims after the reset: " + claims);
    }
}
