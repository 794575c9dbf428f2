// Stand-in for Minecraft 1.21.1's BlockLootSubProvider: one table a block, and every known block needs one.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<Block, JsonObject> tables = new HashMap<>();

    /**
     * All three arguments are ignored, so dropSelf adds survives_explosion to every block, while
     * Minecraft's provider leaves that condition off for items in explosionResistant.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
    }

    protected abstract void generate();

    protected abstract Iterable<Block> getKnownBlocks();

    /** The block drops its own item if it survives the explosion that broke it. */
    public void dropSelf(Block block) {
        tables.put(block, JsonParser.parseString("{\"type\": \"minecraft:block\", \"pools\": [{\"rolls\": 1,"
                + " \"entries\": [{\"type\": \"minecraft:item\", \"name\": \"" + BuiltInRegistries.ITEM.getKey(block.asItem()) + "\"}],"
                + " \"conditions\": [{\"condition\": \"minecraft:survives_explosion\"}]}]}").getAsJsonObject());
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, JsonObject> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
            JsonObject table = tables.get(block);
            if (table == null) {
                throw new IllegalStateException("Missing loot table for " + id);
            }
            output.accept(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath()), table);
        }
    }
}
