/*
 * Crossing block for two separate signal lines. It stores one strength for the front-back axis and
 * one for the left-right axis, each from 0 to 15, and serves each value only on its own axis.
 * neighborChanged recomputes both strengths with calculateNetworkPower, where neighboring network
 * blocks and wires lose 1 strength per step, and writes the values and their on/off flags only
 * when something changed. getSignal reads only the stored values, so a signal on one axis never
 * leaks into the other.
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
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RedstoneBridgeBlock extends AbstractNetworkBlocks {

    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    // ON/OFF表示用 (松明の有無)
    public static final BooleanProperty POWER_FB = BooleanProperty.create("power_bf");
    public static final BooleanProperty POWER_LR = BooleanProperty.create("power_rl");

    // 値の伝達用
    // 0～15のプロパティを作る
    public static final IntegerProperty POWER_FB_VAL = IntegerProperty.create("power_fb_val", 0, 15);
    public static final IntegerProperty POWER_LR_VAL = IntegerProperty.create("power_lr_val", 0, 15);

    protected static final VoxelShape SHAPE = Block.box(0.0, 0.0, 0.0, 16.0, 2.0, 16.0);

    public RedstoneBridgeBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState()
                .setValue(POWER_FB, false)
                .setValue(POWER_LR, false)
                .setValue(POWER_FB_VAL, 0) // 初期値は0
                .setValue(POWER_LR_VAL, 0)
        );
    }

    // 当たり判定
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // FACING is set opposite the placing player's horizontal direction, unlike the logic
        // gates, which use that direction as it is.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    // BlockState登録
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, POWER_FB, POWER_LR, POWER_FB_VAL, POWER_LR_VAL);
    }

    // 接続制限
    @Override
    public boolean canConnectRedstone(BlockState state, BlockGetter level, BlockPos pos, @Nullable Direction direction) {
        // Wires may attach only on horizontal sides; a null direction is rejected as well.
        return (direction != null && !direction.getAxis().isVertical());
    }

    // 内部計算
    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        if (level.isClientSide) {
            return;
        }

        Direction facing = state.getValue(FACING);
        // The front-back value also draws from the block below, so a source underneath feeds that
        // axis only. For example, a neighboring bridge carrying 15 on that axis gives 14, while a
        // torch-like source gives its full signal.
        Direction[] fbDirs = { facing, facing.getOpposite(), Direction.DOWN };
        // The left-right axis listens only to its two sides, never to the block below.
        Direction[] lrDirs = { facing.getCounterClockWise(), facing.getClockWise() };

        int newPowerFB = calculateNetworkPower(level, pos, fbDirs);
        int newPowerLR = calculateNetworkPower(level, pos, lrDirs);

        int currentPowerFB = state.getValue(POWER_FB_VAL);
        int currentPowerLR = state.getValue(POWER_LR_VAL);

        // The flags are derived as strength above 0. Both values and flags are compared, so a
        // strength change alone, such as 14 to 13, still rewrites the state for the next bridge to
        // read.
        boolean newVisFB = newPowerFB > 0;
        boolean newVisLR = newPowerLR > 0;
        boolean currentVisFB = state.getValue(POWER_FB);
        boolean currentVisLR = state.getValue(POWER_LR);

        // 値が変わった場合も更新対象にする
        if (newPowerFB != currentPowerFB || newPowerLR != currentPowerLR ||
                newVisFB != currentVisFB || newVisLR != currentVisLR) {

            // Values and flags are written together in one setBlock, so the stored strengths and
            // their flags never disagree.
            level.setBlock(pos, state
                            .setValue(POWER_FB_VAL, newPowerFB)
                            .setValue(POWER_LR_VAL, newPowerLR)
                            .setValue(POWER_FB, newVisFB)
                            .setValue(POWER_LR, newVisLR),
                    Block.UPDATE_ALL);
        }
    }

    // Redstoneの強度計算
    @Override
    public int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        Direction facing = state.getValue(FACING);

        // Front and back both return the front-back value, so the axis carries a signal in either
        // direction along its line.
        if (direction == facing.getOpposite() || direction == facing) {
            // 前後方向: FBの値
            return state.getValue(POWER_FB_VAL);
        }
        // Queries from the left or right see only the left-right value; any other direction, up or
        // down, returns 0.
        if (direction == facing.getClockWise() || direction == facing.getCounterClockWise()) {
            // 左右方向: LRの値
            return state.getValue(POWER_LR_VAL);
        }
        // 上下方向は0
        return 0;
    }

    // 初期状態
    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.onPlace(state, level, pos, oldState, isMoving);
        // As in the logic gates, only a real placement forces an update; state-only changes from
        // neighborChanged keep the same block and skip it.
        if (!state.is(oldState.getBlock())) {
            this.neighborChanged(state, level, pos, this, pos, isMoving);
        }
    }
}
