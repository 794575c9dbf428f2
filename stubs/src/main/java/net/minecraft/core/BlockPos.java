// Stand-in for Minecraft 1.21.1's BlockPos: only what mercury_logic and the stand-in host call.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos relative(Direction direction) {
        return new BlockPos(x + direction.getStepX(), y + direction.getStepY(), z + direction.getStepZ());
    }
}
