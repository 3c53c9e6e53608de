// Stand-in for Minecraft (Mojang names): a text colour holding its RGB value.
package net.minecraft.network.chat;

public class TextColor {
    private final int f_131257_;

    private TextColor(int value) {
        this.f_131257_ = value;
    }

    public static TextColor m_131266_(int value) {
        return new TextColor(value);
    }

    @Override
    public String toString() {
        return String.format("#%06X", f_131257_);
    }
}
