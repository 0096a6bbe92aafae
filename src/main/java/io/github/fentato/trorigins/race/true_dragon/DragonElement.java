/*
 * The five elements a dragon claim or blessing can take.
 */
package io.github.fentato.trorigins.race.true_dragon;

/**
 * Elements a true dragon embodies; STAR and UNIDENTIFIED are never rolled.
 */
public enum DragonElement {
    STAR, STORM, FLAME, ICE, UNIDENTIFIED
}
