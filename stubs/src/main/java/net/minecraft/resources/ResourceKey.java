// Stand-in for Minecraft's ResourceKey: a key by its id, such as minecraft:overworld.
package net.minecraft.resources;

/**
 * Holds no registry, unlike Minecraft's ResourceKey.
 */
public record ResourceKey<T>(String location) {
}
