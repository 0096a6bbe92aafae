// Stand-in for the NeoForge mod loader and the Mixin weaving.
package net.neoforged.fml;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.neoforged.fml.common.Mod;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ModLoader {
    private static final Map<String, Method> INJECTORS = new HashMap<>();

    public static void load() throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        URL toml = loader.getResource("META-INF/neoforge.mods.toml");
        Matcher mixins = Pattern.compile("\\[\\[mixins]]\\s*config\\s*=\\s*\"(.+)\"").matcher(new String(toml.openStream().readAllBytes()));
        while (mixins.find()) {
            JsonObject config = new JsonParser().parse(new InputStreamReader(loader.getResourceAsStream(mixins.group(1)))).getAsJsonObject();
            for (JsonElement mixin : config.getAsJsonArray("mixins")) {
                for (Method method : Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                    Inject inject = method.getAnnotation(Inject.class);
                    method.setAccessible(true);
                    if (inject != null) INJECTORS.put(inject.method()[0] + "@" + inject.at()[0].value(), method);
                }
            }
        }
        Path classes = Path.of(toml.toURI()).getParent().getParent();
        for (Path file : Files.walk(classes).filter(file -> file.toString().endsWith(".class")).toList()) {
            String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", "");
            Class<?> type = Class.forName(name, false, loader);
            // Uses only the no-argument constructor; NeoForge can also pass the mod's event bus
            // and container.
            if (type.isAnnotationPresent(Mod.class)) type.getDeclaredConstructor().newInstance();
        }
    }

    /**
     * Runs at most one injector per method and point, unlike Mixin, which weaves every matching
     * injector into the target.
     */
    public static boolean inject(String descriptor, String at, Object... args) {
        Method injector = INJECTORS.get(descriptor + "@" + at);
        CallbackInfo callback = new CallbackInfo(descriptor, true);
        Object[] all = Arrays.copyOf(args, args.length + 1);
        all[args.length] = callback;
        try {
            if (injector != null) injector.invoke(null, all);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return callback.isCancelled();
    }
}
