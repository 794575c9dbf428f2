/*
 * OR gate: the output is on when either side input is above 0, provided both sides are connected.
 */
package org.dalnebex.mercury_logic.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class OrGateBlock extends AbstractLogicGateBlock {
    public OrGateBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected boolean calculateOutput(int inputA, int inputB) {
        return inputA > 0 || inputB > 0;
    }
}
