package net.dalmelor.dimensionteleporter;

import net.dalmelor.dimensionteleporter.command.DimensionTeleportCommand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(Constants.MOD_ID)
public class DimensionTeleporter {

    public DimensionTeleporter() {

        // Invoked by the Forge mod loader when it is ready to load the mod.

        // Use Forge to bootstrap the Common mod.
        CommonClass.init();

        // Registering the instance subscribes its non-static @SubscribeEvent methods; without it
        // commands are never added.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // Fires each time the server rebuilds its command tree, so registration must tolerate
        // repeated calls.
        DimensionTeleportCommand.register(event.getDispatcher());
    }
}
