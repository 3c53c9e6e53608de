// Stand-in for Minecraft (Mojang names): an entry of a weighted random pick; IntrusiveBase keeps
// its weight in a field.
package net.minecraft.util.random;

public interface WeightedEntry {
    Weight m_142631_();

    class IntrusiveBase implements WeightedEntry {
        private final Weight f_146293_;

        public IntrusiveBase(int weight) {
            this.f_146293_ = Weight.m_146282_(weight);
        }

        @Override
        public Weight m_142631_() {
            return f_146293_;
        }
    }
}
