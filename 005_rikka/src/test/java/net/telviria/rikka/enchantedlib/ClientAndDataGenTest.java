package net.telviria.rikka.enchantedlib;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.telviria.rikka.enchantedlib.networking.NetworkingPackets;
import net.telviria.rikka.enchantedlib.providers.EnchantedDamageProvider;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientAndDataGenTest {
    @Test
    void syncedEffectReachesLocalPlayer() throws Exception {
        Launcher.launch(List.of("client"));
        LocalPlayer player = new LocalPlayer();
        Minecraft.m_91087_().f_91074_ = player;
        // Written as the server side writes it: the effect saved into a compound tag.
        FriendlyByteBuf buf = new FriendlyByteBuf().m_130079_(new MobEffectInstance(MobEffects.f_19597_, 200, 2).m_19555_(new CompoundTag()));
        assertTrue(ClientPlayNetworking.receive(NetworkingPackets.PACKET_SYNC_ACTIVE_EFFECTS, buf));
        MobEffectInstance effect = player.m_21124_(MobEffects.f_19597_);
        assertEquals(2, effect.m_19564_());
    }

    @Test
    void dataGenerationWritesCorrosionTag(@TempDir Path out) throws Exception {
        System.setProperty("fabric.datagen.output", out.toString());
        Launcher.launch(List.of("fabric-datagen"));
        Path tag = out.resolve("data/" + DamageTypeTags.f_276146_.f_203868_().m_135827_() + "/tags/damage_type/" + DamageTypeTags.f_276146_.f_203868_().m_135815_() + ".json");
        assertTrue(Files.readString(tag).contains("\"enchantedlib:corrosion\""));

        // The deprecated top-level provider adds no tags, so it writes nothing.
        Path empty = out.resolve("empty");
        FabricDataGenerator generator = new FabricDataGenerator(empty, "enchantedlib");
        generator.createPack().addProvider(EnchantedDamageProvider::new);
        generator.run();
        assertFalse(Files.exists(empty));
    }
}
