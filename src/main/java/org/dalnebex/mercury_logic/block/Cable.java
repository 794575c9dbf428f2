package org.dalnebex.mercury_logic.block;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * A network block that holds one strength of 0..15 for every side it connects. The cable connects
 * all six sides; subclasses narrow that with getConnectedDirections.
 */
public class Cable extends AbstractNetworkBlocks {
    public static final IntegerProperty POWER = BlockStateProperties.POWER;

    public Cable(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState().setValue(POWER, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(POWER);
    }

    /**
     * The sides this block joins the network on.
     */
    protected Direction[] getConnectedDirections(BlockState state) {
        return Direction.values();
    }

    @Override
    public boolean canNetworkConnect(BlockState state, Direction fromDirection) {
        return Arrays.asList(getConnectedDirections(state)).contains(fromDirection);
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (level.isClientSide) {
            return;
        }
        int newPower = calculateNetworkPower(level, pos, getConnectedDirections(state));
        // Written only on change, so updates between neighbouring network blocks stop once
        // strengths settle.
        if (newPower != state.getValue(POWER)) {
            level.setBlock(pos, state.setValue(POWER, newPower), Block.UPDATE_ALL);
        }
    }

    @Override
    public int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        // A query with direction d comes from the neighbour on side d.getOpposite(), so only
        // neighbours on a connected side get the strength.
        return canNetworkConnect(state, direction.getOpposite()) ? state.getValue(POWER) : 0;
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.onPlace(state, level, pos, oldState, isMoving);
        // On first placement this computes the strength once. State-only changes skip it.
        if (!state.is(oldState.getBlock())) {
            this.neighborChanged(state, level, pos, this, pos, isMoving);
        }
    }
}
