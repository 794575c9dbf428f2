/*
 * Checks registration after a Game is built, which loads the mod. Each of the two registers holds
 * 20 entries. For each block, the id is in the mod's namespace, the built-in block registry
 * returns that same instance, and the block's item sits under the same id in the item registry.
 */
package org.dalnebex.mercury_logic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import standin.Game;

import org.dalnebex.mercury_logic.registry.ModBlocks;
import org.dalnebex.mercury_logic.registry.ModItems;

class MercuryLogicTest {
    @Test
    void loadingTheModRegistersEveryBlockWithItsItem() {
        // Building the Game is enough to trigger registration; the instance itself is not used.
        new Game();
        assertEquals(20, ModBlocks.BLOCKS.getEntries().size());
        assertEquals(20, ModItems.ITEMS.getEntries().size());
        for (DeferredHolder<Block, ? extends Block> block : ModBlocks.BLOCKS.getEntries()) {
            ResourceLocation id = block.getId();
            assertEquals("mercury_logic", id.getNamespace());
            assertSame(block.get(), BuiltInRegistries.BLOCK.get(id));
            assertEquals(id, BuiltInRegistries.ITEM.getKey(block.get().asItem()));
        }
    }
}
