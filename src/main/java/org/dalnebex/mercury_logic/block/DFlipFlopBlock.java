/*
 * Edge-triggered D flip-flop. On each neighbor update it reads the data input at the back and the
 * clock on the left, and only when the clock goes from off to on does it copy data into MEMORY.
 * PREV_CLOCK keeps the clock level from the last update, so a clock held on does not trigger
 * again.
 */
package org.dalnebex.mercury_logic.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DFlipFlopBlock extends AbstractFlipFlopBlock {
    public DFlipFlopBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (level.isClientSide) return;

        Direction facing = state.getValue(FACING);
        Direction dataDir = facing.getOpposite(); // データは背面
        Direction clockDir = facing.getCounterClockWise(); // クロックは左

        // 現在の状態
        boolean currentMemory = state.getValue(MEMORY);
        boolean prevClock = state.getValue(PREV_CLOCK);

        int pClock = getPowerFrom(level, pos, clockDir);
        int pData = getPowerFrom(level, pos, dataDir);

        // Example: PREV_CLOCK false, clock 7 and data 0 store false. On the next update the clock
        // is still 7 and PREV_CLOCK is now true, so there is no edge.
        boolean currentClockState = pClock > 0;
        boolean newMemory = currentMemory;

        // 立ち上がり検知
        if (isRisingEdge(prevClock, pClock)) {
            newMemory = pData > 0;
        }

        // PREV_CLOCK is saved even when MEMORY stays the same, such as on a falling clock.
        // Otherwise the next rise would not be seen as an edge.
        if (currentMemory != newMemory || prevClock != currentClockState) {
            level.setBlock(pos, state
                            .setValue(MEMORY, newMemory)
                            .setValue(PREV_CLOCK, currentClockState),
                    Block.UPDATE_ALL);
            // Neighbors are notified after the write, so blocks that read this output see the new
            // bit.
            level.updateNeighborsAt(pos, this);
        }
    }
}
