/*
 * Holds one section for the race that adds nothing to Tensura's default race settings, so every
 * value is inherited.
 */
package io.github.fentato.trorigins.config.race;

import io.github.manasmods.tensura.config.race.RaceConfig;

/**
 * Settings of the True Dragon race, registered with ConfigRegistry before the race is built.
 */
public class TrueDragonConfig {
    public TrueDragon TrueDragon = new TrueDragon();

    public static class TrueDragon extends RaceConfig.Default {
    }
}
