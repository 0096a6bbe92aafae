/*
 * Seven colours, each claimable by one holder in PrimordialStorage.
 */
package io.github.fentato.trorigins.storage.primordial;

/**
 * The seven primordial demon colours.
 */
public enum DemonColor {
    BLACK, WHITE, RED, BLUE, YELLOW, GREEN, PURPLE
}
