/*
 * Registers the dimensionteleport command and three alias names, then runs it by moving target
 * players into a chosen dimension. The command takes targets and a dimension, plus an optional
 * location, and both runnable branches call execute with a flag telling whether a location was
 * given. For each target, execute either keeps the player's current coordinates or uses the given
 * location. It then passes the player to method_14251 and finally sends one success message to the
 * sender.
 */
package net.dalmelor.dimensionteleporter.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.Collection;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2181;
import net.minecraft.class_2186;
import net.minecraft.class_2277;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Класс реализации команды DimensionTeleport
 */
public class DimensionTeleportCommand {
    /**
     * The main node must be registered first, because the aliases redirect to the node that
     * dispatcher.register returns.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        LiteralArgumentBuilder<class_2168> command = class_2170.method_9247("dimensionteleport")
            .requires(source -> source.method_9259(2)) // Требует уровень разрешения оператора (2)
            .then(class_2170.method_9244("targets", class_2186.method_9308())
                .then(((RequiredArgumentBuilder<class_2168, ?>) class_2170.method_9244("dimension", class_2181.method_9288()))
                    .executes(context -> {
                        // Ending after the dimension argument runs the command without a location,
                        // so each player keeps its own x, y and z.
                        return execute(context, false);
                    })
                    .then(class_2170.method_9244("location", class_2277.method_9737())
                        .executes(context -> {
                            return execute(context, true);
                        })
                    )
                )
            );
        
        LiteralCommandNode<class_2168> registeredCommand = dispatcher.register(command);
        
        // A redirect hands the remaining input to the main node, so "dtp <targets> <dimension>" is
        // parsed exactly like the full command name.
        dispatcher.register(class_2170.method_9247("d_tp").redirect(registeredCommand));
        dispatcher.register(class_2170.method_9247("dtp").redirect(registeredCommand));
        dispatcher.register(class_2170.method_9247("dim_tp").redirect(registeredCommand));
    }
    
    /**
     * Искомая функция комманды
     * @param context Контекст выполнения команды
     * @param hasLocation Указано ли местоположение цели в команде
     * @return количество целевых игроков или 0 при ошибке
     */
    private static int execute(CommandContext<class_2168> context, boolean hasLocation) {
        // Any exception, including bad arguments, is printed, the command returns 0 with a failure
        // message to the sender, and players moved before the failure stay moved.
        try {
            Collection<class_3222> players = class_2186.method_9312(context, "targets");
            class_3218 targetDimension = class_2181.method_9289(context, "dimension");
            // targetPos stays null without a location, and it is read only inside the hasLocation
            // branch below.
            class_243 targetPos = hasLocation ? class_2277.method_9736(context, "location") : null;
            
            for (class_3222 player : players) {
                // The check runs only without a location; with one, a player already in the target
                // dimension is still moved to the given position. Dimensions are compared by their
                // method_27983 key.
                if (!hasLocation && player.method_37908().method_27983() == targetDimension.method_27983()) {
                    context.getSource().method_9213(class_2561.method_43469("commands.dimensionteleporter.failure.same_dimension", player.method_5476()));
                    // With one target this ends the command with 0 and no success message. With
                    // several, the player is skipped, so three targets with one already there move
                    // two players and still report 3.
                    if (players.size() == 1) return 0;
                    continue;
                }
                
                double x, y, z;
                if (hasLocation) {
                    x = targetPos.field_1352;
                    y = targetPos.field_1351;
                    z = targetPos.field_1350;
                } else {
                    x = player.method_23317();
                    y = player.method_23318();
                    z = player.method_23321();
                }

                // The player's own method_36454 and method_36455 values are passed back, so only
                // the dimension and position come from the command.
                player.method_14251(targetDimension, x, y, z, player.method_36454(), player.method_36455());
            }
            
            // Reaching here with one target means that player was moved, so the message names it;
            // otherwise it gives the target count.
            if (players.size() == 1) {
                class_3222 player = players.iterator().next();
                context.getSource().method_9226(() -> {
                    return class_2561.method_43469("commands.dimensionteleporter.success.single", 
                        player.method_5476(), 
                        class_2561.method_43470(targetDimension.method_27983().method_29177().toString()));
                }, true);
            } else {
                context.getSource().method_9226(() -> {
                    return class_2561.method_43469("commands.dimensionteleporter.success.multiple", 
                        players.size(), 
                        class_2561.method_43470(targetDimension.method_27983().method_29177().toString()));
                }, true);
            }
            
            // The return is the number of targets, not the number actually moved, so skipped
            // players still count when there are several.
            return players.size();
        } catch (Exception e) {
            e.printStackTrace();
            context.getSource().method_9213(class_2561.method_43470(e.getMessage()));
            return 0;
        }
    }
}
