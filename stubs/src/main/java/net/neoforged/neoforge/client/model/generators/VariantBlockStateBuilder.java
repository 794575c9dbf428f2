// Stand-in for NeoForge 21.1's VariantBlockStateBuilder: one variant for each state of the block.
package net.neoforged.neoforge.client.model.generators;

import java.util.function.Function;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final JsonObject variants = new JsonObject();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
            // NeoForge writes every returned model; this keeps only the first.
            ConfiguredModel model = mapper.apply(state)[0];
            JsonObject variant = new JsonObject();
            variant.addProperty("model", model.model.getLocation().toString());
            // Written even when 0; NeoForge omits it.
            variant.addProperty("y", model.rotationY);
            variants.add(state.getValuesKey(), variant);
        }
        return this;
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }
}
