// Stand-in for Minecraft's ServerPlayer: a player on the stand-in server.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Abilities;

public class ServerPlayer extends Entity {
    private static int lastId;
    public final MinecraftServer server;
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
    public final String name;
    public final int permissionLevel;
    private final int id = ++lastId;
    private final Abilities abilities = new Abilities(false, false);
    private final List<MobEffectInstance> activeEffects = new ArrayList<>();
    private ServerLevel level;
    private double x, y, z;
    private float yRot, xRot;

    public ServerPlayer(MinecraftServer server, String name, int permissionLevel, ServerLevel level) {
        this.server = server;
        this.name = name;
        this.permissionLevel = permissionLevel;
        teleportTo(level, 0, 64, 0, 0, 0);
    }

    /**
     * Only the fields change here; Minecraft's version also moves the player to the new level and
     * updates the client.
     */
    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public ServerLevel level() {
        return level;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYRot() {
        return yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        // Adding to this list changes the player here; in Minecraft this is a map view and add
        // throws.
        return activeEffects;
    }

    public int getId() {
        return id;
    }

    public Component getDisplayName() {
        return Component.literal(name);
    }

    @Override
    public String toString() {
        return name + " in " + level.dimension().location() + " at " + x + " " + y + " " + z + " facing " + yRot + " " + xRot;
    }
}
