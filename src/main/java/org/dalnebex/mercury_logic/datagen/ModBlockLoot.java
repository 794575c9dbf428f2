/*
 * Generates the block loot tables during data generation, giving each listed mod block a table
 * that drops the block's own item. generate builds the tables, and getKnownBlocks hands the base
 * provider every block registered in ModBlocks. The base provider checks the known blocks against
 * the tables built here, so a registered block that gets no dropSelf call here makes the run fail.
 */
package org.dalnebex.mercury_logic.datagen;

import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;

import org.dalnebex.mercury_logic.registry.ModBlocks;

public class ModBlockLoot extends BlockLootSubProvider {
    public ModBlockLoot(HolderLookup.Provider registries) {
        // The empty set exempts no item from the explosion survival condition, and enabling every
        // feature flag keeps any block from being filtered out by flags.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        // dropSelf builds a single-item table, so breaking the block yields one of its own item.
        this.dropSelf(ModBlocks.AND_GATE.get());
        this.dropSelf(ModBlocks.OR_GATE.get());
        this.dropSelf(ModBlocks.XOR_GATE.get());
        this.dropSelf(ModBlocks.BIDIRECTIONAL_REPEATER.get());
        this.dropSelf(ModBlocks.CABLE.get());
        this.dropSelf(ModBlocks.DFLIPFLOP_BLOCK.get());
        this.dropSelf(ModBlocks.DLATCH_BLOCK.get());
        this.dropSelf(ModBlocks.GATE_STONE.get());
        this.dropSelf(ModBlocks.JKFLIPFLOP_BLOCK.get());
        this.dropSelf(ModBlocks.NAND_GATE.get());
        this.dropSelf(ModBlocks.NOR_GATE.get());
        this.dropSelf(ModBlocks.NOT_GATE.get());
        this.dropSelf(ModBlocks.OR_GATE.get());
        this.dropSelf(ModBlocks.REDSTONE_BRIDGE.get());
        this.dropSelf(ModBlocks.REDSTONE_ELBOW.get());
        this.dropSelf(ModBlocks.REDSTONE_TEE.get());
        this.dropSelf(ModBlocks.SRFLIPFLOP_BLOCK.get());
        this.dropSelf(ModBlocks.SRLATCH_BLOCK.get());
        this.dropSelf(ModBlocks.TFLIPFLOP_BLOCK.get());
        this.dropSelf(ModBlocks.VERTICAL_REPEATER.get());
        this.dropSelf(ModBlocks.XNOR_GATE.get());
        this.dropSelf(ModBlocks.XOR_GATE.get());
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The method reference binds iterator() to the one stream built on this call. The registry
        // holders are mapped to their blocks lazily, while the base class walks the result.
        return ModBlocks.BLOCKS.getEntries().stream().map(h -> (Block) h.get())::iterator;
    }
}
