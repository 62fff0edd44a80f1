// Stand-in for Forge's ConfigCommand: adds the config literal.
package net.minecraftforge.server.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;

public class ConfigCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Adds no showfile subcommand, unlike Forge.
        dispatcher.register(Commands.literal("config"));
    }
}
