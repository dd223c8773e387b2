// Minecraft stand-in
package net.minecraft.world.entity;

import java.util.Random;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record LivingEntity(EntityType<?> getType, Level level, ItemStack getMainHandItem, Random getRandom,
        double getX, double getY, double getZ) implements Entity {

    /**
     * Returns the level itself, whereas Minecraft returns a RegistryAccess.
     */
    public Level registryAccess() {
        return level;
    }
}
