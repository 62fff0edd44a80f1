// Stand-in for Minecraft's EntitySelector: a player's name, @a or @s.
package net.minecraft.commands.arguments.selector;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public record EntitySelector(String text) {
    public List<ServerPlayer> findPlayers(CommandSourceStack source) {
        // Here @p, @r and @e are read as player names.
        return source.getServer().players.values().stream()
            .filter(player -> text.equals("@a") || (text.equals("@s") ? player == source.getEntity() : player.name.equals(text)))
            .toList();
    }
}
