/*
 * Registers a command that moves one or more players into a chosen dimension, and adds three
 * aliases that redirect to it. The two argument shapes, with and without a position, both run
 * execute, and a flag tells it which shape was used. Without a position, each player keeps their
 * own coordinates and facing, and players already in that dimension are skipped. After the loop,
 * one success message is sent.
 */
package net.dalmelor.dimensionteleporter.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.DimensionArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class DimensionTeleportCommand {
    
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Create the base command for dimensionteleport
        LiteralArgumentBuilder<CommandSourceStack> command = Commands.literal("dimensionteleport")
            .requires(source -> source.hasPermission(2)) // Requires op level 2
            .then(Commands.argument("targets", EntityArgument.players())
                .then(Commands.argument("dimension", DimensionArgument.dimension())
                    .executes(context -> execute(context, false)) // Without location
                    .then(Commands.argument("location", Vec3Argument.vec3())
                        .executes(context -> execute(context, true))))); // With location
        // register returns the built literal node, and the aliases redirect to it. For example,
        // /dtp @a minecraft:the_nether parses the same way as the full command.
        LiteralCommandNode<CommandSourceStack> registeredCommand = dispatcher.register(command);

        // Create aliases d_tp, dtp, dim_tp
        dispatcher.register(Commands.literal("d_tp").redirect(registeredCommand));
        dispatcher.register(Commands.literal("dtp").redirect(registeredCommand));
        dispatcher.register(Commands.literal("dim_tp").redirect(registeredCommand));
    }

    /**
     * Returns the number of matched players, skipped ones counted if several, or 0 if any exception
     * escapes.
     */
    private static int execute(CommandContext<CommandSourceStack> context, boolean hasLocation) {
        try {
            // getPlayers throws when the selector matches nobody. The catch below handles that, so
            // the loop never runs over an empty collection.
            Collection<ServerPlayer> players = EntityArgument.getPlayers(context, "targets");
            ServerLevel targetDimension = DimensionArgument.getDimension(context, "dimension");
            // targetPos stays null in the positionless form. It is read only when hasLocation is
            // true.
            Vec3 targetPos = hasLocation ? Vec3Argument.getVec3(context, "location") : null;

            for (ServerPlayer player : players) {
                // Check if player is already in the target dimension (only when no location specified)
                if (!hasLocation && player.level().dimension() == targetDimension.dimension()) {
                    context.getSource().sendFailure(Component.translatable(
                        "commands.dimensionteleporter.failure.same_dimension", 
                        player.getDisplayName()));
                    // With one target the command stops here and returns 0. With several targets,
                    // this player is skipped and the loop continues. For example, three targets
                    // with one already there moves two players and still returns 3.
                    if (players.size() == 1) return 0;
                    continue;
                }

                double x, y, z;
                
                if (hasLocation) {
                    x = targetPos.x;
                    y = targetPos.y;
                    z = targetPos.z;
                } else {
                    // The player's own coordinates are passed on unchanged to the other dimension,
                    // and the yaw and pitch passed to teleportTo are kept as well.
                    x = player.getX();
                    y = player.getY();
                    z = player.getZ();
                }

                // Teleport to target dimension and position
                player.teleportTo(targetDimension, x, y, z, player.getYRot(), player.getXRot());
            }

            // Report the result once: by name for a single player, by count otherwise
            if (players.size() == 1) {
                // With exactly one target, next() yields that player. Had it been skipped, the
                // method would already have returned 0, so this player was moved.
                ServerPlayer player = players.iterator().next();
                // The message is built by a supplier, and the true flag lets the feedback go to
                // other operators as well.
                context.getSource().sendSuccess(() -> 
                    Component.translatable("commands.dimensionteleporter.success.single", 
                        player.getDisplayName(), 
                        Component.literal(targetDimension.dimension().location().toString())), 
                    true);
            } else {
                // The dimension appears as its raw resource id, such as minecraft:the_nether,
                // wrapped as a literal component.
                context.getSource().sendSuccess(() -> 
                    Component.translatable("commands.dimensionteleporter.success.multiple", 
                        players.size(),
                        Component.literal(targetDimension.dimension().location().toString())), 
                    true);
            }

            return players.size();
        } catch (Exception e) {
            // Errors are printed to the console, and the command source receives them as a failure
            // message.
            e.printStackTrace();
            // The exception text is sent as an untranslated literal, and the zero result marks the
            // command as failed.
            context.getSource().sendFailure(Component.literal(e.getMessage()));
            return 0;
        }
    }
}
