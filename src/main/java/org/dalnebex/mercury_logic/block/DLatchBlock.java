/*
 * Level-sensitive D latch. It reads data from the back and enable from the left, copies data into
 * MEMORY while enable is on, and holds the stored bit while enable is 0.
 */
package org.dalnebex.mercury_logic.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DLatchBlock extends AbstractMemoryBlock {
    public DLatchBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (level.isClientSide) return;

        Direction facing = state.getValue(FACING);
        Direction back = facing.getOpposite();       // データ（値）
        Direction left = facing.getCounterClockWise(); // イネーブル（許可）

        boolean currentMemory = state.getValue(MEMORY);
        boolean newMemory = currentMemory;

        // 入力パワー
        int pData = getPowerFrom(level, pos, back);
        int pEnable = getPowerFrom(level, pos, left);

        // イネーブルがONなら、データをそのまま通す
        if (pEnable > 0) {
            // While enable is on, the latch follows data on every update. For example, with enable
            // 5, data 0 stores false, and data later rising to 3 stores true.
            newMemory = pData > 0;
        }
        // イネーブルがOFF（状態維持）は何もしない

        if (currentMemory != newMemory) {
            // Only MEMORY is kept here, so a write and a neighbor notification happen only when
            // the stored bit flips.
            level.setBlock(pos, state.setValue(MEMORY, newMemory), Block.UPDATE_ALL);
            level.updateNeighborsAt(pos, this);
        }
    }
}
