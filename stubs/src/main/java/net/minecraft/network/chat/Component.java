// Stand-in for Minecraft's Component: literal or translatable text, read in English from the loaded mods' lang files.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import net.minecraftforge.fml.ModList;

public record Component(String text, Object[] args) {
    private static final Map<String, String> ENGLISH = new HashMap<>();

    static {
        for (String modId : ModList.get().modIds()) {
            InputStream in = Component.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json");
            if (in != null) ENGLISH.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
        }
    }

    public static Component literal(String text) {
        return new Component(text, null);
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    @Override
    public String toString() {
        // Text is resolved on the server here from the mods' en_us files; Minecraft sends the key
        // for each client to translate.
        return args == null ? text : String.format(ENGLISH.getOrDefault(text, text), args);
    }
}
