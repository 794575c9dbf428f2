/*
 * Base for two-input gate blocks. Each gate is a flat slab that reads signals from its left and
 * right, relative to FACING, and emits strength 15 on one side while POWERED. neighborChanged runs
 * on the server whenever a neighbor changes, and once on first placement through onPlace. It
 * checks both sides with hasConnection, reads their strengths with getPower, passes both to the
 * subclass's calculateOutput, and stores POWERED plus the two input indicators in the block state.
 * getSignal only serves the stored POWERED value, so the output changes only after a neighbor
 * update has been handled.
 */
package org.dalnebex.mercury_logic.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * すべての論理ゲートの基底クラス。
 * 2つの入力を単一の出力に当てはめる設計になっています。
 */
public abstract class AbstractLogicGateBlock extends Block {
    //プロパティ
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;
    //出力(PoweredはRedstoneコンポーネントが使う出力信号)
    public static final BooleanProperty POWERED = BlockStateProperties.POWERED;
    //入力状態の表示
    public static final BooleanProperty POWER_LEFT = BooleanProperty.create("power_left");
    /**
     * POWER_LEFT and POWER_RIGHT only show whether each side reads above 0; they never feed into
     * POWERED.
     */
    public static final BooleanProperty POWER_RIGHT = BooleanProperty.create("power_right");
    //当たり判定
    protected static final VoxelShape SHAPE = Block.box(0,0,0,16,2,16);

    public AbstractLogicGateBlock(BlockBehaviour.Properties properties) {
        super(properties);
        //デフォルトの状態を登録
        this.registerDefaultState(this.defaultBlockState()
                .setValue(FACING, Direction.NORTH)
                .setValue(POWERED, false)
                .setValue(POWER_LEFT, false)
                .setValue(POWER_RIGHT, false));
    }

    //当たり判定の定義
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    //ブロック設置時の設定
    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // FACING is taken directly from the placing player's horizontal direction, so the left and
        // right inputs follow from where the player was looking.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    //ブロックの状態定義をゲームに登録
    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder){
        builder.add(FACING, POWERED, POWER_LEFT, POWER_RIGHT);
    }

    //赤石の信号を「送る側」として認識させる

    /**
     * 自身が赤石信号を出すブロックかどうかを返す。
     * trueにすることで、他のブロックがこのブロックを信号源として扱います。
     */
    @Override
    public boolean isSignalSource(BlockState state){
        return true;
    }

    /**
     * 赤石線接続の判定問い合わせ
     * すべての方向で常にtrueを返す
     */
    @Override
    public boolean canConnectRedstone(BlockState state, BlockGetter level, BlockPos pos, @Nullable Direction direction){
        return true;
    }

    /**
     * 信号を近隣ブロックへ伝えるメソッド。
     * POWEREDがtrueのとき、FACINGの逆方向に対してのみ強度15を返します。
     */
    @Override
    public int getSignal(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        //POWEREDがtrueの時かつ接続方向(direction)がFACINGの真逆の方向にのみ信号を制限
        if (state.getValue(POWERED) && direction ==state.getValue(FACING).getOpposite()){
            // The output is always full strength 15, whatever the input levels were, and is
            // offered only to the query whose direction is opposite FACING.
            return 15;
        }
        return 0;//それ以外は0
    }

    /**
     * ブロック設置時処理
     */
    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving){
        // The block-type check below limits the forced update to a real placement. The setBlock
        // calls made from neighborChanged keep the same block and change only its state, so they
        // skip it and cannot start the update again.
        super.onPlace(state, level, pos, oldState, isMoving);

        //ブロックの設置時だけ更新処理を呼び出し、設置直後のPOWERED状態を正しく設定
        if (!state.is(oldState.getBlock())) {
            //neighborChangedを自分自身に対して強制的に実行する
            this.neighborChanged(state, level, pos, this, pos, isMoving);
        }
    }

    //入力処理

    /**
     * 指定した座標にあるブロックが「論理回路の入力元」として機能するかを判定する
     * レッドストーン線や、ボタン/レバーなどの電源ブロックを受け入れる
     */
    protected boolean hasConnection(Level level, BlockPos pos) {
        // A side counts as connected if it holds a wire, any signal source, or a block that
        // conducts redstone. An ordinary solid block therefore counts as connected even when it is
        // unpowered.
        BlockState state = level.getBlockState(pos);
        if (state.is(Blocks.REDSTONE_WIRE) || state.isSignalSource()) {
            return true;
        }
        //ブロックが信号を伝導するブロックの場合
        if(state.isRedstoneConductor(level, pos)) {
            return true;
        }
        return false;
    }

    /**
     * 指定位置のブロックから、指定方向のパワーレベルを取得する
     */
    protected int getPower(Level level, BlockPos pos, Direction direction) {
    //Levelに受け取ったdirectionから信号を取得
        int power = level.getSignal(pos, direction);
        // A reading of 15 cannot be raised any further, so the block-state lookup is skipped.
        if (power >= 15) {
            return power;
        }
        //ブロックの状態を調べる
        BlockState state = level.getBlockState(pos);

        //赤石線の場合
        if (state.is(Blocks.REDSTONE_WIRE)) {
            // A wire's own POWER level can be higher than what getSignal reports, e.g. signal 0
            // with wire POWER 9 returns 9.
            int wirePower = state.getValue(BlockStateProperties.POWER);
            return Math.max(power, wirePower);
        }

        return power;
    }

    /**
     * 入力を受け取る。隣接ブロックが変化したときに呼出される
     */
    @Override
    public void neighborChanged(BlockState state,Level level, BlockPos pos, Block block, BlockPos fromPos,boolean isMoving){
        //サーバーサイドのみ処理
        if (level.isClientSide) {
            return;
        }

        // Left and right are recomputed from the current FACING on every update, so a rotated
        // state reads the correct sides.
        Direction facing = state.getValue(FACING);

        //計算に必要な座標を毎回計算する
        Direction left = facing.getCounterClockWise();
        Direction right = facing.getClockWise();
        BlockPos leftPos = pos.relative(left);
        BlockPos rightPos = pos.relative(right);

        //接続状態の判定。左右それぞれについて調べる
        boolean isLeftConnected = this.hasConnection(level, leftPos);
        boolean isRightConnected = this.hasConnection(level, rightPos);

        //それぞれの入力パワーを取得
        int powerL = getPower(level, leftPos, left);
        // Each side is read with the direction pointing from this gate toward that neighbor.
        int powerR = getPower(level, rightPos, right);

        boolean shouldBePowered;

        // If either side is unconnected, the output is forced off regardless of the subclass. For
        // example, a NAND gate with one side empty gives false, even though NAND of 0 and 0 would
        // be true.
        if (isLeftConnected && isRightConnected) {
            //両方接続されている場合のみ、定義に基づいて計算
            shouldBePowered = this.calculateOutput(powerL, powerR);
        }else{
            shouldBePowered = false;
        }
        //表示用プロパティの計算　1以上ならON表示
        boolean isLeftPowered = (powerL > 0);
        // Any strength from 1 to 15 lights an indicator; only 0 leaves it off.
        boolean isRightPowered = (powerR > 0);

        //現在のプロパティと新しい状態を比較
        boolean isCurrentlyPowered = state.getValue(POWERED);
        boolean isCurrentlyLeftPowered = state.getValue(POWER_LEFT);
        boolean isCurrentlyRightPowered = state.getValue(POWER_RIGHT);

        //状態に変化があれば更新
        if ((shouldBePowered != isCurrentlyPowered) ||
                (isLeftPowered != isCurrentlyLeftPowered) ||
                (isRightPowered != isCurrentlyRightPowered)) {

            BlockState newState = state.setValue(POWERED, shouldBePowered)
                    .setValue(POWER_LEFT, isLeftPowered)
                    .setValue(POWER_RIGHT, isRightPowered);

            // The state is written only when POWERED or an indicator differs, so an update with no
            // change causes no block write. Because the block type stays the same, onPlace does
            // not re-run this method.
            level.setBlock(pos, newState, Block.UPDATE_ALL);
        }
    }

    /**
     * 【抽象メソッド】左右の入力に基づいた出力ロジックを定義する
     * @param inputA 左入力のパワーレベル (0～15)
     * @param inputB 右入力のパワーレベル (0～15)
     * @return 出力のON/OFF (true/false)
     */
    protected abstract boolean calculateOutput(int inputA, int inputB);
}
