// Stand-in for Minecraft 1.21.1's Registry: a plain map between ids and values.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new HashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();

    public <V extends T> V register(ResourceLocation id, V value) {
        // A repeated id silently overwrites here, while Minecraft's registry throws on a duplicate
        // key.
        byId.put(id, value);
        byValue.put(value, id);
        return value;
    }

    @Nullable
    public ResourceLocation getKey(T value) {
        return byValue.get(value);
    }

    @Nullable
    public T get(ResourceLocation id) {
        return byId.get(id);
    }
}
