// Stand-in for Minecraft 1.21.1's RecipeProvider: writes data/<namespace>/recipe/<id>.json, one a recipe.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
    }

    protected abstract void buildRecipes(RecipeOutput recipeOutput);

    protected static Criterion<ItemLike> has(ItemLike item) {
        return new Criterion<>(item);
    }

    @Override
    public int run() throws IOException {
        // Only recipe files are written, while Minecraft's provider also writes an unlock
        // advancement for each recipe from its criteria.
        Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();
        buildRecipes((id, recipe) -> {
            if (recipes.put(id, recipe) != null) {
                throw new IllegalStateException("Duplicate recipe " + id);
            }
        });
        return DataProvider.saveAll(output.getOutputFolder().resolve("data"), "recipe", recipes);
    }
}
