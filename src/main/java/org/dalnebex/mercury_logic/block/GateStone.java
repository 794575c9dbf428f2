/*
 * Gate block whose calculateOutput is always false, so it never emits power but still shows its
 * two input indicators.
 */
package org.dalnebex.mercury_logic.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class GateStone extends AbstractLogicGateBlock {
    public GateStone(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected boolean calculateOutput(int inputA, int inputB) {
        return false;
    }
}
