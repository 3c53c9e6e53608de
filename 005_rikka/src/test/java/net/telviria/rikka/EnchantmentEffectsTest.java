package net.telviria.rikka;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantments;
import net.telviria.rikka.mixin.CrossbowItemMixin;
import net.telviria.rikka.mixin.DamageUtilMixin;
import net.telviria.rikka.mixin.EnchantmentHelperMixin;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// The effects the game calls on an enchantment, and the mixin handlers called as the woven target would call them.
class EnchantmentEffectsTest {
    @BeforeAll
    static void register() {
        SMEEnchantmentsRegistry.register();
    }

    static Object handler(Class<?> mixin, String name, Object... args) throws Exception {
        for (Method m : mixin.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return m.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    @Test
    void smiteWeakensOnlyUndeadTargets() {
        LivingEntity user = new LivingEntity();
        LivingEntity zombie = new LivingEntity() {{ mobType = MobType.f_21641_; }};
        LivingEntity pig = new LivingEntity();
        SMEEnchantmentsRegistry.ADVANCED_SMITE.m_7677_(user, zombie, 2);
        SMEEnchantmentsRegistry.ADVANCED_SMITE.m_7677_(user, pig, 2);
        assertEquals(3, zombie.m_21124_(MobEffects.f_19613_).m_19564_());
        int duration = zombie.m_21124_(MobEffects.f_19613_).m_19557_();
        assertTrue(duration >= 81 && duration < 121, "duration " + duration);
        assertFalse(pig.m_21023_(MobEffects.f_19613_));
    }

    @Test
    void thornsHitsBackAndWearsTheChestplate() {
        LivingEntity wearer = new LivingEntity();
        LivingEntity attacker = new LivingEntity();
        ItemStack chestplate = new ItemStack(new ArmorItem(EquipmentSlot.CHEST, 100, 1));
        chestplate.m_41663_(SMEEnchantmentsRegistry.ADVANCED_THORNS, 3);
        wearer.m_8061_(EquipmentSlot.CHEST, chestplate);
        // From level 3 the roll always succeeds; the damage is level plus a draw below level + 2.
        SMEEnchantmentsRegistry.ADVANCED_THORNS.m_7675_(wearer, attacker, 3);
        float lost = 20.0F - attacker.m_21223_();
        assertTrue(lost >= 3 && lost <= 7, "lost " + lost);
        assertEquals(1, chestplate.m_41773_());
    }

    @Test
    void protectionTiersCountTheirDamageSources() {
        DamageSource plain = new DamageSource(new DamageType("mob"), null);
        DamageSource blast = new DamageSource(new DamageType("explosion", DamageTypeTags.f_268415_), null);
        DamageSource voidDamage = new DamageSource(new DamageType("outOfWorld", DamageTypeTags.f_268738_), null);
        DamageSource fall = new DamageSource(new DamageType("fall", DamageTypeTags.f_268549_), null);
        assertEquals(10, SMEEnchantmentsRegistry.ADVANCED_PROTECTION.m_7205_(3, plain));
        assertEquals(0, SMEEnchantmentsRegistry.ADVANCED_PROTECTION.m_7205_(3, voidDamage));
        assertEquals(24, SMEEnchantmentsRegistry.SUPREME_PROTECTION.m_7205_(3, voidDamage));
        assertEquals(20, SMEEnchantmentsRegistry.ADVANCED_BLAST_PROTECTION.m_7205_(3, blast));
        assertEquals(0, SMEEnchantmentsRegistry.ADVANCED_BLAST_PROTECTION.m_7205_(3, plain));
        assertEquals(30, SMEEnchantmentsRegistry.ADVANCED_FEATHER_FALLING.m_7205_(3, fall));
        assertEquals(0, SMEEnchantmentsRegistry.ADVANCED_FEATHER_FALLING.m_7205_(3, blast));
    }

    @Test
    void protectionAboveTwentyReducesDamageFurther() throws Exception {
        CallbackInfoReturnable<Float> high = new CallbackInfoReturnable<>("getInflictedDamage", true, CombatRules.m_19269_(100.0F, 50.0F));
        handler(DamageUtilMixin.class, "getInflictedDamage", 100.0F, 50.0F, high);
        assertEquals(20.0F * 0.8F * 0.9F, high.getReturnValueF(), 1e-4);
        CallbackInfoReturnable<Float> low = new CallbackInfoReturnable<>("getInflictedDamage", true, CombatRules.m_19269_(100.0F, 20.0F));
        handler(DamageUtilMixin.class, "getInflictedDamage", 100.0F, 20.0F, low);
        assertFalse(low.isCancelled());
        assertEquals(20.0F, low.getReturnValueF(), 1e-4);
    }

    @Test
    void supremeTierWinsOverAdvanced() throws Exception {
        ItemStack crossbow = new ItemStack(new CrossbowItem(465, 1));
        crossbow.m_41663_(SMEEnchantmentsRegistry.ADVANCED_QUICK_CHARGE, 2);
        crossbow.m_41663_(SMEEnchantmentsRegistry.SUPREME_QUICK_CHARGE, 1);
        CallbackInfoReturnable<Integer> pull = new CallbackInfoReturnable<>("getPullTime", true, 25);
        handler(CrossbowItemMixin.class, "getPullTime", crossbow, pull, 25);
        assertEquals(6, pull.getReturnValueI());

        ItemStack sword = new ItemStack(new SwordItem(100, 1));
        CallbackInfoReturnable<Integer> none = new CallbackInfoReturnable<>("getLevel", true, 0);
        handler(EnchantmentHelperMixin.class, "getLevel", Enchantments.f_44982_, sword, none);
        assertEquals(0, none.getReturnValueI());
        sword.m_41663_(SMEEnchantmentsRegistry.ADVANCED_LOOTING, 2);
        sword.m_41663_(SMEEnchantmentsRegistry.SUPREME_LOOTING, 1);
        CallbackInfoReturnable<Integer> looting = new CallbackInfoReturnable<>("getLevel", true, 0);
        handler(EnchantmentHelperMixin.class, "getLevel", Enchantments.f_44982_, sword, looting);
        assertEquals(10, looting.getReturnValueI());
    }
}
