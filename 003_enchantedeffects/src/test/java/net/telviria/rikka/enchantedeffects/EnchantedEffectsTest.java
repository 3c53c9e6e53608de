package net.telviria.rikka.enchantedeffects;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.telviria.rikka.enchantedeffects.util.EnchantedEffectsUtility;

import org.junit.jupiter.api.Test;

class EnchantedEffectsTest {

    @Test
    void launcherStartsEnchantedEffectsWithItsLibrary() throws Exception {
        List<String> ids = Launcher.launch(List.of("main")).stream().map(mod -> mod.get("id").getAsString()).toList();
        assertTrue(ids.containsAll(List.of(EnchantedEffects.MODID, "enchantedlib")), ids.toString());
    }

    @Test
    void windPushesLivingEntitiesAwayExceptWindAspectHoldersAndGroundedProjectiles() {
        class_1887 windAspect = class_2378.method_10230(class_7923.field_41176, new class_2960("barelyenoughenchantments", "wind_aspect"),
                new class_1887(class_1887.class_1888.field_9087, class_1886.field_9082, class_1304.values()) {});
        class_1937 world = new class_1937();
        class_1309 source = spawn(world, new class_1309(new class_1299<>(), world), 0);
        class_1309 pushed = spawn(world, new class_1309(new class_1299<>(), world), 3);
        class_1309 holder = spawn(world, new class_1309(new class_1299<>(), world), -3);
        class_1799 sword = new class_1799(class_1802.field_28656);
        sword.method_7978(windAspect, 1);
        holder.method_5673(class_1304.field_6173, sword);
        class_1665 arrow = spawn(world, new class_1665(new class_1299<>(), world), 2);
        arrow.method_24830(true);

        long left = EnchantedEffectsUtility.onWindEffects(source, world, source.method_5829().method_1014(6), source.method_19538(), 600);

        assertEquals(599, left);
        assertEquals(0.7 / 9 * 3, pushed.method_18798().field_1352, 1e-6);
        assertTrue(pushed.field_6007);
        assertEquals(0, holder.method_18798().field_1352);
        assertEquals(0, arrow.method_18798().field_1352);
    }

    private static <T extends net.minecraft.class_1297> T spawn(class_1937 world, T entity, double x) {
        entity.method_5814(x, 0, 0);
        world.method_8649(entity);
        return entity;
    }
}
