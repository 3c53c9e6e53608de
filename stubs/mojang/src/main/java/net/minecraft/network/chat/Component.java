// Stand-in for Minecraft (Mojang names): a chat text with its style; a translatable one holds its
// key, a literal one its text.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    Style m_7383_();

    /** A copy that can be changed without changing this text. */
    MutableComponent m_6881_();
}
