// Stand-in for Minecraft (Mojang names): where generated files go; NO_CACHE writes each file as is
// and prints its path.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface CachedOutput {
    CachedOutput NO_CACHE = (path, data) -> {
        try {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
            System.out.println("[datagen] wrote " + path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    };

    void m_213871_(Path path, byte[] data);
}
