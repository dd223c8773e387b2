// Minecraft stand-in
package net.minecraft.core;

import java.util.HashMap;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * A plain map from value to id, unlike Minecraft's Registry, which is an interface.
 */
public class Registry<T> extends HashMap<T, ResourceLocation> {

    public ResourceLocation getKey(T value) {
        return get(value);
    }

    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) {
        return containsValue(key.location()) ? Optional.of(new Holder.Reference<>(key)) : Optional.empty();
    }
}
