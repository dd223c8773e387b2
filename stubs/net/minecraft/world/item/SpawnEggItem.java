// Minecraft stand-in
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {

    /**
     * Reads the egg kept on the type, whereas Minecraft looks it up in a table and gives null for
     * mobs without one.
     */
    public static SpawnEggItem byId(EntityType<?> type) {
        return type.spawnEgg();
    }
}
