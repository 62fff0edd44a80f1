// Stand-in for Minecraft's CommandSourceStack: a player who types a command.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(ServerPlayer getEntity) {
    public boolean hasPermission(int level) {
        return getEntity.permissionLevel >= level;
    }

    public MinecraftServer getServer() {
        return getEntity.server;
    }

    public Vec3 getPosition() {
        return new Vec3(getEntity.getX(), getEntity.getY(), getEntity.getZ());
    }

    public void sendSuccess(Supplier<Component> message, boolean broadcast) {
        getServer().out.println(getEntity.getDisplayName() + " reads: " + message.get());
    }

    public void sendFailure(Component message) {
        getServer().out.println(getEntity.getDisplayName() + " reads failure: " + message);
    }
}
