// Stand-in for Fabric API: the output folder data generation writes a mod's files into.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public record FabricDataOutput(String getModId, Path getOutputFolder) {
}
