/*
 * Drives the library's client networking, data generation and mixin handler methods without a
 * running game. The handler helper finds a mixin method by name and argument count, then calls it
 * reflectively with a hand-made CallbackInfoReturnable, so each test reads back what the handler
 * set. WovenLiving stands in for an entity carrying the two maps the mixin adds. The entity tests
 * pass it to the EntityData tick, save and read calls in the order the hooks run. Launcher.launch
 * with "client" or "fabric-datagen" comes before the packet and data generation checks.
 */
package net.telviria.rikka.enchantedlib;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.util.Pair;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.telviria.rikka.enchantedlib.buffs.Buff;
import net.telviria.rikka.enchantedlib.buffs.BuffInstance;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.core.TestEnchantment;
import net.telviria.rikka.enchantedlib.interfaces.mixins.ILivingEntity;
import net.telviria.rikka.enchantedlib.mixin.AbstractInventoryScreenMixin;
import net.telviria.rikka.enchantedlib.mixin.EnchantmentHelperMixin;
import net.telviria.rikka.enchantedlib.networking.NetworkingPackets;
import net.telviria.rikka.enchantedlib.providers.EnchantedDamageProvider;
import net.telviria.rikka.enchantedlib.util.EntityData;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class ClientAndDataGenTest {
    /**
     * Pass null as self for static handlers, since Method.invoke ignores the target for static
     * methods. An exception thrown by the handler comes back wrapped in InvocationTargetException.
     */
    static Object handler(Object self, Class<?> mixin, String name, Object... args) throws Exception {
        for (Method m : mixin.getDeclaredMethods()) {
            // The first declared method with a matching name and parameter count wins. Java does
            // not order getDeclaredMethods, so two overloads with the same count would make the
            // choice arbitrary.
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                // Handler methods may be private, so access is opened before invoke.
                m.setAccessible(true);
                return m.invoke(self, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** A living entity as woven with LivingEntityMixin: its two maps, seeded by the constructor hook. */
    static class WovenLiving extends LivingEntity implements ILivingEntity {
        final Map<String, Object> data = new HashMap<>();
        final Map<String, BuffInstance> buffs = new HashMap<>();

        /**
         * Seeding the data map here gives every WovenLiving the registered defaults before any
         * test touches it, as the constructor hook does on a real entity.
         */
        WovenLiving() {
            EntityData.onFirstLoad(data);
        }

        @Override
        public Map<String, Object> getEntityData$EnchantedLib() { return data; }

        @Override
        public Map<String, BuffInstance> getBuffs$EnchantedLib() { return buffs; }
    }

    @Test
    void syncedEffectReachesLocalPlayer() throws Exception {
        Launcher.launch(List.of("client"));
        LocalPlayer player = new LocalPlayer();
        // The local player field is set by hand so the packet handler has a player to apply the
        // effect to.
        Minecraft.m_91087_().f_91074_ = player;
        // Written as the server side writes it: the effect saved into a compound tag.
        FriendlyByteBuf buf = new FriendlyByteBuf().m_130079_(new MobEffectInstance(MobEffects.f_19597_, 200, 2).m_19555_(new CompoundTag()));
        // receive returning true shows a handler is registered for the sync channel after the
        // client launch.
        assertTrue(ClientPlayNetworking.receive(NetworkingPackets.PACKET_SYNC_ACTIVE_EFFECTS, buf));
        MobEffectInstance effect = player.m_21124_(MobEffects.f_19597_);
        // The amplifier 2 written into the tag must come back unchanged on the player's effect.
        assertEquals(2, effect.m_19564_());
    }

    @Test
    void dataGenerationWritesCorrosionTag(@TempDir Path out) throws Exception {
        // The output property is set before the launch so the generator writes into the temporary
        // folder.
        System.setProperty("fabric.datagen.output", out.toString());
        Launcher.launch(List.of("fabric-datagen"));
        // The file path is built from the tag key's namespace and path, so the test follows that
        // key rather than a fixed file name.
        Path tag = out.resolve("data/" + DamageTypeTags.f_276146_.f_203868_().m_135827_() + "/tags/damage_type/" + DamageTypeTags.f_276146_.f_203868_().m_135815_() + ".json");
        assertTrue(Files.readString(tag).contains("\"enchantedlib:corrosion\""));

        // The deprecated top-level provider adds no tags, so it writes nothing.
        Path empty = out.resolve("empty");
        // A separate "empty" subfolder keeps this run apart from the files written above.
        FabricDataGenerator generator = new FabricDataGenerator(empty, "enchantedlib");
        generator.createPack().addProvider(EnchantedDamageProvider::new);
        generator.run();
        // No files means the folder is never created at all, not merely left empty.
        assertFalse(Files.exists(empty));
    }

    @Test
    void livingEntityHooksTickBuffsAndTimers() {
        WovenLiving e = new WovenLiving();
        // Seeded at construction: the last-hit timer waits at -1 until a hit.
        assertEquals(-1L, EntityData.getDataLongValue(e, "timeSinceLastAttacked"));
        // A one-element array lets the anonymous Buff count calls, because a captured local int
        // could not be changed.
        int[] lastTicks = {0};
        Buff buff = new Buff("weakening") {
            @Override public void onLastTick(LivingEntity afflicted, int level) { lastTicks[0]++; }
        };
        // Duration 2 means the buff lasts exactly two tick calls.
        BuffInstance instance = new BuffInstance(buff, 2, 1);
        e.buffs.put(buff.getName(), instance);

        // The tick hooks: buffs, soaked time (wet, not under water), then the timer.
        EntityData.BuffRegistries.tick(e);
        EntityData.incrementDataValue(e, "remainingSoakedTime", 900L);
        EntityData.incrementDataValue(e, "timeSinceExisted");
        // After the first tick the duration has gone from 2 to 1 and the buff is still present.
        assertEquals(1, instance.getDuration());
        assertEquals(1L, EntityData.getDataLongValue(e, "remainingSoakedTime"));
        // The single-argument increment takes the fresh entity's counter to 1.
        assertEquals(1L, EntityData.getDataLongValue(e, "timeSinceExisted"));

        // The buff ends on the tick that brings it to zero.
        EntityData.BuffRegistries.tick(e);
        // The second tick takes the duration from 1 to 0, which removes the buff and runs
        // onLastTick once.
        assertTrue(e.buffs.isEmpty());
        assertEquals(1, lastTicks[0]);
    }

    @Test
    void livingEntityDataAndBuffsSurviveSaving() {
        WovenLiving saved = new WovenLiving();
        EntityData.setIntDataValue(saved, "remainingExtraJumpCount", 3);
        saved.buffs.put(Buffs.BLEEDING.getName(), new BuffInstance(Buffs.BLEEDING, 40, 2));
        // The key is dropped before saving, so its value in the tag can only come from
        // onDataMissingSave.
        saved.data.remove("timeSinceExisted");
        CompoundTag sub = new CompoundTag();
        saved.data.forEach((k, v) -> EntityData.onDataSave(sub, new Pair<>(k, v)));
        saved.buffs.values().forEach(b -> EntityData.BuffRegistries.onBuffSave(sub, b));
        // onDataMissingSave runs after the per-entry saves, so it sees the keys those saves have
        // already written.
        EntityData.onDataMissingSave(sub);

        // A second, fresh entity means every value read back comes from the tag, not from the
        // saved entity.
        WovenLiving loaded = new WovenLiving();
        EntityData.BuffRegistries.loadAllBuffs();
        EntityData.loadAllDatas();
        EntityData.onDataRead(loaded, sub);
        EntityData.BuffRegistries.onBuffRead(loaded.buffs, sub, loaded.m_9236_());
        assertEquals(3, EntityData.getDataIntValue(loaded, "remainingExtraJumpCount"));
        // timeSinceExisted was removed before saving yet reads back as 0.
        assertEquals(0L, EntityData.getDataLongValue(loaded, "timeSinceExisted"));
        BuffInstance bleeding = loaded.buffs.get(Buffs.BLEEDING.getName());
        assertEquals(40, bleeding.getDuration());
        assertEquals(2, bleeding.getLevel());
    }

    @Test
    void libraryEnchantmentHelperHooks() throws Exception {
        CompoundTag entry = new CompoundTag();
        entry.m_128405_("lvl", 7);
        // The callback is cancellable and starts at 0, so 7 can only come from the handler reading
        // the "lvl" entry.
        CallbackInfoReturnable<Integer> fromNbt = new CallbackInfoReturnable<>("getLevelFromNbt", true, 0);
        handler(null, EnchantmentHelperMixin.class, "getLevelFromNbt", entry, fromNbt);
        assertEquals(7, fromNbt.getReturnValueI());

        TestEnchantment disabled = new TestEnchantment() {
            @Override public boolean isDisabled() { return true; }
        };
        // The callback starts at 3, and the disabled enchantment must bring the result down to 0.
        CallbackInfoReturnable<Integer> level = new CallbackInfoReturnable<>("getLevel", true, 3);
        handler(null, EnchantmentHelperMixin.class, "getLevel$EnchantedLib", disabled, new ItemStack(new Item(100, 1)), level);
        assertEquals(0, level.getReturnValueI());

        // A configurable enchantment that refuses the item leaves the table's list; others stay.
        EnchantmentInstance refused = new EnchantmentInstance(new TestEnchantment(), 1);
        EnchantmentInstance vanilla = new EnchantmentInstance(Enchantments.f_44984_, 1);
        // The entries are copied into an ArrayList so a handler that edits the list in place can
        // do so, since List.of alone is unmodifiable.
        CallbackInfoReturnable<List<EnchantmentInstance>> entries = new CallbackInfoReturnable<>("getPossibleEntries", true, new ArrayList<>(List.of(refused, vanilla)));
        handler(null, EnchantmentHelperMixin.class, "onPostGenerateEnchantmentsFromEnchantingTable$EnchantedLib", 30, new ItemStack(new Item()), false, entries);
        assertEquals(List.of(vanilla), entries.getReturnValue());
    }

    @Test
    void effectDescriptionShowsRomanLevel() throws Exception {
        // An empty anonymous subclass with null constructor arguments gives the non-static handler
        // an instance to run on.
        AbstractInventoryScreenMixin<AbstractContainerMenu> screen = new AbstractInventoryScreenMixin<>(null, null, null) {};
        CallbackInfoReturnable<Component> strong = new CallbackInfoReturnable<>("getStatusEffectDescription", true);
        handler(screen, AbstractInventoryScreenMixin.class, "onStatusEffectDescription$EnchantedLib", new MobEffectInstance(MobEffects.f_19597_, 200, 13), strong);
        // The amplifier 13 is shown as level 14, which is 13 + 1, hence XIV.
        assertEquals("effect.minecraft.slowness XIV", strong.getReturnValue().toString());
        CallbackInfoReturnable<Component> weak = new CallbackInfoReturnable<>("getStatusEffectDescription", true);
        handler(screen, AbstractInventoryScreenMixin.class, "onStatusEffectDescription$EnchantedLib", new MobEffectInstance(MobEffects.f_19597_, 200, 0), weak);
        // At amplifier 0 the handler neither cancels nor sets a value, so the vanilla text is
        // kept.
        assertFalse(weak.isCancelled());
        assertNull(weak.getReturnValue());
    }
}
