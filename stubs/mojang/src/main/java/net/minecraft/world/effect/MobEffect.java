// Stand-in for Minecraft (Mojang names): a kind of status effect with its translation key; each
// gets the next numeric id.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class MobEffect {
    private static final List<MobEffect> BY_ID = new ArrayList<>();
    private final String f_19451_;

    protected MobEffect(String descriptionId) {
        this.f_19451_ = descriptionId;
        BY_ID.add(this);
    }

    public static int m_19459_(MobEffect effect) {
        return BY_ID.indexOf(effect);
    }

    public static MobEffect m_19453_(int id) {
        return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : null;
    }

    public Component m_19482_() {
        return Component.m_237115_(f_19451_);
    }
}
