// Stand-in for ManasCore's ConfigRegistry: one registered instance per config class.
package io.github.manasmods.manascore.config;

import java.util.HashMap;
import java.util.Map;

public class ConfigRegistry {
    private static final Map<Class<?>, Object> CONFIGS = new HashMap<>();

    public static void registerConfig(Object config) {
        CONFIGS.put(config.getClass(), config);
    }

    public static <T> T getConfig(Class<T> type) {
        return type.cast(CONFIGS.get(type));
    }
}
