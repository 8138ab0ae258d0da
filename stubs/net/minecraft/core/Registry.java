// Stand-in: Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final Map<T, ResourceLocation> ids = new HashMap<>();
    public static <T> T register(Registry<? super T> registry, ResourceLocation id, T value) {
        // Duplicates overwrite silently; Minecraft rejects them.
        registry.ids.put(value, id);
        return value;
    }
    public ResourceLocation getKey(T value) { return ids.get(value); }
    public T get(ResourceLocation id) { return ids.keySet().stream().filter(value -> id.equals(ids.get(value))).findFirst().orElse(null); }
}
