/*
 * Base for network blocks that pass signal strength between one another; every instance counts as
 * a signal source and accepts wires on any side. Subclasses call calculateNetworkPower from their
 * own update code, giving the sides they listen on. It asks each neighbor for its strength, takes
 * one off when the neighbor is another network block or a wire, and returns the highest result.
 * canNetworkConnect lets a subclass refuse links on chosen sides, and getSafePower reads a
 * strength from either a full Level or a plain BlockGetter.
 */
package org.dalnebex.mercury_logic.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public abstract class AbstractNetworkBlocks extends Block {
    public AbstractNetworkBlocks(BlockBehaviour.Properties properties){
        super(properties);
    }

    //信号源として扱う(isSignalSource)
    @Override
    public boolean isSignalSource(BlockState state) {
        return true;
    }

    //赤石線との接続(canConnectRedstone)
    @Override
    public boolean canConnectRedstone(BlockState state, BlockGetter level, BlockPos pos, @Nullable Direction direction) {
        return true; // とりあえずすべての方向で接続可能とする
    }

    /**
     * ネットワーク接続可否。サブクラスで上書きできる
     */
    public boolean canNetworkConnect(BlockState state, Direction fromDirection){
        return true;
    }

    /**
     * パワーを取得するヘルパー
     */
    protected int getSafePower(BlockGetter level, BlockPos pos, Direction direction){
        // With a full Level the strength comes from Level.getSignal; otherwise the block state at
        // pos is asked directly. In both cases a wire's POWER value can raise the result.
        int power = 0;
        if(level instanceof Level realLevel){
            power = realLevel.getSignal(pos, direction);
        }else{
            power = level.getBlockState(pos).getSignal(level, pos, direction);
        }
        BlockState state = level.getBlockState(pos);
        if (state.is(Blocks.REDSTONE_WIRE)) {
            power = Math.max(power, state.getValue(BlockStateProperties.POWER));
        }
        return power;
    }

    /**
     * 指定した方向リストに対してパワー計算を行う.
     * 隣が自分のパイプなら、強度は自分-1にする。
     */
    protected int calculateNetworkPower(Level level, BlockPos pos, Direction[] connectedDirs) {
        int maxPower = 0;

        // Each direction is both the step from pos to the neighbor and the query direction passed
        // to that neighbor.
        for (Direction dir : connectedDirs) {
            BlockPos neighborPos = pos.relative(dir);
            BlockState neighborState = level.getBlockState(neighborPos);

            // 隣が自分のパイプなら
            if (neighborState.getBlock() instanceof AbstractNetworkBlocks networkBlock) {
                // The link is checked from the neighbor's side, using the direction that points
                // back at this block.
                if (networkBlock.canNetworkConnect(neighborState, dir.getOpposite())) {
                    // 「内部的なパワー」を知るために、隣からこっちに向けたgetSignalを呼ぶ
                    // (パイプのgetSignalは内部パワーを返す仕様にしてるため)
                    int pipePower = neighborState.getSignal(level, neighborPos, dir);
                    // 劣化計算: -1する
                    maxPower = Math.max(maxPower, pipePower - 1);
                }
            }
            // 隣が普通のレッドストーン線なら
            else if (neighborState.is(Blocks.REDSTONE_WIRE)) {
                // A wire at 1 gives 0 and a wire at 0 gives -1, which the running maximum,
                // starting at 0, discards.
                int wirePower = neighborState.getValue(BlockStateProperties.POWER);
                // 線の場合も-1して減衰させる
                maxPower = Math.max(maxPower, wirePower - 1);
            }
            // 隣が松明などならそのまま
            else {
                // Other sources keep their full strength, e.g. a neighbor emitting 15 gives 15
                // with no step loss.
                int signal = level.getSignal(neighborPos, dir);
                maxPower = Math.max(maxPower, signal);
            }
        }
        // An empty direction array, or neighbors that give nothing, returns 0.
        return maxPower;
    }
}
