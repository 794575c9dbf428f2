// Stand-in for Minecraft 1.21.1's LootTable: only named in a signature that mercury_logic calls.
package net.minecraft.world.level.storage.loot;

public class LootTable {
}
