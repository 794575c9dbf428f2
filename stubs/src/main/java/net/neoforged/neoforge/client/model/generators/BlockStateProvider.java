// Stand-in for NeoForge 21.1's BlockStateProvider: writes assets/<namespace>/blockstates/<block>.json.
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider models;
    private final Map<Block, VariantBlockStateBuilder> builders = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.models = new BlockModelProvider(exFileHelper);
    }

    protected abstract void registerStatesAndModels();

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return builders.computeIfAbsent(block, VariantBlockStateBuilder::new);
    }

    public BlockModelProvider models() {
        return models;
    }

    public ResourceLocation modLoc(String name) {
        return ResourceLocation.fromNamespaceAndPath(modid, name);
    }

    @Override
    public int run() throws IOException {
        // Only blockstate files are saved here; NeoForge's provider also writes the block and item
        // models it generates, and its run takes a CachedOutput and returns a future.
        registerStatesAndModels();
        Map<ResourceLocation, JsonObject> files = new LinkedHashMap<>();
        builders.forEach((block, builder) -> files.put(BuiltInRegistries.BLOCK.getKey(block), builder.toJson()));
        return DataProvider.saveAll(output.getOutputFolder().resolve("assets"), "blockstates", files);
    }
}
