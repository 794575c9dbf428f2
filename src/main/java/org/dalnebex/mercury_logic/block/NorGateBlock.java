/*
 * NOR gate: the output is on only when both inputs are 0 and, through the base class, both sides
 * are connected.
 */
package org.dalnebex.mercury_logic.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class NorGateBlock extends AbstractLogicGateBlock {
    public NorGateBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected boolean calculateOutput(int inputA, int inputB) {
        // NOR: OR(inputA, inputB) の否定
        return !(inputA > 0 || inputB > 0);
    }
}
