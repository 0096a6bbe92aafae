// Stand-in for Tensura's RaceConfig.
package io.github.manasmods.tensura.config.race;

public class RaceConfig {
    public static class Default {
        public double health = 20.0;
    }
}
