package org.dalnebex.mercury_logic.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class XnorGateBlock extends AbstractLogicGateBlock {
    public XnorGateBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * On when both sides are above 0 or both are 0. An unconnected side still forces off in the
     * base class.
     */
    @Override
    protected boolean calculateOutput(int inputA, int inputB) {
        return (inputA > 0) == (inputB > 0);
    }
}
