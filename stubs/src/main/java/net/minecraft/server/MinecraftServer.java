// Stand-in for Minecraft's dedicated server: loads the mod classes named as its arguments, then reads
// "join <name> <permission level>" and "<name> <command>" lines from standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;

public class MinecraftServer {
    public final PrintStream out;
    public final Map<String, ServerPlayer> players = new LinkedHashMap<>();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public MinecraftServer(PrintStream out, String... modClasses) throws Exception {
        this.out = out;
        // Only these three dimensions exist here; a real server also loads datapack dimensions.
        for (ResourceKey<Level> dimension : List.of(Level.OVERWORLD, Level.NETHER, Level.END)) {
            levels.put(dimension, new ServerLevel(dimension));
        }
        // The Forge loader's part: construct each @Mod class, register each event subscriber class.
        for (String name : modClasses) {
            Class<?> modClass = Class.forName(name);
            if (modClass.isAnnotationPresent(Mod.class)) modClass.getConstructor().newInstance();
            if (modClass.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(modClass);
        }
        // Posted once here, at start; Forge posts it again whenever the server reloads its data.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }

    public void run(BufferedReader in) throws IOException {
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 2);
            try {
                if (words[0].equals("join")) {
                    String[] player = words[1].split("\\s+");
                    players.put(player[0], new ServerPlayer(this, player[0], Integer.parseInt(player[1]), getLevel(Level.OVERWORLD)));
                } else {
                    String command = words[1].startsWith("/") ? words[1].substring(1) : words[1];
                    out.println("result: " + dispatcher.execute(command, new CommandSourceStack(players.get(words[0]))));
                }
            } catch (Exception e) {
                out.println("command error: " + e.getMessage());
            }
            // After every input line, failed or not, each player's state is printed in join order;
            // the real server prints nothing of the kind.
            players.values().forEach(out::println);
        }
    }

    public static void main(String[] args) throws Exception {
        new MinecraftServer(System.out, args).run(new BufferedReader(new InputStreamReader(System.in)));
    }
}
