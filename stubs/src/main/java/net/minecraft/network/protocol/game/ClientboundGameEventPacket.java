// Stand-in for Minecraft's ClientboundGameEventPacket.
package net.minecraft.network.protocol.game;

public record ClientboundGameEventPacket(Type event, float param) {
    public static final Type WIN_GAME = Type.WIN_GAME;

    public enum Type { WIN_GAME }
}
