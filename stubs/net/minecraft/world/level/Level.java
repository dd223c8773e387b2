// Minecraft stand-in
package net.minecraft.world.level;

import java.util.HashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class Level extends HashMap<ResourceKey<?>, Registry<?>> {

    @SuppressWarnings("unchecked")
    public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> key) {
        // Makes an empty registry when one is missing, whereas Minecraft's version throws.
        return (Registry<T>) computeIfAbsent(key, k -> new Registry<>());
    }
}
