// Minecraft stand-in
package net.minecraft.world.item;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;

/**
 * Has no count, and enchantments are a plain id-to-level map.
 */
public record ItemStack(Item item, Map<ResourceLocation, Integer> enchantments) {

    public ItemStack(Item item) {
        this(item, Map.of());
    }
}
