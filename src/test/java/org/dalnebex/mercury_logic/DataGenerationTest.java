/*
 * Runs the game's datagen command into a fresh temp folder, then checks the file count in each
 * output folder and reads one sample of each kind as JSON. The count helper lists only the direct
 * children of a folder. The read helper parses a file and expects a JSON object at its root. Both
 * take paths relative to the output root.
 */
package org.dalnebex.mercury_logic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Game;

class DataGenerationTest {
    /**
     * JUnit makes a new empty folder for the test and removes it afterwards.
     */
    @TempDir
    Path out;

    private long count(String folder) throws IOException {
        // Try-with-resources closes the directory stream.
        try (Stream<Path> files = Files.list(out.resolve(folder))) {
            return files.count();
        }
    }

    private JsonObject read(String file) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }

    @Test
    void dataGenerationWritesEveryRecipeLootTableAndBlockstate() throws IOException {
        // The 50 in the message is 25 recipes, 20 loot tables and 5 blockstates, as the next three
        // checks split it.
        assertEquals("datagen: 50 files written to " + out, new Game().run("datagen " + out));
        assertEquals(25, count("data/mercury_logic/recipe"));
        assertEquals(20, count("data/mercury_logic/loot_table/blocks"));
        assertEquals(5, count("assets/mercury_logic/blockstates"));

        JsonObject recipe = read("data/mercury_logic/recipe/sr_latch_2.json");
        // toString prints the pattern array as compact JSON; the quotes are escaped here.
        assertEquals("[\"RNR\",\" R \",\"RNR\"]", recipe.get("pattern").toString());
        assertEquals("mercury_logic:nor_gate", recipe.getAsJsonObject("key").getAsJsonObject("N").get("item").getAsString());
        assertEquals("mercury_logic:sr_latch", recipe.getAsJsonObject("result").get("id").getAsString());

        JsonObject loot = read("data/mercury_logic/loot_table/blocks/xor_gate.json");
        assertEquals("mercury_logic:xor_gate", loot.getAsJsonArray("pools").get(0).getAsJsonObject()
                .getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());

        // One variant out of the grid of facing, memory and prev_clock values.
        JsonObject variant = read("assets/mercury_logic/blockstates/t_flip_flop.json").getAsJsonObject("variants")
                .getAsJsonObject("facing=east,memory=false,prev_clock=true");
        assertEquals(90, variant.get("y").getAsInt());
        assertEquals("mercury_logic:block/t_flip_flop", variant.get("model").getAsString());
    }
}
