// Stand-in for Tensura's resistance skills.
package io.github.manasmods.tensura.registry.skill;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import java.util.function.Supplier;

public class ResistanceSkills {
    public static final Supplier<ManasSkill> MAGIC_RESISTANCE = () -> new ManasSkill("magic_resistance");
    public static final Supplier<ManasSkill> SPIRITUAL_ATTACK_RESISTANCE = () -> new ManasSkill("spiritual_attack_resistance");
    public static final Supplier<ManasSkill> PHYSICAL_ATTACK_NULLIFICATION = () -> new ManasSkill("physical_attack_nullification");
}
