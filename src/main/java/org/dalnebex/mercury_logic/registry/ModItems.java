/*
 * Gives each block from ModBlocks an inventory form by registering a plain BlockItem with default
 * Item.Properties. These items sit in a separate deferred item register under the same namespace
 * and the same names as the blocks. Each supplier calls get() on the block handle only when the
 * item register fires, which NeoForge does after block registration, so the block already exists
 * by then. Calling get() outside the lambda, during static initialisation, would fail because the
 * block is not registered yet.
 */
package org.dalnebex.mercury_logic.registry;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * Like ModBlocks.BLOCKS, this register must be attached to the mod event bus for any of these
     * items to exist.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("mercury_logic");

    /**
     * The item name matches the block name, so both are mercury_logic:and_gate. Using the
     * BlockItem places that block, and default properties give the usual stack size of 64.
     */
    public static final DeferredItem<Item> AND_GATE = ITEMS.register("and_gate",
            () -> new BlockItem(ModBlocks.AND_GATE.get(), new Item.Properties()));

    public static final DeferredItem<Item> OR_GATE = ITEMS.register("or_gate",
            () -> new BlockItem(ModBlocks.OR_GATE.get(), new Item.Properties()));

    public static final DeferredItem<Item> NAND_GATE = ITEMS.register("nand_gate",
            () -> new BlockItem(ModBlocks.NAND_GATE.get(), new Item.Properties()));

    public static final DeferredItem<Item> NOR_GATE = ITEMS.register("nor_gate",
            () -> new BlockItem(ModBlocks.NOR_GATE.get(), new Item.Properties()));

    public static final DeferredItem<Item> NOT_GATE = ITEMS.register("not_gate",
            () -> new BlockItem(ModBlocks.NOT_GATE.get(), new Item.Properties()));

    public static final DeferredItem<Item> XOR_GATE = ITEMS.register("xor_gate",
            () -> new BlockItem(ModBlocks.XOR_GATE.get(), new Item.Properties()));

    public static final DeferredItem<Item> XNOR_GATE = ITEMS.register("xnor_gate",
            () -> new BlockItem(ModBlocks.XNOR_GATE.get(), new Item.Properties()));

    /**
     * Same pairing as the gates, only spread over more lines.
     */
    public static final DeferredItem<Item> GATE_STONE = ITEMS.register(
            "gate_stone",
            () -> new BlockItem(ModBlocks.GATE_STONE.get(), new Item.Properties())
    );

    /**
     * Reading a ModBlocks field here also loads that class. That creates its register and block
     * handles before any of these suppliers run.
     */
    public static final DeferredItem<Item> REDSTONE_BRIDGE = ITEMS.register("redstone_bridge",
            () -> new BlockItem(ModBlocks.REDSTONE_BRIDGE.get(), new Item.Properties()));


    public static final DeferredItem<Item> REDSTONE_ELBOW = ITEMS.register("redstone_elbow",
            () -> new BlockItem(ModBlocks.REDSTONE_ELBOW.get(), new Item.Properties()));

    public static final DeferredItem<Item> REDSTONE_TEE = ITEMS.register("redstone_tee",
            () -> new BlockItem(ModBlocks.REDSTONE_TEE.get(), new Item.Properties()));

    public static final DeferredItem<Item> CABLE = ITEMS.register("cable",
            () -> new BlockItem(ModBlocks.CABLE.get(), new Item.Properties()));

    public static final DeferredItem<Item> VERTICAL_REPEATER = ITEMS.register("vertical_repeater",
            () -> new BlockItem(ModBlocks.VERTICAL_REPEATER.get(), new Item.Properties()));


    public static final DeferredItem<Item> BIDIRECTIONAL_REPEATER = ITEMS.register("bidirectional_repeater",
            () -> new BlockItem(ModBlocks.BIDIRECTIONAL_REPEATER.get(), new Item.Properties()));

    /**
     * Field names mirror ModBlocks exactly, including the _BLOCK suffix, while the id strings
     * repeat the block ids such as sr_latch.
     */
    public static final DeferredItem<Item> SRLATCH_BLOCK = ITEMS.register("sr_latch",
            () -> new BlockItem(ModBlocks.SRLATCH_BLOCK.get(), new Item.Properties()));

    public static final DeferredItem<Item> DLATCH_BLOCK = ITEMS.register("d_latch",
            () -> new BlockItem(ModBlocks.DLATCH_BLOCK.get(), new Item.Properties()));

    public static final DeferredItem<Item> DFLIPFLOP_BLOCK = ITEMS.register("d_flip_flop",
            () -> new BlockItem(ModBlocks.DFLIPFLOP_BLOCK.get(), new Item.Properties()));

    public static final DeferredItem<Item> SRFLIPFLOP_BLOCK = ITEMS.register("sr_flip_flop",
            () -> new BlockItem(ModBlocks.SRFLIPFLOP_BLOCK.get(), new Item.Properties()));

    public static final DeferredItem<Item> JKFLIPFLOP_BLOCK = ITEMS.register("jk_flip_flop",
            () -> new BlockItem(ModBlocks.JKFLIPFLOP_BLOCK.get(), new Item.Properties()));

    /**
     * Final pairing. Keep this list in step with ModBlocks so that every block has an item of the
     * same name.
     */
    public static final DeferredItem<Item> TFLIPFLOP_BLOCK = ITEMS.register("t_flip_flop",
            () -> new BlockItem(ModBlocks.TFLIPFLOP_BLOCK.get(), new Item.Properties()));

}
