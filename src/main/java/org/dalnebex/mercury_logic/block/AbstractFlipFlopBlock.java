package org.dalnebex.mercury_logic.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Base for clock-driven memory blocks. PREV_CLOCK records whether the clock was on at the last
 * update, so a rising edge can be told apart from a clock held high.
 */
public abstract class AbstractFlipFlopBlock extends AbstractMemoryBlock {

    // クロック入力の前回の状態を保存
    public static final BooleanProperty PREV_CLOCK = BooleanProperty.create("prev_clock");

    public AbstractFlipFlopBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // デフォルトステート登録
        this.registerDefaultState(this.defaultBlockState().setValue(PREV_CLOCK, false));
    }

    // プロパティ定義にPREV_CLOCKを追加
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The super call keeps the parent's properties in the definition, and PREV_CLOCK is added
        // on top of them.
        super.createBlockStateDefinition(builder);
        builder.add(PREV_CLOCK);
    }

    // 立ち上がり検知ヘルパー
    protected boolean isRisingEdge(boolean prevClockState, int currentClockPower) {
        // 前回Falseで、今回Trueなら立ち上がり
        return !prevClockState && currentClockPower > 0;
    }

    /**
     * Reads the clock on the left and stores what nextMemory gives on a rising edge. PREV_CLOCK is
     * saved as DFlipFlopBlock saves it, so a clock held high is no new edge.
     */
    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (level.isClientSide) return;

        Direction facing = state.getValue(FACING);
        boolean currentMemory = state.getValue(MEMORY);
        boolean prevClock = state.getValue(PREV_CLOCK);

        int pClock = getPowerFrom(level, pos, facing.getCounterClockWise());
        boolean currentClockState = pClock > 0;
        boolean newMemory = isRisingEdge(prevClock, pClock) ? nextMemory(level, pos, facing, currentMemory) : currentMemory;

        if (currentMemory != newMemory || prevClock != currentClockState) {
            level.setBlock(pos, state
                            .setValue(MEMORY, newMemory)
                            .setValue(PREV_CLOCK, currentClockState),
                    Block.UPDATE_ALL);
            level.updateNeighborsAt(pos, this);
        }
    }

    /**
     * The bit that a rising clock edge stores, from the inputs at the back and on the right. The
     * default holds the stored bit.
     */
    protected boolean nextMemory(Level level, BlockPos pos, Direction facing, boolean memory) {
        return memory;
    }
}
