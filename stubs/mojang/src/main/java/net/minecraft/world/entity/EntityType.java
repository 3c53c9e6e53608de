// Stand-in for Minecraft (Mojang names): a kind of entity, by its id.
package net.minecraft.world.entity;

public final class EntityType<T extends Entity> {
    private final String id;

    public EntityType(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
