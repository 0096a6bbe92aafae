/*
 * The world's angel colour claims, removal of one, and markDirty.
 */
package io.github.fentato.trorigins.storage.originAngel;

import java.util.Map;
import java.util.UUID;

public interface IOriginAngel {
    Map<AngelColor, UUID> getOriginAngelMap();

    void remove(AngelColor key);

    void markDirty();
}
