/*
 * NAND gate: the output is on unless both inputs are above 0, though the base class still forces
 * it off when either side has no connection.
 */
package org.dalnebex.mercury_logic.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class NandGateBlock extends AbstractLogicGateBlock {
    public NandGateBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected boolean calculateOutput(int inputA, int inputB) {
        // NAND: AND(inputA > 0, inputB > 0) の否定 (!)
        return !(inputA > 0 && inputB > 0);
    }
}
