/*
 * Answers the platform queries for Forge: a fixed platform name, mod presence from Forge's mod
 * list, and development mode as the inverse of FML's production flag.
 */
package net.dalmelor.dimensionteleporter.platform;

import net.dalmelor.dimensionteleporter.platform.services.IPlatformHelper;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLLoader;

public class ForgePlatformHelper implements IPlatformHelper {

    @Override
    public String getPlatformName() {
        return "Forge";
    }

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        return !FMLLoader.isProduction();
    }
}
