// Stand-in for Tensura's sound events.
package io.github.manasmods.tensura.registry.sound;

import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;

public class TensuraSoundEvents {
    public static final Supplier<SoundEvent> BUFF_ACTIVATE = () -> new SoundEvent("tensura:buff_activate");
}
