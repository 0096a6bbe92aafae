// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    /**
     * Plain settable flags; Minecraft's Player leaves these checks abstract.
     */
    public boolean creative, spectator;
    private final Abilities abilities = new Abilities();

    public Player(Level level) {
        super(level);
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public boolean isCreative() {
        return creative;
    }

    public boolean isSpectator() {
        return spectator;
    }

    public void onUpdateAbilities() {
    }

    public MinecraftServer getServer() {
        return level().getServer();
    }
}
