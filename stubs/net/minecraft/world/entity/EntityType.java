// Minecraft stand-in
package net.minecraft.world.entity;

import net.minecraft.world.item.SpawnEggItem;

public record EntityType<T>(SpawnEggItem spawnEgg) {
}
