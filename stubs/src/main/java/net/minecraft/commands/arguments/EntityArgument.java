// Stand-in for Minecraft's EntityArgument: one player or several.
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.Deque;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;

public record EntityArgument(boolean single) implements ArgumentType<EntitySelector> {
    public static EntityArgument player() {
        return new EntityArgument(true);
    }

    public static EntityArgument players() {
        return new EntityArgument(false);
    }

    public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        Collection<ServerPlayer> players = context.getArgument(name, EntitySelector.class).findPlayers(context.getSource());
        if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
        return players;
    }

    public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        return getPlayers(context, name).iterator().next();
    }

    @Override
    public EntitySelector parse(Deque<String> words) throws CommandSyntaxException {
        String text = words.pop();
        if (single && text.equals("@a")) throw new CommandSyntaxException("Only one player is allowed: " + text);
        // Selector options are not parsed here, so @a[...] is kept as a player name and matches
        // nobody.
        return new EntitySelector(text);
    }
}
