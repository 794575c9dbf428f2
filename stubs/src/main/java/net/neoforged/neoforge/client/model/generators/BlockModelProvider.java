// Stand-in for NeoForge 21.1's BlockModelProvider: hands out models that the mod's resources already hold.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class BlockModelProvider {
    private final ExistingFileHelper existingFileHelper;

    public BlockModelProvider(ExistingFileHelper existingFileHelper) {
        this.existingFileHelper = existingFileHelper;
    }

    public ModelFile getExistingFile(ResourceLocation path) {
        if (!existingFileHelper.exists(path, ".json", "models")) {
            throw new IllegalStateException("Model " + path + " does not exist");
        }
        return new ModelFile(path);
    }
}
