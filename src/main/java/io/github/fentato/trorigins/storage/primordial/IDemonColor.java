/*
 * Get, set and markDirty for one entity's demon colour.
 */
package io.github.fentato.trorigins.storage.primordial;

public interface IDemonColor {
    DemonColor getColor();

    void setColor(DemonColor color);

    void markDirty();
}
