/*
 * Registers an operator-only dimension_teleport command that moves a named player to the
 * overworld, nether or end. The constructor builds the command tree on the given dispatcher. Each
 * dimension literal resolves the player argument and passes it, with a fixed level key, to
 * TeleportToDimension. That method acts only on server-side players: it sends a game-event packet,
 * teleports to the same coordinates in the target level, then resends abilities, active effects
 * and a level event to the client.
 */
package net.dalmelor.dimensionteleporter.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class NewTeleportCommand {
    public NewTeleportCommand(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Only sources with permission level 4 can see or run the command.
        dispatcher.register(Commands.literal("dimension_teleport").requires((source) -> {
            return source.hasPermission(4);
        }).then(Commands.argument("player", EntityArgument.player())
                        .then(Commands.literal("overworld")
                                .executes((arguments) -> {
                                            // The teleported entity is the "player" argument.
                                            Entity entity = EntityArgument.getPlayer(arguments, "player");
                                            TeleportToDimension(Level.OVERWORLD, entity);
                                            // The command result is 0 whether or not a teleport
                                            // actually happened.
                                            return 0;
                                        }
                                )
                        )
                .then(Commands.literal("nether")
                        .executes(
                                (arguments) -> {
                                    Entity entity = EntityArgument.getPlayer(arguments, "player");
                                    TeleportToDimension(Level.NETHER, entity);
                                    return 0;
                                }
                        )
                )
                .then(Commands.literal("end")
                        .executes(
                                (arguments) -> {
                                    Entity entity = EntityArgument.getPlayer(arguments, "player");
                                    TeleportToDimension(Level.END, entity);
                                    return 0;
                                }
                        )
                )
        ));
    }
    /**
     * Does nothing for non-player entities, client-side levels, a player already in the
     * destination, or a key with no loaded server level.
     */
    public void TeleportToDimension(ResourceKey<Level> DestinationType, Entity entity) {

        if (entity instanceof ServerPlayer serverPlayer) {
            if (!serverPlayer.level().isClientSide()) {
                if (serverPlayer.level().dimension() == DestinationType)
                    return;
                ServerLevel serverlevel = serverPlayer.server.getLevel(DestinationType);
                if (serverlevel != null) {
                    // This packet is sent before teleportTo, so it reaches the client ahead of the
                    // level change.
                    serverPlayer.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0.0F));
                    // Position and rotation carry over unscaled: a player at x=800 in the
                    // overworld arrives at x=800 in the nether.
                    serverPlayer.teleportTo(serverlevel, serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ(), serverPlayer.getYRot(), serverPlayer.getXRot());
                    // Resend abilities and active effects to the client after the level change
                    serverPlayer.connection.send(new ClientboundPlayerAbilitiesPacket(serverPlayer.getAbilities()));

                    // One update packet is sent per active effect; with no effects, none is sent.
                    for (MobEffectInstance mobeffectinstance : serverPlayer.getActiveEffects()) {
                        serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(serverPlayer.getId(), mobeffectinstance));
                    }

                    serverPlayer.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
                }
            }
        }
    }
}
