package org.dalnebex.mercury_logic.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class JKFlipFlopBlock extends AbstractFlipFlopBlock {
    public JKFlipFlopBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected boolean nextMemory(Level level, BlockPos pos, Direction facing, boolean memory) {
        boolean j = getPowerFrom(level, pos, facing.getOpposite()) > 0; // J is at the back
        boolean k = getPowerFrom(level, pos, facing.getClockWise()) > 0; // K is on the right
        // Both toggle; otherwise J sets and K resets like S and R.
        return j && k ? !memory : SRLatchBlock.setReset(memory, j, k);
    }
}
