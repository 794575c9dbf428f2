/*
 * Generates shaped crafting recipes, all in the redstone category, for the mod's gates, wiring
 * pieces, repeaters, latches and flip-flops. Crafted parts feed later recipes. Gate stone goes
 * into the basic gates, and cable goes into the OR and NOR gates and both repeaters. OR and NOR
 * gates become XOR and XNOR, and NAND and NOR gates, SR and D latches and the JK flip-flop become
 * the sequential blocks. When a block has two recipes, the second is saved under an explicit _2
 * id, because two saves sharing the default id, which comes from the result item, would collide.
 */
package org.dalnebex.mercury_logic.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;

import org.dalnebex.mercury_logic.registry.ModBlocks;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    /**
     * In each builder chain, every pattern character other than a space must be defined, and
     * unlockedBy adds the recipe-book unlock criterion that save requires. save without an id
     * names the recipe after the result item.
     */
    @Override
    protected void buildRecipes(RecipeOutput recipeOutput) {
        // Basic Gates
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.AND_GATE.get())
                .pattern(" R ")
                .pattern(" G ")
                .pattern("RCR")
                .define('R', Items.REDSTONE)
                .define('G', ModBlocks.GATE_STONE.get())
                .define('C', Items.COPPER_INGOT)
                .unlockedBy("has_gate_stone", has(ModBlocks.GATE_STONE.get()))
                .save(recipeOutput);

        // NAND is the AND layout with a redstone torch added left of the gate stone.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.NAND_GATE.get())
                .pattern(" R ")
                .pattern("TG ")
                .pattern("RCR")
                .define('R', Items.REDSTONE)
                .define('G', ModBlocks.GATE_STONE.get())
                .define('T', Items.REDSTONE_TORCH)
                .define('C', Items.COPPER_INGOT)
                .unlockedBy("has_gate_stone", has(ModBlocks.GATE_STONE.get()))
                .save(recipeOutput);

        // OR is the AND layout with cable right of the gate stone, and it unlocks once the player
        // holds cable instead of gate stone.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.OR_GATE.get())
                .pattern(" R ")
                .pattern(" GK")
                .pattern("RCR")
                .define('R', Items.REDSTONE)
                .define('G', ModBlocks.GATE_STONE.get())
                .define('K', ModBlocks.CABLE.get())
                .define('C', Items.COPPER_INGOT)
                .unlockedBy("has_cable", has(ModBlocks.CABLE.get()))
                .save(recipeOutput);

        // NOR puts both the torch and the cable beside the gate stone, combining the NAND and OR
        // changes.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.NOR_GATE.get())
                .pattern(" R ")
                .pattern("TGK")
                .pattern("RCR")
                .define('R', Items.REDSTONE)
                .define('G', ModBlocks.GATE_STONE.get())
                .define('K', ModBlocks.CABLE.get())
                .define('T', Items.REDSTONE_TORCH)
                .define('C', Items.COPPER_INGOT)
                .unlockedBy("has_cable", has(ModBlocks.CABLE.get()))
                .save(recipeOutput);

        // Pattern shrinking drops the empty side columns, so this is a 1x3 column of redstone,
        // gate stone and copper that can go in any grid column.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.NOT_GATE.get())
                .pattern(" R ")
                .pattern(" G ")
                .pattern(" C ")
                .define('R', Items.REDSTONE)
                .define('G', ModBlocks.GATE_STONE.get())
                .define('C', Items.COPPER_INGOT)
                .unlockedBy("has_gate_stone", has(ModBlocks.GATE_STONE.get()))
                .save(recipeOutput);

        // The blank top row is trimmed when the pattern is shrunk, leaving a 2-row recipe: a NOR
        // gate flanked by iron nuggets with one nugget below. It can sit in the top or bottom two
        // rows of the grid.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.XNOR_GATE.get())
                .pattern("   ")
                .pattern("INI")
                .pattern(" I ")
                .define('I', Items.IRON_NUGGET)
                .define('N', ModBlocks.NOR_GATE.get())
                .unlockedBy("has_nor_gate", has(ModBlocks.NOR_GATE.get()))
                .save(recipeOutput);

        // Here the key N means the OR gate, not the NOR gate. The nugget layout matches XNOR, so
        // the two recipes differ only in the gate used.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.XOR_GATE.get())
                .pattern("   ")
                .pattern("INI")
                .pattern(" I ")
                .define('I', Items.IRON_NUGGET)
                .define('N', ModBlocks.OR_GATE.get())
                .unlockedBy("has_or_gate", has(ModBlocks.OR_GATE.get()))
                .save(recipeOutput);

        // Redstone related blocks
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.GATE_STONE.get())
                .pattern(" S ")
                .pattern("SRS")
                .pattern(" S ")
                .define('S', Items.SMOOTH_STONE_SLAB)
                .define('R', Items.REDSTONE)
                .unlockedBy("has_smooth_stone_slab", has(Items.SMOOTH_STONE_SLAB))
                .save(recipeOutput);

        // Redstone fills the four edge midpoints around a glass pane, forming a plus shape.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.REDSTONE_BRIDGE.get())
                .pattern(" R ")
                .pattern("RGR")
                .pattern(" R ")
                .define('G', Items.GLASS_PANE)
                .define('R', Items.REDSTONE)
                .unlockedBy("has_redstone", has(Items.REDSTONE))
                .save(recipeOutput);

        // Glass fills the left column and bottom row, and the redstone cells run down the middle
        // column and out to the right.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.REDSTONE_ELBOW.get())
                .pattern("GR ")
                .pattern("GRR")
                .pattern("GGG")
                .define('G', Items.GLASS_PANE)
                .define('R', Items.REDSTONE)
                .unlockedBy("has_redstone", has(Items.REDSTONE))
                .save(recipeOutput);

        // A full row of glass above a full row of redstone, with one more redstone below the
        // centre.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.REDSTONE_TEE.get())
                .pattern("GGG")
                .pattern("RRR")
                .pattern(" R ")
                .define('G', Items.GLASS_PANE)
                .define('R', Items.REDSTONE)
                .unlockedBy("has_redstone", has(Items.REDSTONE))
                .save(recipeOutput);

        // Eight leather surround a single copper ingot.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.CABLE.get())
                .pattern("LLL")
                .pattern("LCL")
                .pattern("LLL")
                .define('L', Items.LEATHER)
                .define('C', Items.COPPER_INGOT)
                .unlockedBy("has_copper_ingot", has(Items.COPPER_INGOT))
                .save(recipeOutput);

        // After shrinking this becomes a 1x3 column, a vanilla repeater with cable above and
        // below.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.VERTICAL_REPEATER.get())
                .pattern(" K ")
                .pattern(" R ")
                .pattern(" K ")
                .define('R', Items.REPEATER)
                .define('K', ModBlocks.CABLE.get())
                .unlockedBy("has_cable", has(ModBlocks.CABLE.get()))
                .save(recipeOutput);

        // The blank rows are trimmed, leaving a 1x3 row with cable on both sides of a repeater. It
        // fits any grid row.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.BIDIRECTIONAL_REPEATER.get())
                .pattern("   ")
                .pattern("KRK")
                .pattern("   ")
                .define('R', Items.REPEATER)
                .define('K', ModBlocks.CABLE.get())
                .unlockedBy("has_cable", has(ModBlocks.CABLE.get()))
                .save(recipeOutput);

        // Latch and FF Items
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.SRLATCH_BLOCK.get())
                .pattern("RNR")
                .pattern(" R ")
                .pattern("RNR")
                .define('R', Items.REDSTONE)
                .define('N', ModBlocks.NAND_GATE.get())
                .unlockedBy("has_nand_gate", has(ModBlocks.NAND_GATE.get()))
                .save(recipeOutput);
        // This is the NOR-gate alternative to the NAND-gate SR latch above, with an identical
        // layout. It needs its own id because both recipes produce the same item.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.SRLATCH_BLOCK.get())
                .pattern("RNR")
                .pattern(" R ")
                .pattern("RNR")
                .define('R', Items.REDSTONE)
                .define('N', ModBlocks.NOR_GATE.get())
                .unlockedBy("has_nor_gate", has(ModBlocks.NOR_GATE.get()))
                .save(recipeOutput, modLoc("sr_latch_2"));

        // Shrinks to 1x2, a NOT gate left of an SR latch. That small size also fits the player's
        // 2x2 inventory grid.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.DLATCH_BLOCK.get())
                .pattern("   ")
                .pattern("NS ")
                .pattern("   ")
                .define('S', ModBlocks.SRLATCH_BLOCK.get())
                .define('N', ModBlocks.NOT_GATE.get())
                .unlockedBy("has_sr_latch", has(ModBlocks.SRLATCH_BLOCK.get()))
                .save(recipeOutput);
        // Alternative D latch with four NAND gates at the corners and redstone forming a cross. It
        // is saved as d_latch_2 so its id differs from the recipe above.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.DLATCH_BLOCK.get())
                .pattern("NRN")
                .pattern(" R ")
                .pattern("NRN")
                .define('R', Items.REDSTONE)
                .define('N', ModBlocks.NAND_GATE.get())
                .unlockedBy("has_nand_gate", has(ModBlocks.NAND_GATE.get()))
                .save(recipeOutput, modLoc("d_latch_2"));

        // The JK flip-flop has no alternative recipe, so it keeps the default id.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.JKFLIPFLOP_BLOCK.get())
                .pattern("NRN")
                .pattern("RCR")
                .pattern("NRN")
                .define('R', Items.REDSTONE)
                .define('N', ModBlocks.NAND_GATE.get())
                .define('C', Items.COMPARATOR)
                .unlockedBy("has_nand_gate", has(ModBlocks.NAND_GATE.get()))
                .save(recipeOutput);

        // Shrinks to 1x2, a comparator left of an SR latch.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.SRFLIPFLOP_BLOCK.get())
                .pattern("   ")
                .pattern("CS ")
                .pattern("   ")
                .define('C', Items.COMPARATOR)
                .define('S', ModBlocks.SRLATCH_BLOCK.get())
                .unlockedBy("has_sr_latch", has(ModBlocks.SRLATCH_BLOCK.get()))
                .save(recipeOutput);
        // Alternative SR flip-flop with two NAND gates between redstone on the top and bottom rows
        // and a comparator in the centre. Its pattern text matches the SR latch but reads C in the
        // middle cell.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.SRFLIPFLOP_BLOCK.get())
                .pattern("RNR")
                .pattern(" C ")
                .pattern("RNR")
                .define('C', Items.COMPARATOR)
                .define('N', ModBlocks.NAND_GATE.get())
                .define('R', Items.REDSTONE)
                .unlockedBy("has_nand_gate", has(ModBlocks.NAND_GATE.get()))
                .save(recipeOutput, modLoc("sr_flip_flop_2"));

        // Shrinks to 1x2, a comparator left of a D latch, following the same comparator-plus-latch
        // scheme as the SR flip-flop.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.DFLIPFLOP_BLOCK.get())
                .pattern("   ")
                .pattern("CD ")
                .pattern("   ")
                .define('C', Items.COMPARATOR)
                .define('D', ModBlocks.DLATCH_BLOCK.get())
                .unlockedBy("has_sr_latch", has(ModBlocks.SRLATCH_BLOCK.get()))
                .save(recipeOutput);
        // Alternative built from four NAND gates, redstone and a comparator, saved as
        // d_flip_flop_2.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.DFLIPFLOP_BLOCK.get())
                .pattern("NRN")
                .pattern(" C ")
                .pattern("NRN")
                .define('C', Items.COMPARATOR)
                .define('N', ModBlocks.NAND_GATE.get())
                .define('R', Items.REDSTONE)
                .unlockedBy("has_nand_gate", has(ModBlocks.NAND_GATE.get()))
                .save(recipeOutput, modLoc("d_flip_flop_2"));

        // The key M also means the NAND gate here. The extra redstone right of the comparator is
        // what separates this layout from the NAND-based D flip-flop.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.TFLIPFLOP_BLOCK.get())
                .pattern("MRM")
                .pattern(" CR")
                .pattern("MRM")
                .define('C', Items.COMPARATOR)
                .define('M', ModBlocks.NAND_GATE.get())
                .define('R', Items.REDSTONE)
                .unlockedBy("has_nand_gate", has(ModBlocks.NAND_GATE.get()))
                .save(recipeOutput);
        // A JK flip-flop with full rows of redstone above and below also yields a T flip-flop,
        // saved under t_flip_flop_2.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.TFLIPFLOP_BLOCK.get())
                .pattern("RRR")
                .pattern(" J ")
                .pattern("RRR")
                .define('J', ModBlocks.JKFLIPFLOP_BLOCK.get())
                .define('R', Items.REDSTONE)
                .unlockedBy("has_jk_flip_flop", has(ModBlocks.JKFLIPFLOP_BLOCK.get()))
                .save(recipeOutput, modLoc("t_flip_flop_2"));
    }

    /**
     * Builds ids in the mercury_logic namespace. Passing one to save replaces the default id taken
     * from the result item's registry name.
     */
    private ResourceLocation modLoc(String path) {
        return ResourceLocation.fromNamespaceAndPath("mercury_logic", path);
    }
}
