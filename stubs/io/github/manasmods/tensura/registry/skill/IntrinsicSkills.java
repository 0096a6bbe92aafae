// Stand-in for Tensura's intrinsic skills.
package io.github.manasmods.tensura.registry.skill;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import java.util.function.Supplier;

public class IntrinsicSkills {
    public static final Supplier<ManasSkill> DRAGON_EAR = () -> new ManasSkill("dragon_ear");
    public static final Supplier<ManasSkill> DRAGON_EYE = () -> new ManasSkill("dragon_eye");
    public static final Supplier<ManasSkill> DRAGON_SKIN = () -> new ManasSkill("dragon_skin");
    public static final Supplier<ManasSkill> DIVINE_KI_RELEASE = () -> new ManasSkill("divine_ki_release");
    public static final Supplier<ManasSkill> POSSESSION = () -> new ManasSkill("possession");
}
