// Stand-in for Minecraft 1.21.1's ResourceKey: only named in a signature that mercury_logic calls.
package net.minecraft.resources;

public class ResourceKey<T> {
}
