/*
 * Client-side entry point that registers the library's networking packets through
 * NetworkingPackets.register when the client initializes.
 */
package net.telviria.rikka.enchantedlib.client;

import net.fabricmc.api.ClientModInitializer;
import net.telviria.rikka.enchantedlib.networking.NetworkingPackets;

public class EnchantedLibClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        NetworkingPackets.register();
    }
}
