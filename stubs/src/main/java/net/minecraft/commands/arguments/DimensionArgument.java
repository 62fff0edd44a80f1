// Stand-in for Minecraft's DimensionArgument: a dimension id, in namespace minecraft where none is written.
package net.minecraft.commands.arguments;

import java.util.Deque;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;

public class DimensionArgument implements ArgumentType<String> {
    public static DimensionArgument dimension() {
        return new DimensionArgument();
    }

    public static ServerLevel getDimension(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String id = context.getArgument(name, String.class);
        ServerLevel level = context.getSource().getServer().getLevel(new ResourceKey<>(id));
        if (level == null) throw new CommandSyntaxException("Unknown dimension: " + id);
        return level;
    }

    @Override
    public String parse(Deque<String> words) {
        String id = words.pop();
        // Any text is accepted here; Minecraft rejects characters not allowed in a resource
        // location.
        return id.contains(":") ? id : "minecraft:" + id;
    }
}
