/*
 * Single-input inverter built on the logic-gate base. It overrides neighborChanged to read only
 * the block behind it, and sets POWERED when that input is connected but reads 0. The output still
 * goes through the base getSignal, and the base onPlace runs this override on placement, so a new
 * gate with an unpowered wire behind it turns on at once. POWER_LEFT and POWER_RIGHT keep their
 * false defaults.
 */
package org.dalnebex.mercury_logic.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

// AbstractLogicGateBlockを継承
public class NotGateBlock extends AbstractLogicGateBlock {

    /**
     * This repeats the FACING and POWERED values the base constructor already registers;
     * POWER_LEFT and POWER_RIGHT keep the base defaults.
     */
    public NotGateBlock(BlockBehaviour.Properties properties) {
        super(properties);

        // NOTゲート用のデフォルトステートを定義
        this.registerDefaultState(this.defaultBlockState()
                .setValue(FACING, Direction.NORTH)
                // 初期出力はOFF (親クラスで定義したPOWEREDを利用)
                .setValue(BlockStateProperties.POWERED, false)
                // NOTゲートは入力が1つなので、POWER_LEFT/RIGHTは使わないように注意
        );
    }

    // === 抽象メソッドの実装 ===

    /**
     * NOTゲートの入力ロジックは出力ロジックと直接関わらないため、
     * 常にfalseを返す。直接的な入力判定は neighborChanged で行う。
     */
    @Override
    protected boolean calculateOutput(int inputA, int inputB) {
        // NOTゲート固有の neighborChanged で出力を計算するため、ここでは使わない。
        return false;
    }

    // ===================================
    // NOTゲート固有のイベントハンドリング
    // ===================================

    /**
     * 親クラスのneighborChangedをオーバーライドし、
     * NOTゲートの 1入力 - 1出力 ロジックを実装する。
     */
    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {

        if (!level.isClientSide) {
            // back is the direction from this gate toward its input, the same convention the base
            // class uses for left and right.
            Direction back = state.getValue(FACING).getOpposite();
            BlockPos backPos = pos.relative(back);

            // 背面からの入力パワーを取得 (既に親クラスに getPower があるが、ここはシンプルに getSignal で実装)
            int powerBack = level.getSignal(backPos, back); // 背面からの入力

            // 現在の状態を取得
            boolean isCurrentlyPowered = state.getValue(BlockStateProperties.POWERED);

            // 入力チェック
            // hasConnection は親クラスに定義されているため利用可能
            boolean isConnected = hasConnection(level, backPos);

            // Unlike the base getPower, the input is read only through level.getSignal, with no
            // fallback to a wire's POWER value. An unconnected back forces false. A connected back
            // that reads 0, such as an unpowered solid block, gives true, while a reading of 3
            // gives false.
            boolean shouldBePowered; // NOTの出力

            // 背面入力があるかどうか
            if (!isConnected) {
                // 背面に接続なし
                shouldBePowered = false;
            } else {
                // 背面入力あり。入力パワーが 0 であれば、NOTゲートは ON (true) を出力
                shouldBePowered = (powerBack == 0);
            }

            // 変化があれば更新 (1入力なので、POWEREDの変化のみをチェック)
            if (shouldBePowered != isCurrentlyPowered) {
                // NOTゲートは左右入力がないため、POWER_LEFT/RIGHTは変更しない
                // POWEREDのみを更新
                level.setBlock(pos, state.setValue(BlockStateProperties.POWERED, shouldBePowered), Block.UPDATE_ALL);
            }
        }
    }
}
