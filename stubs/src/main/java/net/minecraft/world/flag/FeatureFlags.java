// Stand-in for Minecraft 1.21.1's FeatureFlags: no block here is behind a flag.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry();
}
