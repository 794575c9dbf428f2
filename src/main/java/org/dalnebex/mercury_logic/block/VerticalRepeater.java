/*
 * neighborChanged reads the strength the block below gives upwards, stores whether it is above 0
 * in POWERED, and writes the state only on a change. getSignal answers from POWERED alone. onPlace
 * runs that read once on first placement, so a repeater set on a lit block turns on at once.
 * Example: a cable below at 1 sets powered, and the block above then reads 15.
 */
package org.dalnebex.mercury_logic.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Carries a signal upwards: any strength from the block below gives 15 to the block above.
 */
public class VerticalRepeater extends Block {
    /**
     * The shared vanilla flag, so the state text reads powered=true or powered=false.
     */
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;

    public VerticalRepeater(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState().setValue(POWERED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(POWERED);
    }

    @Override
    public boolean isSignalSource(BlockState state) {
        return true;
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Only the server decides the state.
        if (level.isClientSide) {
            return;
        }
        // Any strength from 1 to 15 counts the same.
        boolean powered = level.getSignal(pos.relative(Direction.DOWN), Direction.DOWN) > 0;
        if (powered != state.getValue(POWERED)) {
            // UPDATE_ALL makes the block above read getSignal again.
            level.setBlock(pos, state.setValue(POWERED, powered), Block.UPDATE_ALL);
        }
    }

    @Override
    public int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // The block above asks with DOWN; every other side gets 0.
        return state.getValue(POWERED) && direction == Direction.DOWN ? 15 : 0;
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.onPlace(state, level, pos, oldState, isMoving);
        // Skips the second entry that comes from its own setBlock, which keeps the block and only
        // changes POWERED.
        if (!state.is(oldState.getBlock())) {
            this.neighborChanged(state, level, pos, this, pos, isMoving);
        }
    }
}
