// Minecraft stand-in: the start, doing the host's part.
package net.minecraft.server;

import com.eldevex.replicationenchantment.ReplicationEnchantmentMod;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

public final class Main {

    /**
     * Starts no server, unlike Minecraft's entry point: it calls run with the arguments and prints
     * the count.
     */
    public static void main(String[] args) {
        System.out.println(run(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2]),
                Integer.parseInt(args[3])) + " spawn eggs dropped");
    }

    /**
     * Builds a sword at the given levels, fires one drop event per kill through the mod's handler,
     * and counts the spawn eggs.
     */
    public static int run(String entityId, int replicationLevel, int lootingLevel, int kills) {
        new ReplicationEnchantmentMod(new ModContainer(ReplicationEnchantmentMod.MOD_ID));
        var level = new ServerLevel();
        ResourceLocation replication = ReplicationEnchantmentMod.REPLICATION_ID;
        ResourceLocation looting = Enchantments.LOOTING.location();
        var enchantments = level.registryOrThrow(Registries.ENCHANTMENT);
        enchantments.put(new Enchantment(), replication);
        enchantments.put(new Enchantment(), looting);
        var sword = new ItemStack(new Item(), Map.of(replication, replicationLevel, looting, lootingLevel));
        var random = new Random();
        var player = new LivingEntity(new EntityType<>(null), level, sword, random, 0, 0, 0);
        var spawnEgg = new SpawnEggItem();
        var mob = new EntityType<>(spawnEgg);
        BuiltInRegistries.ENTITY_TYPE.put(mob, ResourceLocation.tryParse(entityId));
        int eggs = 0;
        for (int i = 0; i < kills; i++) {
            var event = new LivingDropsEvent(new LivingEntity(mob, level, null, random, 0, 0, 0),
                    new DamageSource(player), new ArrayList<>());
            ReplicationEnchantmentMod.CommonEvents.onLivingDrops(event);
            eggs += event.getDrops().stream().filter(drop -> drop.getItem().item() == spawnEgg).count();
        }
        return eggs;
    }
}
