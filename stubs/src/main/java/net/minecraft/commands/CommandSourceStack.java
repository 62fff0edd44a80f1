// Stand-in for Minecraft's CommandSourceStack: a player who types a command.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer getEntity) {
    public boolean hasPermission(int level) {
        return getEntity.permissionLevel >= level;
    }

    public MinecraftServer getServer() {
        return getEntity.server;
    }

    /**
     * The broadcast flag is ignored here; Minecraft also tells operators when it is set.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcast) {
        getServer().out.println(getEntity.getDisplayName() + " reads: " + message.get());
    }

    public void sendFailure(Component message) {
        getServer().out.println(getEntity.getDisplayName() + " reads failure: " + message);
    }
}
