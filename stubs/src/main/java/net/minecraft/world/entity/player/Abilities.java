// Stand-in for Minecraft's Abilities: what a player may do.
package net.minecraft.world.entity.player;

/**
 * This record cannot be changed, while Minecraft's flags are settable fields.
 */
public record Abilities(boolean flying, boolean mayfly) {
}
