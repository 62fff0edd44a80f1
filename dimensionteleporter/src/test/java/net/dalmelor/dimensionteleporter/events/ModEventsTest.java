/*
 * Checks dimension_teleport on a server started with both the mod class and ModEvents: a player
 * gets an effect and a set pose, then the transcript of three commands is compared line for line,
 * packets included.
 */
package net.dalmelor.dimensionteleporter.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import net.dalmelor.dimensionteleporter.DimensionTeleporter;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import org.junit.jupiter.api.Test;

class ModEventsTest {

    @Test
    void dimensionTeleportMovesTheNamedPlayerWithItsPackets() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MinecraftServer server = new MinecraftServer(new PrintStream(out, true),
            DimensionTeleporter.class.getName(), ModEvents.class.getName());
        server.run(new BufferedReader(new StringReader("join Dev 4\njoin Alex 2")));
        ServerPlayer alex = server.players.get("Alex");
        // getActiveEffects returns the player's own list, so this effect is what the effect packet
        // must carry.
        alex.getActiveEffects().add(new MobEffectInstance("minecraft:speed", 600, 1));
        // An off-origin pose shows whether the teleport keeps position and facing across
        // dimensions.
        alex.teleportTo(alex.level(), 1, 2, 3, 90, 45);
        // Clears the join output so only the three commands are compared.
        out.reset();
        server.run(new BufferedReader(new StringReader(
            "Dev dimension_teleport Alex nether\nDev dimension_teleport Alex nether\nAlex dimension_teleport Alex end")));
        // The first teleport sends Alex four packets, the repeat sends none and leaves Alex
        // unchanged, and Alex at level 2 is refused as an unknown command; the id is filled in
        // because it comes from a counter shared by every player made in the JVM.
        assertEquals("""
            Alex gets packet ClientboundGameEventPacket[event=WIN_GAME, param=0.0]
            Alex gets packet ClientboundPlayerAbilitiesPacket[abilities=Abilities[flying=false, mayfly=false]]
            Alex gets packet ClientboundUpdateMobEffectPacket[entityId=%d, effect=MobEffectInstance[effect=minecraft:speed, duration=600, amplifier=1]]
            Alex gets packet ClientboundLevelEventPacket[type=1032, pos=BlockPos[x=0, y=0, z=0], data=0, globalEvent=false]
            result: 0
            Dev in minecraft:overworld at 0.0 64.0 0.0 facing 0.0 0.0
            Alex in minecraft:the_nether at 1.0 2.0 3.0 facing 90.0 45.0
            result: 0
            Dev in minecraft:overworld at 0.0 64.0 0.0 facing 0.0 0.0
            Alex in minecraft:the_nether at 1.0 2.0 3.0 facing 90.0 45.0
            command error: Unknown command: dimension_teleport Alex end
            Dev in minecraft:overworld at 0.0 64.0 0.0 facing 0.0 0.0
            Alex in minecraft:the_nether at 1.0 2.0 3.0 facing 90.0 45.0
            """.formatted(alex.getId()), out.toString());
    }
}
