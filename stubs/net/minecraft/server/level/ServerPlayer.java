// Stand-in for Minecraft's ServerPlayer: keeps what its client received.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final Map<ResourceLocation, CompoundTag> client = new HashMap<>();
    public boolean clientFlying;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    /**
     * Records flying instead of sending Minecraft's abilities packet.
     */
    @Override
    public void onUpdateAbilities() {
        clientFlying = getAbilities().flying;
    }
}
