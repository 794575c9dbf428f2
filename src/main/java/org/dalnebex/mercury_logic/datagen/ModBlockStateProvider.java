/*
 * Generates blockstate definitions in the mercury_logic namespace for the bidirectional repeater
 * and the D, SR, JK and T flip-flop blocks. For each block, the variant builder maps every state
 * to a model file under block/ and rotates it about Y to match the state's horizontal facing. The
 * repeater also picks an on or off model from its POWER property. Models are resolved with
 * getExistingFile, so each referenced model JSON must already be present as a resource, or the run
 * fails.
 */
package org.dalnebex.mercury_logic.datagen;

import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.dalnebex.mercury_logic.block.BidirectionalRepeaterBlock;
import org.dalnebex.mercury_logic.registry.ModBlocks;

public class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The namespace set here is also the one modLoc uses, so the model paths below resolve
        // under mercury_logic.
        super(output, "mercury_logic", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // forAllStates calls the lambda once for every combination of the block's property values,
        // so every possible state gets a variant.
        getVariantBuilder(ModBlocks.BIDIRECTIONAL_REPEATER.get()).forAllStates(state -> {
            Direction facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
            boolean isPowered = state.getValue(BidirectionalRepeaterBlock.POWER);

            String modelName = isPowered
                    ? "bidirectional_repeater_on"
                    : "bidirectional_repeater_off";

            // Adding 180 makes a north-facing block (toYRot 180) render at rotation 0, so the
            // models are authored facing north. South goes from 0 to 180, west from 90 to 270 and
            // east from 270 to 90. The modulo folds 360 back into the 0, 90, 180, 270 range that
            // blockstate rotations accept.
            int rotation = ((int)facing.toYRot() + 180) % 360;

            return ConfiguredModel.builder()
                    .modelFile(models().getExistingFile(modLoc("block/" + modelName)))
                    .rotationY(rotation)
                    .build();
        });
        // Only facing affects the result, so every other property value of this block shares one
        // model, differing only in rotation.
        getVariantBuilder(ModBlocks.DFLIPFLOP_BLOCK.get()).forAllStates(state -> {
            Direction facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING);

            String modelName = "d_flip_flop";

            int rotation = ((int)facing.toYRot() + 180) % 360;

            return ConfiguredModel.builder()
                    .modelFile(models().getExistingFile(modLoc("block/" + modelName)))
                    .rotationY(rotation)
                    .build();
        });
        // Same facing-only mapping as above, with the SR flip-flop model.
        getVariantBuilder(ModBlocks.SRFLIPFLOP_BLOCK.get()).forAllStates(state -> {
            Direction facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING);

            String modelName = "sr_flip_flop";

            int rotation = ((int)facing.toYRot() + 180) % 360;

            return ConfiguredModel.builder()
                    .modelFile(models().getExistingFile(modLoc("block/" + modelName)))
                    .rotationY(rotation)
                    .build();
        });
        // Same facing-only mapping, with the JK flip-flop model.
        getVariantBuilder(ModBlocks.JKFLIPFLOP_BLOCK.get()).forAllStates(state -> {
            Direction facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING);

            String modelName = "jk_flip_flop";

            int rotation = ((int)facing.toYRot() + 180) % 360;

            return ConfiguredModel.builder()
                    .modelFile(models().getExistingFile(modLoc("block/" + modelName)))
                    .rotationY(rotation)
                    .build();
        });
        // Same facing-only mapping, with the T flip-flop model.
        getVariantBuilder(ModBlocks.TFLIPFLOP_BLOCK.get()).forAllStates(state -> {
            Direction facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING);

            String modelName = "t_flip_flop";

            int rotation = ((int)facing.toYRot() + 180) % 360;

            return ConfiguredModel.builder()
                    .modelFile(models().getExistingFile(modLoc("block/" + modelName)))
                    .rotationY(rotation)
                    .build();
        });
    }
}
