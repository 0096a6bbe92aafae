/*
 * Read, write and mark-dirty access to one entity's dragon element.
 */
package io.github.fentato.trorigins.storage.dragonElement;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;

public interface IDragonElement {
    DragonElement getElement();

    void setElement(DragonElement element);

    void markDirty();
}
