package org.dalnebex.mercury_logic.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SRFlipFlopBlock extends AbstractFlipFlopBlock {
    public SRFlipFlopBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected boolean nextMemory(Level level, BlockPos pos, Direction facing, boolean memory) {
        // Set at the back and reset on the right, as the SR latch reads them.
        return SRLatchBlock.setReset(memory,
                getPowerFrom(level, pos, facing.getOpposite()) > 0,
                getPowerFrom(level, pos, facing.getClockWise()) > 0);
    }
}
