// Stand-in for Tensura's ReincarnationMenu: sets the race a player picked.
package io.github.manasmods.tensura.menu;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.ModLoader;

public class ReincarnationMenu {
    public static void setRace(Player player, ManasRace race, boolean resetEP, boolean grantUnique) {
        if (ModLoader.inject("setRace(Lnet/minecraft/world/entity/player/Player;Lio/github/manasmods/manascore/race/api/ManasRace;ZZ)V", "HEAD", player, race, resetEP, grantUnique)) return;
        player.race = new ManasRaceInstance(race);
        player.skills.addAll(race.getIntrinsicSkills(player.race, player));
        race.onRaceSet(player.race, player);
    }
}
