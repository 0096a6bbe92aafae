/*
 * Get, set and markDirty for one entity's angel colour.
 */
package io.github.fentato.trorigins.storage.originAngel;

public interface IAngelColor {
    AngelColor getColor();

    void setColor(AngelColor color);

    void markDirty();
}
