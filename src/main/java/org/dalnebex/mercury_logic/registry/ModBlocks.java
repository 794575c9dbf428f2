/*
 * Declares the mod's placeable blocks in one NeoForge deferred block register under the
 * mercury_logic namespace: logic gates, redstone routing pieces, repeaters, latches and
 * flip-flops. Each field holds a DeferredBlock handle. The handle's supplier builds the block only
 * when the register fires during block registration. For that to happen, the register must be
 * attached to the mod event bus before that event. A handle's get() is only usable after the event
 * has run.
 */
package org.dalnebex.mercury_logic.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.dalnebex.mercury_logic.block.AndGateBlock;
import org.dalnebex.mercury_logic.block.BidirectionalRepeaterBlock;
import org.dalnebex.mercury_logic.block.Cable;
import org.dalnebex.mercury_logic.block.DFlipFlopBlock;
import org.dalnebex.mercury_logic.block.DLatchBlock;
import org.dalnebex.mercury_logic.block.GateStone;
import org.dalnebex.mercury_logic.block.JKFlipFlopBlock;
import org.dalnebex.mercury_logic.block.NandGateBlock;
import org.dalnebex.mercury_logic.block.NorGateBlock;
import org.dalnebex.mercury_logic.block.NotGateBlock;
import org.dalnebex.mercury_logic.block.OrGateBlock;
import org.dalnebex.mercury_logic.block.RedstoneBridgeBlock;
import org.dalnebex.mercury_logic.block.RedstoneElbowBlock;
import org.dalnebex.mercury_logic.block.RedstoneTeeBlock;
import org.dalnebex.mercury_logic.block.SRFlipFlopBlock;
import org.dalnebex.mercury_logic.block.SRLatchBlock;
import org.dalnebex.mercury_logic.block.TFlipFlopBlock;
import org.dalnebex.mercury_logic.block.VerticalRepeater;
import org.dalnebex.mercury_logic.block.XnorGateBlock;
import org.dalnebex.mercury_logic.block.XorGateBlock;

public class ModBlocks {
    /**
     * Every entry below gets the id mercury_logic:<name>. Saved worlds and the matching item in
     * ModItems refer to the name string, not the field name. Renaming a string orphans blocks
     * already placed in worlds, while renaming a field is only a code change. Registering the same
     * name twice in this register fails at registration time.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("mercury_logic");
    /**
     * Each gate starts from default Properties with noOcclusion, so the block does not hide
     * neighbouring faces or count as a full light-blocking cube, which suits models smaller than a
     * block. No strength, sound or map colour is set, so those keep the defaults from
     * Properties.of().
     */
    public static final DeferredBlock<Block> AND_GATE = BLOCKS.register("and_gate",
            () -> new AndGateBlock(BlockBehaviour.Properties.of().noOcclusion()));
    public static final DeferredBlock<Block> OR_GATE = BLOCKS.register("or_gate",
            () -> new OrGateBlock(BlockBehaviour.Properties.of().noOcclusion()));
    public static final DeferredBlock<Block> NAND_GATE = BLOCKS.register("nand_gate",
            () -> new NandGateBlock(BlockBehaviour.Properties.of().noOcclusion()));
    public static final DeferredBlock<Block> NOR_GATE = BLOCKS.register("nor_gate",
            () -> new NorGateBlock(BlockBehaviour.Properties.of().noOcclusion()));
    public static final DeferredBlock<Block> NOT_GATE = BLOCKS.register("not_gate",
            () -> new NotGateBlock(BlockBehaviour.Properties.of().noOcclusion()));
    public static final DeferredBlock<Block> XOR_GATE = BLOCKS.register("xor_gate",
            () -> new XorGateBlock(BlockBehaviour.Properties.of().noOcclusion()));
    public static final DeferredBlock<Block> XNOR_GATE = BLOCKS.register("xnor_gate",
            () -> new XnorGateBlock(BlockBehaviour.Properties.of().noOcclusion()));
    /**
     * Uses the same noOcclusion properties as the gates; only the layout of the call differs.
     */
    public static final DeferredBlock<Block> GATE_STONE = BLOCKS.register(
            "gate_stone", () -> new GateStone(BlockBehaviour.Properties.of().noOcclusion())
    );
    /**
     * The routing pieces, cable and repeaters below reuse the same property chain. Each lambda
     * builds a fresh Properties object, so changing one block's settings leaves the others
     * untouched.
     */
    public static final DeferredBlock<Block> REDSTONE_BRIDGE = BLOCKS.register("redstone_bridge",
            () -> new RedstoneBridgeBlock(BlockBehaviour.Properties.of().noOcclusion()));
    public static final DeferredBlock<Block> REDSTONE_ELBOW = BLOCKS.register("redstone_elbow",
            () -> new RedstoneElbowBlock(BlockBehaviour.Properties.of().noOcclusion()));
    public static final DeferredBlock<Block> REDSTONE_TEE = BLOCKS.register("redstone_tee",
            () -> new RedstoneTeeBlock(BlockBehaviour.Properties.of().noOcclusion()));
    public static final DeferredBlock<Block> CABLE = BLOCKS.register("cable",
            () -> new Cable(BlockBehaviour.Properties.of().noOcclusion()));
    public static final DeferredBlock<Block> VERTICAL_REPEATER = BLOCKS.register("vertical_repeater",
            () -> new VerticalRepeater(BlockBehaviour.Properties.of().noOcclusion()));
    public static final DeferredBlock<Block> BIDIRECTIONAL_REPEATER = BLOCKS.register("bidirectional_repeater",
            () -> new BidirectionalRepeaterBlock(BlockBehaviour.Properties.of().noOcclusion()));
    /**
     * Field names for the sequential blocks carry a _BLOCK suffix and drop the underscores that
     * the ids keep, so SRLATCH_BLOCK is stored under sr_latch. ModItems looks these blocks up by
     * the same field names.
     */
    public static final DeferredBlock<Block> SRLATCH_BLOCK = BLOCKS.register("sr_latch",
            () -> new SRLatchBlock(BlockBehaviour.Properties.of().noOcclusion()));
    public static final DeferredBlock<Block> DLATCH_BLOCK = BLOCKS.register("d_latch",
            () -> new DLatchBlock(BlockBehaviour.Properties.of().noOcclusion()));
    public static final DeferredBlock<Block> DFLIPFLOP_BLOCK = BLOCKS.register("d_flip_flop",
            () -> new DFlipFlopBlock(BlockBehaviour.Properties.of().noOcclusion()));
    public static final DeferredBlock<Block> SRFLIPFLOP_BLOCK = BLOCKS.register("sr_flip_flop",
            () -> new SRFlipFlopBlock(BlockBehaviour.Properties.of().noOcclusion()));
    public static final DeferredBlock<Block> JKFLIPFLOP_BLOCK = BLOCKS.register("jk_flip_flop",
            () -> new JKFlipFlopBlock(BlockBehaviour.Properties.of().noOcclusion()));
    /**
     * Last entry. A new block needs its own field here and, to have an item form, a matching
     * BlockItem field in ModItems.
     */
    public static final DeferredBlock<Block> TFLIPFLOP_BLOCK = BLOCKS.register("t_flip_flop",
            () -> new TFlipFlopBlock(BlockBehaviour.Properties.of().noOcclusion()));

}
