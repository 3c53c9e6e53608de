// Stand-in for Minecraft (Mojang names): the weight of an entry in a weighted random pick.
package net.minecraft.util.random;

public record Weight(int m_146281_) {
    public static Weight m_146282_(int weight) {
        if (weight < 0) throw new IllegalArgumentException("Weight should be >= 0");
        return new Weight(weight);
    }
}
