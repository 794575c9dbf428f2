/*
 * Gives the flip-flop base a next bit that ignores every input and only inverts the stored one, so
 * when a change happens depends entirely on when the base calls nextMemory.
 */
package org.dalnebex.mercury_logic.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TFlipFlopBlock extends AbstractFlipFlopBlock {
    public TFlipFlopBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected boolean nextMemory(Level level, BlockPos pos, Direction facing, boolean memory) {
        // Every rising clock edge toggles.
        return !memory;
    }
}
