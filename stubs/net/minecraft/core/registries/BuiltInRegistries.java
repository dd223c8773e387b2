// Minecraft stand-in
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;

public interface BuiltInRegistries {

    /**
     * Starts empty, unlike Minecraft's registry, which holds every vanilla entity type.
     */
    Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();
}
