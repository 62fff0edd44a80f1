/*
 * Looks up the platform helper once, through Java's ServiceLoader, when this class is initialised,
 * and shares it as a constant.
 */
package net.dalmelor.dimensionteleporter.platform;

import java.util.ServiceLoader;

import net.dalmelor.dimensionteleporter.platform.services.IPlatformHelper;

public class Services {

    // The loader's own implementation, listed in its META-INF/services.
    public static final IPlatformHelper PLATFORM = load(IPlatformHelper.class);

    public static <T> T load(Class<T> clazz) {
        // Takes the first provider found; with none, this throws during class initialisation, so
        // the first use of PLATFORM fails.
        return ServiceLoader.load(clazz).findFirst()
            .orElseThrow(() -> new NullPointerException("Failed to load service for " + clazz.getName()));
    }
}
