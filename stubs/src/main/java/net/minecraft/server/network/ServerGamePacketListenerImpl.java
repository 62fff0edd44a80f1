// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection; the server prints what it sends.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public record ServerGamePacketListenerImpl(ServerPlayer player) {
    public void send(Object packet) {
        player.server.out.println(player.getDisplayName() + " gets packet " + packet);
    }
}
