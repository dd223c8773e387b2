// NeoForge stand-in
package net.neoforged.fml.config;

public interface ModConfig {

    /**
     * Has only COMMON here, whereas NeoForge also has CLIENT and SERVER.
     */
    enum Type {
        COMMON
    }
}
