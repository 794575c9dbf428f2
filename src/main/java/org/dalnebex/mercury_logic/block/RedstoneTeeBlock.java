package org.dalnebex.mercury_logic.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Shaped and placed like the elbow, with three arms: left, right and back of FACING.
 */
public class RedstoneTeeBlock extends RedstoneElbowBlock {
    public RedstoneTeeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected Direction[] getConnectedDirections(BlockState state) {
        Direction facing = state.getValue(FACING);
        return new Direction[] { facing.getCounterClockWise(), facing.getClockWise(), facing.getOpposite() };
    }
}
