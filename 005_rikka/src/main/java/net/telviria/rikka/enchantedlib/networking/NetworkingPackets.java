/*
 * Registers a client receiver for enchantedlib:sync_active_effects that decodes a CompoundTag from
 * each packet into a MobEffectInstance and passes it to the local player. register() must run
 * before such packets arrive, or they have no handler here.
 */
package net.telviria.rikka.enchantedlib.networking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;

public class NetworkingPackets {
    public static final ResourceLocation PACKET_SYNC_ACTIVE_EFFECTS = new ResourceLocation("enchantedlib", "sync_active_effects");

    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(PACKET_SYNC_ACTIVE_EFFECTS, (client, handler, buf, responseSender) -> {
            // Decoding happens here, before scheduling, so the queued task captures only the
            // finished effect instance and not the buffer.
            CompoundTag compound = buf.m_130260_();
            MobEffectInstance statusEffectInstance = MobEffectInstance.m_19560_(compound);
            client.execute(() -> {
                LocalPlayer player = client.f_91074_;
                player.m_7292_(statusEffectInstance);
            });
        });
    }
}
