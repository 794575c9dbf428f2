// Stand-in for Minecraft 1.21.1's DataProvider: run writes plain JSON and says how many files it wrote.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import net.minecraft.resources.ResourceLocation;

public interface DataProvider {
    int run() throws IOException;

    /** Writes each file to folder/namespace/kind/path.json and returns how many there were. */
    static int saveAll(Path folder, String kind, Map<ResourceLocation, ? extends JsonElement> files) throws IOException {
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        for (Map.Entry<ResourceLocation, ? extends JsonElement> file : files.entrySet()) {
            Path path = folder.resolve(file.getKey().getNamespace() + "/" + kind + "/" + file.getKey().getPath() + ".json");
            Files.createDirectories(path.getParent());
            Files.writeString(path, gson.toJson(file.getValue()));
        }
        return files.size();
    }
}
