// Stand-in for Minecraft (Mojang names): the client's connection handler (type only).
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
}
