/*
 * Holds the mod's identifier and display name, plus one shared logger that is named after the
 * display name.
 */
package net.dalmelor.dimensionteleporter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {

    public static final String MOD_ID = "dimensionteleporter";
    public static final String MOD_NAME = "Dimension Teleporter";

    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
