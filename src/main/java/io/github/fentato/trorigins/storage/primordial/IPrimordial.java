/*
 * The world's demon colour claims, removal of one, and markDirty.
 */
package io.github.fentato.trorigins.storage.primordial;

import java.util.Map;
import java.util.UUID;

public interface IPrimordial {
    Map<DemonColor, UUID> getPrimordialMap();

    void remove(DemonColor key);

    void markDirty();
}
