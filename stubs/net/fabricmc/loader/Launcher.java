// Stand-in for Fabric Loader's start-up: reads fabric.mod.json, loads Minecraft's (stubs/assets) and the mod's en_us lang files, runs main then client entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;

public final class Launcher {
    private static boolean booted;

    public static synchronized void boot() {
        if (booted) return;
        booted = true;
        JsonObject mod = read("fabric.mod.json");
        if (mod == null) throw new IllegalStateException("fabric.mod.json not on the classpath");
        for (String id : new String[] {"minecraft", mod.get("id").getAsString()}) {
            JsonObject lang = read("assets/" + id + "/lang/en_us.json");
            if (lang != null) for (Map.Entry<String, JsonElement> e : lang.entrySet()) class_2561.LANGUAGE.put(e.getKey(), e.getValue().getAsString());
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (entrypoints == null) return;
        for (Object o : create(entrypoints.get("main"))) ((ModInitializer) o).onInitialize();
        for (Object o : create(entrypoints.get("client"))) ((ClientModInitializer) o).onInitializeClient();
    }

    private static JsonObject read(String path) {
        InputStream in = Launcher.class.getClassLoader().getResourceAsStream(path);
        if (in == null) return null;
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Object[] create(JsonElement list) {
        if (list == null) return new Object[0];
        JsonArray array = list.getAsJsonArray();
        Object[] out = new Object[array.size()];
        for (int i = 0; i < out.length; i++) {
            JsonElement e = array.get(i);
            // Only a bare class name works here and an object's adapter is ignored; Fabric
            // Loader's default adapter also accepts a Class::member reference.
            String name = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
            try {
                out[i] = Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("Cannot create entrypoint " + name, ex);
            }
        }
        return out;
    }
}
