/*
 * Reuses all of Cable's strength logic and changes only the side list. Cable's neighborChanged,
 * getSignal and canNetworkConnect all go through getConnectedDirections, which here returns the
 * FACING arm and the one clockwise of it. FACING is set once at placement and joins Cable's POWER
 * in the state.
 */
package org.dalnebex.mercury_logic.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A flat network piece that connects only on its arms: FACING and the side clockwise of it.
 */
public class RedstoneElbowBlock extends Cable {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    protected static final VoxelShape SHAPE = Block.box(0.0, 0.0, 0.0, 16.0, 2.0, 16.0);

    public RedstoneElbowBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Placed as the bridge is, facing the player.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Cable's builder adds POWER. Without this call the state would lack it, and Cable's reads
        // of POWER would fail.
        super.createBlockStateDefinition(builder);
        builder.add(FACING);
    }

    @Override
    protected Direction[] getConnectedDirections(BlockState state) {
        Direction facing = state.getValue(FACING);
        // Example: facing south, the arms are south and west; east and north neither give nor take
        // a signal.
        return new Direction[] { facing, facing.getClockWise() };
    }
}
