// NeoForge stand-in
package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.FileConfig;
import java.io.File;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public record ModContainer(String modId) {

    /**
     * Loads, corrects and saves the file at once, whereas NeoForge loads configs later in startup.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        new File("config").mkdirs();
        spec.config = FileConfig.builder("config/" + modId + "-" + type.name().toLowerCase() + ".toml").sync().build();
        spec.config.load();
        spec.correct(spec.config);
        spec.config.save();
    }
}
