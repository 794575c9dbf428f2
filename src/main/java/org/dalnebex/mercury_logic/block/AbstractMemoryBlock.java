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
 * Base for latches and flip-flops. MEMORY holds the stored bit, and the block gives 15 to its
 * front neighbour while it is true. Subclasses read their inputs in neighborChanged.
 */
public abstract class AbstractMemoryBlock extends Block {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final BooleanProperty MEMORY = BooleanProperty.create("memory");

    protected static final VoxelShape SHAPE = Block.box(0, 0, 0, 16, 2, 16);

    public AbstractMemoryBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState()
                .setValue(FACING, Direction.NORTH)
                .setValue(MEMORY, false));
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // As with the gates, the output points away from the player.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, MEMORY);
    }

    @Override
    public boolean isSignalSource(BlockState state) {
        return true;
    }

    @Override
    public boolean canConnectRedstone(BlockState state, BlockGetter level, BlockPos pos, @Nullable Direction direction) {
        return true;
    }

    @Override
    public int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // Only the front neighbour, at pos.relative(FACING), asks with FACING's opposite.
        if (state.getValue(MEMORY) && direction == state.getValue(FACING).getOpposite()) {
            return 15;
        }
        return 0;
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.onPlace(state, level, pos, oldState, isMoving);
        // On first placement the inputs are read once; state-only changes keep the block and skip this.
        if (!state.is(oldState.getBlock())) {
            this.neighborChanged(state, level, pos, this, pos, isMoving);
        }
    }

    /**
     * The signal of the neighbour on the given side, as it gives it towards this block.
     */
    protected int getPowerFrom(Level level, BlockPos pos, Direction side) {
        return level.getSignal(pos.relative(side), side);
    }
}
