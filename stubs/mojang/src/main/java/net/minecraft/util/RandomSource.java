// Stand-in for Minecraft (Mojang names): a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() {
        Random random = new Random();
        return new RandomSource() {
            @Override
            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public float m_188501_() {
                return random.nextFloat();
            }
        };
    }

    /** A number from 0 (inclusive) to bound (exclusive). */
    int m_188503_(int bound);

    /** A number from 0 (inclusive) to 1 (exclusive). */
    float m_188501_();
}
