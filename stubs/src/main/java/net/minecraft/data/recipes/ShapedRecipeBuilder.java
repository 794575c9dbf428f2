// Stand-in for Minecraft 1.21.1's ShapedRecipeBuilder: checks the pattern against the key and saves the recipe as JSON.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Item> key = new LinkedHashMap<>();
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result.asItem();
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    /**
     * A repeated symbol replaces its item here, while Minecraft's builder throws for a symbol
     * already defined or for a space.
     */
    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        key.put(symbol, item.asItem());
        return this;
    }

    /**
     * Rows of any width are taken here, while Minecraft's builder throws when a row's width
     * differs from the first row's.
     */
    public ShapedRecipeBuilder pattern(String row) {
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public void save(RecipeOutput recipeOutput) {
        save(recipeOutput, BuiltInRegistries.ITEM.getKey(result));
    }

    public void save(RecipeOutput recipeOutput, ResourceLocation id) {
        // An empty pattern passes here, while Minecraft's builder throws when no pattern was
        // defined.
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        Set<Character> unused = new HashSet<>(key.keySet());
        JsonArray pattern = new JsonArray();
        for (String row : rows) {
            pattern.add(row);
            for (char symbol : row.toCharArray()) {
                if (symbol != ' ' && !key.containsKey(symbol)) {
                    throw new IllegalArgumentException("Symbol '" + symbol + "' of recipe " + id + " has no key");
                }
                unused.remove(symbol);
            }
        }
        if (!unused.isEmpty()) {
            throw new IllegalArgumentException("Recipe " + id + " defines keys that its pattern does not use: " + unused);
        }
        JsonObject keys = new JsonObject();
        key.forEach((symbol, item) -> {
            JsonObject ingredient = new JsonObject();
            ingredient.addProperty("item", String.valueOf(BuiltInRegistries.ITEM.getKey(item)));
            keys.add(String.valueOf(symbol), ingredient);
        });
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("id", String.valueOf(BuiltInRegistries.ITEM.getKey(result)));
        resultJson.addProperty("count", 1);
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "minecraft:crafting_shaped");
        recipe.addProperty("category", category.name().toLowerCase());
        recipe.add("pattern", pattern);
        recipe.add("key", keys);
        recipe.add("result", resultJson);
        recipeOutput.accept(id, recipe);
    }
}
