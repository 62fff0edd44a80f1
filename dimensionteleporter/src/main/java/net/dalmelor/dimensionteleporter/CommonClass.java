/*
 * Logs a one-time startup message that names the loader platform, which it reads from the platform
 * service.
 */
package net.dalmelor.dimensionteleporter;

import net.dalmelor.dimensionteleporter.platform.Services;

public class CommonClass {

    public static void init() {
        Constants.LOG.info("Dimension Teleporter initialized on {}!", Services.PLATFORM.getPlatformName());
    }
}
