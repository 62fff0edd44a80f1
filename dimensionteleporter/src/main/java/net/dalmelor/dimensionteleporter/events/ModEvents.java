/*
 * When Forge fires the command-registration event, adds both the teleport command and Forge's
 * config command to the event's dispatcher.
 */
package net.dalmelor.dimensionteleporter.events;

import net.dalmelor.dimensionteleporter.commands.NewTeleportCommand;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.command.ConfigCommand;

/**
 * Subscribes to the Forge event bus for the "dimensionteleporter" mod id.
 */
@Mod.EventBusSubscriber(modid = "dimensionteleporter")
public class ModEvents {
    @SubscribeEvent
    public static void onCommandsRegister(RegisterCommandsEvent event){
        // The constructor registers the command as a side effect; the instance is not kept.
        new NewTeleportCommand(event.getDispatcher());
        ConfigCommand.register(event.getDispatcher());
    }
}
