/*
 * Two-input gate whose output is on only when both side inputs are above 0; the base class also
 * requires both sides to be connected.
 */
package org.dalnebex.mercury_logic.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class AndGateBlock extends AbstractLogicGateBlock {
    public AndGateBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected boolean calculateOutput(int inputA, int inputB) {
        return inputA > 0 && inputB > 0;
    }
}
