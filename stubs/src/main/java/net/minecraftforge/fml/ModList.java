// Stand-in for Forge's ModList: the mod ids declared by the META-INF/mods.toml files on the class path.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.tomlj.Toml;
import org.tomlj.TomlArray;

public record ModList(Set<String> modIds) {
    /**
     * Each call rescans mods.toml here; Forge returns the list its loader built at start.
     */
    public static ModList get() {
        Set<String> modIds = new HashSet<>();
        try {
            for (URL url : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                try (InputStream in = url.openStream()) {
                    TomlArray mods = Toml.parse(in).getArray("mods");
                    for (int i = 0; mods != null && i < mods.size(); i++) modIds.add(mods.getTable(i).getString("modId"));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new ModList(modIds);
    }

    public boolean isLoaded(String modId) {
        return modIds.contains(modId);
    }
}
