// Stand-in for Minecraft 1.21.1's VoxelShape: nothing collides or renders here, so it holds no geometry.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
}
