/*
 * Builds every id of the addon in the trorigins namespace; the constructor, which the mod loader
 * runs through @Mod, does all registration in a fixed order.
 */
package io.github.fentato.trorigins;

import io.github.fentato.trorigins.config.race.TrueDragonConfig;
import io.github.fentato.trorigins.race.true_dragon.TrueDragonRace;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.common.Mod;

/**
 * Entry point: registers the config, the storages and the True Dragon race.
 */
@Mod("trorigins")
public class TROrigins {

    /**
     * For example id("true_dragon") gives trorigins:true_dragon, the key the test and the example
     * fetch the race by.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("trorigins", path);
    }

    public TROrigins() {
        // TrueDragonRace reads its config when the class is first used, so it is registered first.
        ConfigRegistry.registerConfig(new TrueDragonConfig());
        OriginsStorages.init();
        ManasRace.REGISTRY.put(id("true_dragon"), new TrueDragonRace());
    }
}
