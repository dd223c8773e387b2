/*
 * Checks, through the stub harness run, how many spawn eggs replication drops, and that an
 * excludedMobs entry without a namespace blocks that mob.
 */
package com.eldevex.replicationenchantment;

import static net.minecraft.server.Main.run;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ReplicationEnchantmentModTest {

    @Test
    public void replicationDropsSpawnEggsAtLootingChance() {
        int eggs = run("minecraft:zombie", 1, 3, 10000);
        assertTrue(eggs + " eggs", eggs >= 450 && eggs <= 650);
        assertEquals(0, run("minecraft:zombie", 0, 3, 1000));
    }

    @Test
    public void excludedMobsMatchIdsWithoutNamespace() throws Exception {
        // Runs once with zero kills so that registerConfig creates the config file before the test
        // overwrites it.
        run("minecraft:zombie", 0, 0, 0);
        Path config = Path.of("config/replicationenchantment-common.toml");
        Files.writeString(config, "excludedMobs = [\"wither\"]");
        try {
            assertEquals(0, run("minecraft:wither", 1, 100, 100));
            assertEquals(100, run("minecraft:ender_dragon", 1, 100, 100));
        } finally {
            // The file is deleted so that later runs load the default settings.
            Files.delete(config);
        }
    }
}
