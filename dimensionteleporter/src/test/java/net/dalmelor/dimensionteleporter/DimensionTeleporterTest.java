/*
 * Runs the mod end to end: each test builds a MinecraftServer with the mod's main class, feeds it
 * scripted join and command lines, and checks the printed transcript; the first test also checks
 * what the platform helper reports.
 */
package net.dalmelor.dimensionteleporter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import net.dalmelor.dimensionteleporter.platform.Services;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class DimensionTeleporterTest {

    // Loads the mod as the stand-in server's start does, feeds it the lines and returns what it prints.
    static String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The server constructs the named class if it carries @Mod and registers it on the event
        // bus if it carries @Mod.EventBusSubscriber, then posts RegisterCommandsEvent, all before
        // any line is read.
        new MinecraftServer(new PrintStream(out, true), DimensionTeleporter.class.getName())
            .run(new BufferedReader(new StringReader(String.join("\n", lines))));
        return out.toString();
    }

    @Test
    void startsOnForge() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The start-up message is expected on standard error, so that stream is captured here and
        // restored in finally even if the run throws.
        System.setErr(new PrintStream(log, true));
        try {
            run();
        } finally {
            System.setErr(err);
        }
        // Splitting with limit -1 keeps a trailing empty piece, so pieces minus one counts matches
        // even when the message ends the log: "x MSG" gives ["x ", ""], which is one match, and
        // exactly one is required.
        assertEquals(1, log.toString().split("Dimension Teleporter initialized on Forge!", -1).length - 1);
        assertTrue(Services.PLATFORM.isModLoaded(Constants.MOD_ID));
        assertFalse(Services.PLATFORM.isModLoaded("othermod"));
        assertEquals("development", Services.PLATFORM.getEnvironmentName());
        System.setProperty("fml.production", "true");
        assertEquals("production", Services.PLATFORM.getEnvironmentName());
        System.clearProperty("fml.production");
    }

    @Test
    void dimensionTeleportAndItsAliases() throws Exception {
        // The split keeps only what follows Alex's status line after the second join, so the join
        // output drops out; the server strips the slash from /dtp, Alex at level 0 gets Unknown
        // command for d_tp, and Dev's unknown dimension comes back as a failure message with
        // result 0.
        assertEquals("""
            Dev reads: Teleported Alex to minecraft:the_nether
            result: 1
            Dev in minecraft:overworld at 0.0 64.0 0.0 facing 0.0 0.0
            Alex in minecraft:the_nether at 100.0 70.0 -20.0 facing 0.0 0.0
            Dev reads failure: Alex is already in that dimension
            Dev reads: Teleported 2 players to minecraft:the_nether
            result: 2
            Dev in minecraft:the_nether at 0.0 64.0 0.0 facing 0.0 0.0
            Alex in minecraft:the_nether at 100.0 70.0 -20.0 facing 0.0 0.0
            command error: Unknown command: d_tp Alex minecraft:overworld
            Dev in minecraft:the_nether at 0.0 64.0 0.0 facing 0.0 0.0
            Alex in minecraft:the_nether at 100.0 70.0 -20.0 facing 0.0 0.0
            Dev reads failure: Unknown dimension: minecraft:nowhere
            result: 0
            Dev in minecraft:the_nether at 0.0 64.0 0.0 facing 0.0 0.0
            Alex in minecraft:the_nether at 100.0 70.0 -20.0 facing 0.0 0.0
            """, run("join Dev 4", "join Alex 0", "Dev dimensionteleport Alex minecraft:the_nether 100 70 -20",
                "Dev /dtp @a the_nether", "Alex d_tp Alex minecraft:overworld", "Dev dim_tp Dev minecraft:nowhere")
            .split("Alex in minecraft:overworld at 0.0 64.0 0.0 facing 0.0 0.0\n", 2)[1]);
    }
}
