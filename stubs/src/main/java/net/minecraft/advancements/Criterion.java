// Stand-in for Minecraft 1.21.1's Criterion: what unlocks a recipe; nothing here reads it.
package net.minecraft.advancements;

public record Criterion<T>(T triggerInstance) {
}
