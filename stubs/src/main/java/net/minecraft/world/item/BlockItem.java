// Stand-in for Minecraft 1.21.1's BlockItem: places its block as a player would.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public boolean place(BlockPlaceContext context) {
        BlockState state = block.getStateForPlacement(context);
        // Sets the state with no survival or collision check, unlike Minecraft's place.
        return state != null && context.getLevel().setBlock(context.getClickedPos(), state, Block.UPDATE_ALL);
    }
}
