/*
 * Gives mobs a chance to drop their own spawn egg when they are killed by a living entity whose
 * main-hand item carries the Replication enchantment. The constructor registers a common config
 * whose list names mob types that never drop eggs. On each death the drop handler checks for a
 * server level, a living killer, an existing spawn egg, exclusion and the enchantment, in that
 * order. It then rolls a chance that grows with Looting, and if the roll passes it adds the egg to
 * the drops.
 */
package com.eldevex.replicationenchantment;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;

@Mod(ReplicationEnchantmentMod.MOD_ID)
public final class ReplicationEnchantmentMod {

    public static final String MOD_ID = "replicationenchantment";
    public static final ResourceLocation REPLICATION_ID = ResourceLocation.fromNamespaceAndPath(MOD_ID, "replication");
    /**
     * Key for looking up Replication in the enchantment registry each time it is needed.
     */
    private static final ResourceKey<Enchantment> REPLICATION_KEY =
            ResourceKey.create(Registries.ENCHANTMENT, REPLICATION_ID);

    /**
     * Chances are fractions of one; with Looting III the chance is 0.025 + 3 × 0.01 = 0.055, or
     * 5.5%.
     */
    private static final double BASE_DROP_CHANCE = 0.025D;
    private static final double LOOTING_DROP_CHANCE = 0.01D;

    public ReplicationEnchantmentMod(ModContainer modContainer) {
        // Config.SPEC is built when Config is first loaded.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    @EventBusSubscriber(modid = MOD_ID)
    public static final class CommonEvents {

        @SubscribeEvent
        public static void onLivingDrops(LivingDropsEvent event) {
            LivingEntity victim = event.getEntity();
            // Drops are only made on the server.
            if (!(victim.level() instanceof ServerLevel serverLevel)) {
                return;
            }

            // The source's entity is the one responsible for the damage, so a shooter counts as
            // the attacker and its main-hand item is checked.
            if (!(event.getSource().getEntity() instanceof LivingEntity attacker)) {
                return;
            }

            SpawnEggItem spawnEgg = SpawnEggItem.byId(victim.getType());
            // Types without a spawn egg return null here and drop nothing extra.
            if (spawnEgg == null || isExcluded(victim.getType())) {
                return;
            }

            ItemStack weapon = attacker.getMainHandItem();
            int replicationLevel = getReplicationLevel(attacker, weapon);
            // A level of zero means the weapon lacks the enchantment, or the registry has no
            // Replication entry.
            if (replicationLevel <= 0) {
                return;
            }

            // Each Looting level adds to the base chance of dropping the spawn egg
            int lootingLevel = getLootingLevel(attacker, weapon);
            double chance = BASE_DROP_CHANCE + lootingLevel * LOOTING_DROP_CHANCE;
            // nextDouble returns a value in [0, 1), so a chance of 0.055 passes for about 5.5% of
            // kills.
            if (victim.getRandom().nextDouble() >= chance) {
                return;
            }

            ItemEntity drop = new ItemEntity(
                    serverLevel,
                    victim.getX(),
                    victim.getY(),
                    victim.getZ(),
                    new ItemStack(spawnEgg)
            );
            // The delay stops the egg from being picked up the instant it spawns.
            drop.setDefaultPickUpDelay();
            // The egg joins the event's drop list, so later handlers see it with the other drops.
            event.getDrops().add(drop);
        }

        /**
         * Enchantments come from the data-driven registry, so the holder is looked up through the
         * entity's registry access; an absent holder yields level 0.
         */
        private static int getReplicationLevel(LivingEntity entity, ItemStack stack) {
            Optional<Holder.Reference<Enchantment>> enchantment = entity.registryAccess()
                    .registryOrThrow(Registries.ENCHANTMENT)
                    .getHolder(REPLICATION_KEY);
            return enchantment.map(holder -> EnchantmentHelper.getItemEnchantmentLevel(holder, stack))
                    .orElse(0);
        }

        /**
         * Looting is read from the same item as Replication, with 0 when the item lacks it.
         */
        private static int getLootingLevel(LivingEntity entity, ItemStack stack) {
            Optional<Holder.Reference<Enchantment>> enchantment = entity.registryAccess()
                    .registryOrThrow(Registries.ENCHANTMENT)
                    .getHolder(Enchantments.LOOTING);
            return enchantment.map(holder -> EnchantmentHelper.getItemEnchantmentLevel(holder, stack))
                    .orElse(0);
        }

        private static boolean isExcluded(EntityType<?> entityType) {
            ResourceLocation entityId = BuiltInRegistries.ENTITY_TYPE.getKey(entityType);
            // Entries are read as ResourceLocation reads them, so "wither" matches "minecraft:wither".
            return Config.excludedEntityIds().contains(entityId.toString());
        }
    }

    public static final class Config {

        private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

        /**
         * BUILDER must be set before this entry and SPEC built after it, so static field order
         * matters; the validator rejects entries that are not strings or do not parse.
         */
        public static final ModConfigSpec.ConfigValue<List<? extends String>> EXCLUDED_MOBS = BUILDER
                .comment("Entity ids that cannot drop their spawn egg from Replication.")
                .defineListAllowEmpty(
                        "excludedMobs",
                        List.of("minecraft:ender_dragon", "minecraft:wither"),
                        Config::isValidEntityId
                );

        public static final ModConfigSpec SPEC = BUILDER.build();

        private Config() {
        }

        /**
         * The set is rebuilt from the current config value on every call, so edits take effect on
         * the next kill; parsing adds the default namespace to bare ids.
         */
        public static Set<String> excludedEntityIds() {
            return EXCLUDED_MOBS.get().stream()
                    .map(String::trim)
                    .map(entityId -> ResourceLocation.tryParse(entityId).toString())
                    .collect(Collectors.toUnmodifiableSet());
        }

        /**
         * Accepts only strings that parse as a resource location.
         */
        private static boolean isValidEntityId(Object value) {
            if (!(value instanceof String entityId)) {
                return false;
            }
            return ResourceLocation.tryParse(entityId) != null;
        }
    }
}
