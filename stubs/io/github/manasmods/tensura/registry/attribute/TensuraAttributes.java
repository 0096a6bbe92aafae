// Stand-in for Tensura's attributes, by id.
package io.github.manasmods.tensura.registry.attribute;

public class TensuraAttributes {
    public static final String RESISTANCE_DEGRADATION = "tensura:resistance_degradation";
    public static final String CHANT_SPEED = "tensura:chant_speed";
}
