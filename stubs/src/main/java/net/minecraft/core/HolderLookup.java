// Stand-in for Minecraft 1.21.1's HolderLookup: data generation here looks nothing up in it.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
