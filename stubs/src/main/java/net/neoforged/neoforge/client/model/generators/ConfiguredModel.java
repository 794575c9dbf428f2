// Stand-in for NeoForge 21.1's ConfiguredModel: a model turned about the y axis.
package net.neoforged.neoforge.client.model.generators;

public final class ConfiguredModel {
    public final ModelFile model;
    public final int rotationY;

    /**
     * Any rotationY is kept here; NeoForge rejects values other than 0, 90, 180 or 270.
     */
    private ConfiguredModel(ModelFile model, int rotationY) {
        this.model = model;
        this.rotationY = rotationY;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private ModelFile model;
        private int rotationY;

        public Builder modelFile(ModelFile model) {
            this.model = model;
            return this;
        }

        public Builder rotationY(int rotationY) {
            this.rotationY = rotationY;
            return this;
        }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[] {new ConfiguredModel(model, rotationY)};
        }
    }
}
