/*
 * Supplies the exclusive-or rule for the two input strengths that the logic gate base passes to
 * calculateOutput; only whether each one is above 0 matters.
 */
package org.dalnebex.mercury_logic.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class XorGateBlock extends AbstractLogicGateBlock {
    public XorGateBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected boolean calculateOutput(int inputA, int inputB) {
        // On when exactly one side is above 0.
        return (inputA > 0) != (inputB > 0);
    }
}
