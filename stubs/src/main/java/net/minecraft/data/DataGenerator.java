// Stand-in for Minecraft 1.21.1's DataGenerator: runs the providers that were added to it.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    /**
     * Runs the providers in turn and returns the files written, while Minecraft's run returns
     * nothing.
     */
    public int run() throws IOException {
        int written = 0;
        for (DataProvider provider : providers) {
            written += provider.run();
        }
        return written;
    }
}
