package org.dalnebex.mercury_logic.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SRLatchBlock extends AbstractMemoryBlock {
    public SRLatchBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (level.isClientSide) return;

        Direction facing = state.getValue(FACING);
        boolean currentMemory = state.getValue(MEMORY);
        // Set is read from the back and reset from the right.
        boolean newMemory = setReset(currentMemory,
                getPowerFrom(level, pos, facing.getOpposite()) > 0,
                getPowerFrom(level, pos, facing.getClockWise()) > 0);

        if (currentMemory != newMemory) {
            level.setBlock(pos, state.setValue(MEMORY, newMemory), Block.UPDATE_ALL);
            level.updateNeighborsAt(pos, this);
        }
    }

    /**
     * Set alone stores true and reset alone false; both or neither hold the stored bit.
     */
    static boolean setReset(boolean memory, boolean set, boolean reset) {
        return set == reset ? memory : set;
    }
}
