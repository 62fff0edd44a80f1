// Stand-in for Minecraft's Vec3Argument: three numbers x y z.
package net.minecraft.commands.arguments.coordinates;

import java.util.Deque;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.phys.Vec3;

public class Vec3Argument implements ArgumentType<Vec3> {
    public static Vec3Argument vec3() {
        return new Vec3Argument();
    }

    public static Vec3 getVec3(CommandContext<CommandSourceStack> context, String name) {
        return context.getArgument(name, Vec3.class);
    }

    @Override
    public Vec3 parse(Deque<String> words) {
        // Only plain numbers are read here; Minecraft also accepts ~ and ^ coordinates.
        return new Vec3(Double.parseDouble(words.pop()), Double.parseDouble(words.pop()), Double.parseDouble(words.pop()));
    }
}
