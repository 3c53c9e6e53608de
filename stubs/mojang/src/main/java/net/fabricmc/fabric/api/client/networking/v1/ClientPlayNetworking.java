// Stand-in for Fabric API: keeps the client's receivers by channel; receive is the host's network
// side handing a packet that arrived on a channel to its receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public final class ClientPlayNetworking {
    private static final Map<ResourceLocation, PlayChannelHandler> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {}

    /** False when the channel already has a receiver (the old one stays). */
    public static boolean registerGlobalReceiver(ResourceLocation channel, PlayChannelHandler handler) {
        boolean added = RECEIVERS.putIfAbsent(channel, handler) == null;
        if (added) System.out.println("[networking] client receiver on " + channel);
        return added;
    }

    /** False when nothing receives on the channel, so the packet is dropped. */
    public static boolean receive(ResourceLocation channel, FriendlyByteBuf buf) {
        PlayChannelHandler handler = RECEIVERS.get(channel);
        if (handler == null) return false;
        handler.receive(Minecraft.m_91087_(), null, buf, null);
        return true;
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(Minecraft client, ClientPacketListener handler, FriendlyByteBuf buf, PacketSender responseSender);
    }
}
