// Stand-in for ManasCore's Storage: values kept on an entity or level, saved to a tag.
package io.github.manasmods.manascore.storage.api;

import net.minecraft.nbt.CompoundTag;

public abstract class Storage {
    public boolean dirty;

    public void markDirty() {
        dirty = true;
    }

    public abstract void save(CompoundTag data);

    public abstract void load(CompoundTag data);
}
