package net.dalmelor.dimensionteleporter.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.selector.EntitySelector;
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

/**
 * Registers the "dimension_teleport" command with one literal branch per target level: overworld,
 * nether and end. The work happens in TeleportToDimension.
 */
public class NewTeleportCommand {
    public NewTeleportCommand(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("dimension_teleport").requires((p_138810_) -> {
            // Only sources at permission level 4 can see or run the command.
            return p_138810_.m_6761_(4);
        }).then(((RequiredArgumentBuilder<CommandSourceStack, EntitySelector>)
                ((RequiredArgumentBuilder<CommandSourceStack, EntitySelector>)
                        Commands.m_82129_("player", EntityArgument.m_91466_())
                        .then(Commands.m_82127_("overworld")
                                .executes((arguments) -> {
                                            // The teleported entity is taken from the command
                                            // source, not from the "player" argument, which is
                                            // never read.
                                            Entity entity1 = ((CommandSourceStack) arguments.getSource()).m_81373_();
                                            ((CommandSourceStack) arguments.getSource()).m_81371_();
                                            // Every branch returns 0, whether or not a teleport
                                            // happened.
                                            TeleportToDimension(Level.f_46428_, entity1);
                                            return 0;
                                        }
                                )
                        )
                )
                .then(Commands.m_82127_("nether")
                        .executes(
                                (arguments) -> {
                                    Entity entity1 = ((CommandSourceStack) arguments.getSource()).m_81373_();
                                    ((CommandSourceStack) arguments.getSource()).m_81371_();
                                    TeleportToDimension(Level.f_46429_, entity1);
                                    return 0;
                                }
                        )
                )
        )
                .then(Commands.m_82127_("end")
                        .executes(
                                (arguments) -> {
                                    Entity entity1 = ((CommandSourceStack) arguments.getSource()).m_81373_();
                                    ((CommandSourceStack) arguments.getSource()).m_81371_();
                                    TeleportToDimension(Level.f_46430_, entity1);
                                    return 0;
                                }
                        )
                )
        ));
    }
    /**
     * Moves a server player to the same coordinates and rotation in the destination level.
     * Anything that is not a ServerPlayer, including null, is ignored.
     */
    public void TeleportToDimension(ResourceKey<net.minecraft.world.level.Level> DestinationType, Entity entity) {

        if (entity instanceof ServerPlayer serverPlayer) {
            // Skips a level that reports itself as client-side, so the teleport only runs on the
            // server.
            if (!serverPlayer.m_9236_().m_5776_()) {
                // Returns early if the player is already in the destination, so no packets are
                // sent.
                if (serverPlayer.m_9236_().m_46472_() == DestinationType)
                    return;
                // This can return null when the server has no level for the key. In that case
                // nothing is sent and the player stays put.
                ServerLevel serverlevel = serverPlayer.f_8924_.m_129880_(DestinationType);
                if (serverlevel != null) {
                    // This game event packet is sent before the move, and its ordering relative to
                    // the teleport is kept.
                    serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0.0F));
                    serverPlayer.m_8999_(serverlevel, serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_(), serverPlayer.m_146908_(), serverPlayer.m_146909_());
                    // Resend abilities and active effects to the client after the level change
                    serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(serverPlayer.m_150110_()));

                    for (MobEffectInstance mobeffectinstance : serverPlayer.m_21220_()) {
                        serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(serverPlayer.m_19879_(), mobeffectinstance));
                    }

                    // Level event 1032 at the origin block position is sent only to this player's
                    // connection.
                    serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
                }
            }
        }
    }
}
