/*
 * Write-only view of the blessing: a setter and markDirty, no getter.
 */
package io.github.fentato.trorigins.storage.dragonBlessing;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;

public interface IDragonBlessing {
    void setBlessing(DragonElement blessing);

    void markDirty();
}
