// NeoForge stand-in
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ModConfigSpec extends ConfigSpec {

    public FileConfig config;

    public static class Builder extends ModConfigSpec {

        public Builder comment(String comment) {
            return this;
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue,
                Predicate<Object> elementValidator) {
            defineList(path, defaultValue, elementValidator);
            return new ConfigValue<>(this, path);
        }

        public ModConfigSpec build() {
            return this;
        }
    }

    public record ConfigValue<T>(ModConfigSpec spec, String path) implements Supplier<T> {

        /**
         * Reads the file on each call with no loaded check, whereas NeoForge's version throws if
         * the config is not yet loaded.
         */
        public T get() {
            return spec.config.get(path);
        }
    }
}
