/*
 * Two colours, each claimable by one holder in OriginAngelStorage.
 */
package io.github.fentato.trorigins.storage.originAngel;

/**
 * Colours of the origin angels.
 */
public enum AngelColor {
    WHITE, GOLD
}
