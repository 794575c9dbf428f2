package org.dalnebex.mercury_logic.block;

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
}
