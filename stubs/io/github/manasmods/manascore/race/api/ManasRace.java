// Stand-in for ManasCore's ManasRace, with the registry where mods register their races.
package io.github.manasmods.manascore.race.api;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public abstract class ManasRace {
    public static final ResourceLocation DEFAULT_RACE_ID = ResourceLocation.fromNamespaceAndPath("manascore", "race");
    public static final Map<ResourceLocation, ManasRace> REGISTRY = new HashMap<>();
    public final Map<String, AttributeModifier> attributeModifiers = new HashMap<>();

    public ManasRace(Difficulty difficulty) {
    }

    public void addAttributeModifier(String attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
        attributeModifiers.put(attribute, new AttributeModifier(id, amount, operation));
    }

    public abstract List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, LivingEntity entity);

    public abstract void onActivateAbility(ManasRaceInstance instance, LivingEntity entity);

    public abstract void onRaceSet(ManasRaceInstance instance, LivingEntity entity);

    public enum Difficulty {
        EASY
    }
}
