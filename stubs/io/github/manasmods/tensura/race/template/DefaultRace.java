// Stand-in for Tensura's DefaultRace: a race whose config gives its default attributes.
package io.github.manasmods.tensura.race.template;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.storage.Alignment;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public abstract class DefaultRace extends ManasRace {
    public DefaultRace(Difficulty difficulty) {
        super(difficulty);
    }

    public void applyDefaultAttributeModifiers() {
        addAttributeModifier("minecraft:max_health", DEFAULT_RACE_ID, getDefaultConfig().health, AttributeModifier.Operation.ADD_VALUE);
    }

    public abstract RaceConfig.Default getDefaultConfig();

    public abstract Alignment getAlignment();
}
