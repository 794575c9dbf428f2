/*
 * neighborChanged works out the two state flags from the signals at both ends of the facing axis
 * and writes them. getSignal turns those flags into a 15 on one side only, and neighbours see the
 * change through the block update that the write sends. onPlace runs the same decision once when
 * the block first appears. POWER and REVERSED are the whole memory, and the output side follows
 * from FACING and REVERSED.
 */
package org.dalnebex.mercury_logic.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Carries a signal either way along its axis at full strength. While off, a signal at the back
 * turns it on towards the front; else one at the front turns it on towards the back. REVERSED
 * records that the front drives it, and only the driving end is read until it goes off.
 */
public class BidirectionalRepeaterBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * The on flag; the output strength is 15 whenever it is set.
     */
    public static final BooleanProperty POWER = BooleanProperty.create("power");
    /**
     * Kept after the block goes off, so it still shows the last direction until a new signal
     * chooses again.
     */
    public static final BooleanProperty REVERSED = BooleanProperty.create("reversed");

    /**
     * A flat slab two pixels high over the full block.
     */
    protected static final VoxelShape SHAPE = Block.box(0, 0, 0, 16, 2, 16);

    public BidirectionalRepeaterBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState()
                .setValue(FACING, Direction.NORTH)
                .setValue(POWER, false)
                .setValue(REVERSED, false));
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The back faces the player, so a signal enters from the player's side.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, POWER, REVERSED);
    }

    @Override
    public boolean isSignalSource(BlockState state) {
        return true;
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // The server decides the state; the client only gets the result.
        if (level.isClientSide) {
            return;
        }
        Direction facing = state.getValue(FACING);
        Direction back = facing.getOpposite();
        // Each end is read as the signal that neighbour gives towards this block.
        int powerBack = level.getSignal(pos.relative(back), back);
        int powerFront = level.getSignal(pos.relative(facing), facing);

        boolean on = state.getValue(POWER);
        boolean reversed = state.getValue(REVERSED);
        if (on) {
            // The other end holds this block's own output, so it is not read.
            on = (reversed ? powerFront : powerBack) > 0;
        } else if (powerBack > 0 || powerFront > 0) {
            on = true;
            // When both ends are lit at once, the back wins. Example: facing north with 15 at both
            // 0 0 1 and 0 0 -1, powerBack is 15, so reversed is false and the output goes north.
            reversed = powerBack == 0;
        }

        // Writing only on a change stops the loop that the neighbour updates from each write would
        // otherwise start.
        if (on != state.getValue(POWER) || reversed != state.getValue(REVERSED)) {
            // UPDATE_ALL notifies neighbours, so the block on the output side reads getSignal
            // again.
            level.setBlock(pos, state.setValue(POWER, on).setValue(REVERSED, reversed), Block.UPDATE_ALL);
        }
    }

    @Override
    public int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        Direction facing = state.getValue(FACING);
        // Example: facing north and reversed, the output is south, and the block at 0 0 1 asks
        // with north and gets 15.
        Direction output = state.getValue(REVERSED) ? facing.getOpposite() : facing;
        // The neighbour at pos.relative(output) asks with output's opposite.
        return state.getValue(POWER) && direction == output.getOpposite() ? 15 : 0;
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.onPlace(state, level, pos, oldState, isMoving);
        // The block's own setBlock in neighborChanged enters onPlace again with the same block,
        // and this check keeps that from looping into a second read.
        if (!state.is(oldState.getBlock())) {
            this.neighborChanged(state, level, pos, this, pos, isMoving);
        }
    }
}
