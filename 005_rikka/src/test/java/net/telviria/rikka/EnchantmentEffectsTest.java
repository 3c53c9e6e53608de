/*
 * Checks enchantment tiers through the game calls they override and through their mixin handlers.
 * The handlers are called by reflection with hand-built callback objects, whose return values are
 * then read back. Registration runs once before all tests. The helpers build a player wearing an
 * enchanted item, an arrow whose burn time lands in a PersistentProjectileEntityMixin instance,
 * and a player class rewritten so that PlayerEntityMixin's handlers run with the player as this.
 * Several cases put both the advanced and the supreme tier on one stack to check how the two
 * combine.
 */
package net.telviria.rikka;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.CombatRules;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.phys.EntityHitResult;
import net.telviria.rikka.interfaces.mixin.IPersistentProjectileEntity;
import net.telviria.rikka.mixin.BowItemMixin;
import net.telviria.rikka.mixin.CrossbowItemMixin;
import net.telviria.rikka.mixin.DamageUtilMixin;
import net.telviria.rikka.mixin.EnchantmentHelperMixin;
import net.telviria.rikka.mixin.ExperienceOrbMixin;
import net.telviria.rikka.mixin.ItemStackMixin;
import net.telviria.rikka.mixin.LightningMixin;
import net.telviria.rikka.mixin.LivingEntityMixin;
import net.telviria.rikka.mixin.PersistentProjectileEntityMixin;
import net.telviria.rikka.mixin.PlayerEntityMixin;
import net.telviria.rikka.mixin.ProtectionEnchantmentMixin;
import net.telviria.rikka.mixin.TridentEntityMixin;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// The effects the game calls on an enchantment, and the mixin handlers called as the woven target would call them.
class EnchantmentEffectsTest {
    /**
     * Runs once for the whole class, so every test finds the SMEEnchantmentsRegistry fields
     * already registered.
     */
    @BeforeAll
    static void register() {
        SMEEnchantmentsRegistry.register();
    }

    /**
     * For static handlers: the receiver is null, which reflection ignores when the method is
     * static.
     */
    static Object handler(Class<?> mixin, String name, Object... args) throws Exception {
        return handlerOn(null, mixin, name, args);
    }

    /** Calls an instance handler on an object of the mixin class, which then stands for the woven target. */
    static Object handlerOn(Object self, Class<?> mixin, String name, Object... args) throws Exception {
        // Matches by name and argument count only, and searches just the methods declared on the
        // given class. With two overloads of equal arity the first one found is used, and
        // getDeclaredMethods returns methods in no fixed order.
        for (Method m : mixin.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                // Handlers such as onEntityHit are private, so access must be opened before the
                // call.
                m.setAccessible(true);
                return m.invoke(self, args);
            }
        }
        // Reached when no handler of that name takes this many arguments.
        throw new NoSuchMethodException(name);
    }

    /** An arrow as woven with PersistentProjectileEntityMixin: the burn time goes to the mixin's part of it. */
    static class WovenArrow extends AbstractArrow implements IPersistentProjectileEntity {
        /**
         * An anonymous subclass gives an instance of the abstract mixin class. Its burnTick field
         * is the one onEntityHit reads, so hit handlers must be called on this object, not on the
         * arrow.
         */
        final PersistentProjectileEntityMixin woven = new PersistentProjectileEntityMixin() {};

        @Override
        public void setBurnTick(int burnTick) {
            woven.setBurnTick(burnTick);
        }
    }

    /**
     * Builds a Player holding a sword when the slot is the main hand, or armour for that slot
     * otherwise, enchanted at the given level and equipped. Because the entity is a Player,
     * callers may cast it back.
     */
    static LivingEntity wearing(EquipmentSlot slot, Enchantment enchantment, int level) {
        LivingEntity entity = new Player();
        ItemStack stack = new ItemStack(slot == EquipmentSlot.MAINHAND ? new SwordItem(100, 1) : new ArmorItem(slot, 100, 1));
        stack.m_41663_(enchantment, level);
        entity.m_8061_(slot, stack);
        return entity;
    }

    @Test
    void smiteWeakensOnlyUndeadTargets() {
        LivingEntity user = new LivingEntity();
        // The instance initializer sets the mob type that smite checks. The pig keeps the default
        // type, so it must get no effect.
        LivingEntity zombie = new LivingEntity() {{ mobType = MobType.f_21641_; }};
        LivingEntity pig = new LivingEntity();
        SMEEnchantmentsRegistry.ADVANCED_SMITE.m_7677_(user, zombie, 2);
        SMEEnchantmentsRegistry.ADVANCED_SMITE.m_7677_(user, pig, 2);
        // Level 2 is expected to give amplifier 3 and a duration from 81 to 120. The duration has
        // a random part, so only its range is checked.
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
        // 20.0F is taken as the attacker's starting health, so lost is the damage dealt back.
        float lost = 20.0F - attacker.m_21223_();
        assertTrue(lost >= 3 && lost <= 7, "lost " + lost);
        // Hitting back costs the chestplate one point of damage.
        assertEquals(1, chestplate.m_41773_());
    }

    @Test
    void protectionTiersCountTheirDamageSources() {
        // Each source carries only the tag its tier looks for, so a tier given another tier's
        // source must count 0.
        DamageSource plain = new DamageSource(new DamageType("mob"), null);
        DamageSource blast = new DamageSource(new DamageType("explosion", DamageTypeTags.f_268415_), null);
        DamageSource voidDamage = new DamageSource(new DamageType("outOfWorld", DamageTypeTags.f_268738_), null);
        DamageSource fall = new DamageSource(new DamageType("fall", DamageTypeTags.f_268549_), null);
        assertEquals(10, SMEEnchantmentsRegistry.ADVANCED_PROTECTION.m_7205_(3, plain));
        // Void damage is counted by the supreme tier only.
        assertEquals(0, SMEEnchantmentsRegistry.ADVANCED_PROTECTION.m_7205_(3, voidDamage));
        assertEquals(24, SMEEnchantmentsRegistry.SUPREME_PROTECTION.m_7205_(3, voidDamage));
        assertEquals(20, SMEEnchantmentsRegistry.ADVANCED_BLAST_PROTECTION.m_7205_(3, blast));
        assertEquals(0, SMEEnchantmentsRegistry.ADVANCED_BLAST_PROTECTION.m_7205_(3, plain));
        assertEquals(30, SMEEnchantmentsRegistry.ADVANCED_FEATHER_FALLING.m_7205_(3, fall));
        assertEquals(0, SMEEnchantmentsRegistry.ADVANCED_FEATHER_FALLING.m_7205_(3, blast));
    }

    @Test
    void protectionAboveTwentyReducesDamageFurther() throws Exception {
        // The expected 20 × 0.8 × 0.9 = 14.4 is the 20 that the low case keeps, cut further. At
        // protection 20 the handler must leave the value alone and not cancel.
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
        // Both quick charge tiers are on the crossbow, so a pull time of 25 must come out as the
        // combined 6.
        CallbackInfoReturnable<Integer> pull = new CallbackInfoReturnable<>("getPullTime", true, 25);
        handler(CrossbowItemMixin.class, "getPullTime", crossbow, pull, 25);
        assertEquals(6, pull.getReturnValueI());

        ItemStack sword = new ItemStack(new SwordItem(100, 1));
        // With no tier on the sword, the handler must leave the looting level at 0.
        CallbackInfoReturnable<Integer> none = new CallbackInfoReturnable<>("getLevel", true, 0);
        handler(EnchantmentHelperMixin.class, "getLevel", Enchantments.f_44982_, sword, none);
        assertEquals(0, none.getReturnValueI());
        sword.m_41663_(SMEEnchantmentsRegistry.ADVANCED_LOOTING, 2);
        sword.m_41663_(SMEEnchantmentsRegistry.SUPREME_LOOTING, 1);
        CallbackInfoReturnable<Integer> looting = new CallbackInfoReturnable<>("getLevel", true, 0);
        handler(EnchantmentHelperMixin.class, "getLevel", Enchantments.f_44982_, sword, looting);
        // Advanced level 2 and supreme level 1 together are expected to report looting 10.
        assertEquals(10, looting.getReturnValueI());
    }

    @Test
    void damageTiersHitTheirMobTypes() {
        // Each tier is read at a fixed level; a mob type outside a tier's group must give 0.
        assertEquals(5.0F, SMEEnchantmentsRegistry.ADVANCED_SHARPNESS.m_7335_(3, MobType.f_21640_));
        assertEquals(18.75F, SMEEnchantmentsRegistry.ADVANCED_SMITE.m_7335_(2, MobType.f_21641_));
        assertEquals(0.0F, SMEEnchantmentsRegistry.ADVANCED_SMITE.m_7335_(2, MobType.f_21640_));
        assertEquals(22.5F, SMEEnchantmentsRegistry.ADVANCED_BANE.m_7335_(3, MobType.f_21642_));
        assertEquals(40.0F, SMEEnchantmentsRegistry.SUPREME_BANE.m_7335_(3, MobType.f_21642_));
        assertEquals(26.25F, SMEEnchantmentsRegistry.ADVANCED_IMPALING.m_7335_(4, MobType.f_21644_));
        assertEquals(0.0F, SMEEnchantmentsRegistry.ADVANCED_IMPALING.m_7335_(4, MobType.f_21641_));
        assertEquals(45.0F, SMEEnchantmentsRegistry.SUPREME_IMPALING.m_7335_(4, MobType.f_21644_));
    }

    @Test
    void supremeSmiteHitsUndeadHarderThanAdvanced() {
        // 35 is SupremeSmite.getBonusDamage(2), that is 30 + 5. f_21640_ is not the one type
        // isValidEntityGroup accepts, so it gets 0.
        assertEquals(35.0F, SMEEnchantmentsRegistry.SUPREME_SMITE.m_7335_(2, MobType.f_21641_));
        assertEquals(18.75F, SMEEnchantmentsRegistry.ADVANCED_SMITE.m_7335_(2, MobType.f_21641_));
        assertEquals(0.0F, SMEEnchantmentsRegistry.SUPREME_SMITE.m_7335_(2, MobType.f_21640_));
    }

    @Test
    void baneSlowsArthropods() {
        LivingEntity user = new LivingEntity();
        // Both targets get the arthropod mob type. The advanced tier is expected to set amplifier
        // 5 and the supreme tier 11; the supreme duration has a random part, so only its range is
        // checked.
        LivingEntity spider = new LivingEntity() {{ mobType = MobType.f_21642_; }};
        LivingEntity caveSpider = new LivingEntity() {{ mobType = MobType.f_21642_; }};
        SMEEnchantmentsRegistry.ADVANCED_BANE.m_7677_(user, spider, 2);
        SMEEnchantmentsRegistry.SUPREME_BANE.m_7677_(user, caveSpider, 2);
        assertEquals(5, spider.m_21124_(MobEffects.f_19597_).m_19564_());
        assertEquals(11, caveSpider.m_21124_(MobEffects.f_19597_).m_19564_());
        int duration = caveSpider.m_21124_(MobEffects.f_19597_).m_19557_();
        assertTrue(duration >= 195 && duration < 265, "duration " + duration);
    }

    @Test
    void elementalProtectionTiersCountTheirDamageSources() {
        DamageSource fire = new DamageSource(new DamageType("inFire", DamageTypeTags.f_268745_), null);
        DamageSource arrow = new DamageSource(new DamageType("arrow", DamageTypeTags.f_268524_), null);
        DamageSource blast = new DamageSource(new DamageType("explosion", DamageTypeTags.f_268415_), null);
        DamageSource fall = new DamageSource(new DamageType("fall", DamageTypeTags.f_268549_), null);
        assertEquals(16, SMEEnchantmentsRegistry.ADVANCED_FIRE_PROTECTION.m_7205_(2, fire));
        assertEquals(0, SMEEnchantmentsRegistry.ADVANCED_FIRE_PROTECTION.m_7205_(2, arrow));
        assertEquals(32, SMEEnchantmentsRegistry.SUPREME_FIRE_PROTECTION.m_7205_(1, fire));
        assertEquals(16, SMEEnchantmentsRegistry.ADVANCED_PROJECTILE_PROTECTION.m_7205_(2, arrow));
        assertEquals(0, SMEEnchantmentsRegistry.ADVANCED_PROJECTILE_PROTECTION.m_7205_(2, fire));
        assertEquals(40, SMEEnchantmentsRegistry.SUPREME_PROJECTILE_PROTECTION.m_7205_(2, arrow));
        assertEquals(32, SMEEnchantmentsRegistry.SUPREME_BLAST_PROTECTION.m_7205_(1, blast));
        assertEquals(60, SMEEnchantmentsRegistry.SUPREME_FEATHER_FALLING.m_7205_(2, fall));
    }

    static int tierLevel(Enchantment vanilla, ItemStack stack, Enchantment tier, int level) throws Exception {
        // Enchants the stack passed in, so a caller that reuses a stack would pile tiers up. The
        // result is the level the handler reports for the vanilla enchantment, starting from 0.
        stack.m_41663_(tier, level);
        CallbackInfoReturnable<Integer> cir = new CallbackInfoReturnable<>("getLevel", true, 0);
        handler(EnchantmentHelperMixin.class, "getLevel", vanilla, stack, cir);
        return cir.getReturnValueI();
    }

    @Test
    void tiersStandInForTheirVanillaLevels() throws Exception {
        // Each check uses a fresh stack, so only its one tier counts.
        assertEquals(13, tierLevel(Enchantments.f_44987_, new ItemStack(new Item(100, 1)), SMEEnchantmentsRegistry.SUPREME_FORTUNE, 1));
        assertEquals(5, tierLevel(Enchantments.f_44987_, new ItemStack(new Item(100, 1)), SMEEnchantmentsRegistry.ADVANCED_FORTUNE, 1));
        assertEquals(8, tierLevel(Enchantments.f_44974_, new ItemStack(new Item(100, 1)), SMEEnchantmentsRegistry.SUPREME_FROST_WALKER, 1));
        assertEquals(84, tierLevel(Enchantments.f_44953_, new ItemStack(new Item(100, 1)), SMEEnchantmentsRegistry.SUPREME_LUCK_OF_THE_SEA, 20));
        assertEquals(12, tierLevel(Enchantments.f_44955_, new ItemStack(new Item(100, 1)), SMEEnchantmentsRegistry.SUPREME_LOYALTY, 1));
        assertEquals(9, tierLevel(Enchantments.f_44981_, new ItemStack(new Item(100, 1)), SMEEnchantmentsRegistry.SUPREME_FIRE_ASPECT, 1));
        assertEquals(4, tierLevel(Enchantments.f_44954_, new ItemStack(new Item(100, 1)), SMEEnchantmentsRegistry.SUPREME_LURE, 2));
        assertEquals(5, tierLevel(Enchantments.f_44973_, new ItemStack(new Item(100, 1)), SMEEnchantmentsRegistry.ADVANCED_DEPTH_STRIDER, 1));
    }

    @Test
    void crossbowPiercingTiersAddUp() throws Exception {
        ItemStack crossbow = new ItemStack(new CrossbowItem(465, 1));
        crossbow.m_41663_(SMEEnchantmentsRegistry.ADVANCED_PIERCING, 2);
        crossbow.m_41663_(SMEEnchantmentsRegistry.SUPREME_PIERCING, 1);
        WovenArrow arrow = new WovenArrow();
        CallbackInfoReturnable<AbstractArrow> cir = new CallbackInfoReturnable<>("createArrow", true, arrow);
        // World and shooter are null and the projectile stack is empty. The two piercing tiers
        // together must set m_36796_ to 25 and leave the same arrow object as the result.
        handler(CrossbowItemMixin.class, "createArrow", null, null, crossbow, ItemStack.f_41583_, cir);
        assertEquals(25, arrow.m_36796_());
        assertSame(arrow, cir.getReturnValue());
    }

    @Test
    void fireAndBlastProtectionTiersShortenBurnAndKnockback() throws Exception {
        LivingEntity wearer = wearing(EquipmentSlot.CHEST, SMEEnchantmentsRegistry.ADVANCED_FIRE_PROTECTION, 2);
        // The supreme tier goes on the same chestplate, so both tiers shorten the burn in turn.
        wearer.m_6844_(EquipmentSlot.CHEST).m_41663_(SMEEnchantmentsRegistry.SUPREME_FIRE_PROTECTION, 1);
        CallbackInfoReturnable<Integer> burn = new CallbackInfoReturnable<>("transformFireDuration", true, 100);
        handler(ProtectionEnchantmentMixin.class, "transformFireDuration", wearer, 100, burn);
        // 100 - 70 = 30, then 30 - 25 = 5.
        assertEquals(5, burn.getReturnValueI());

        LivingEntity blastWearer = wearing(EquipmentSlot.CHEST, SMEEnchantmentsRegistry.ADVANCED_BLAST_PROTECTION, 1);
        CallbackInfoReturnable<Double> knockback = new CallbackInfoReturnable<>("transformExplosionKnockback", true, 10.0D);
        handler(ProtectionEnchantmentMixin.class, "transformExplosionKnockback", blastWearer, 10.0D, knockback);
        // Advanced blast protection at level 1 is expected to bring a knockback of 10 down to 3.5.
        assertEquals(3.5D, knockback.getReturnValueD(), 1e-5);
        CallbackInfoReturnable<Double> plain = new CallbackInfoReturnable<>("transformExplosionKnockback", true, 10.0D);
        // For an entity wearing nothing, the handler must not cancel, so the game's own value
        // stands.
        handler(ProtectionEnchantmentMixin.class, "transformExplosionKnockback", new LivingEntity(), 10.0D, plain);
        assertFalse(plain.isCancelled());
    }

    @Test
    void supremeBlastProtectionLowersAFractionalKnockback() throws Exception {
        LivingEntity wearer = wearing(EquipmentSlot.CHEST, SMEEnchantmentsRegistry.SUPREME_BLAST_PROTECTION, 2);
        CallbackInfoReturnable<Double> knockback = new CallbackInfoReturnable<>("transformExplosionKnockback", true, 0.8D);
        handler(ProtectionEnchantmentMixin.class, "transformExplosionKnockback", wearer, 0.8D, knockback);
        // 0.8 less 0.9 of it.
        assertEquals(0.08D, knockback.getReturnValueD(), 1e-5);
    }

    @Test
    void unbreakingTiersRollToSparePoints() throws Exception {
        int[] bound = {0};
        // Returns the highest value below the bound and records the bound, so the test can see
        // which range the handler rolled in.
        Random highRoll = new Random() { @Override public int nextInt(int b) { bound[0] = b; return b - 1; } };
        // Always rolls 0, the lowest value.
        Random zeroRoll = new Random() { @Override public int nextInt(int b) { return 0; } };
        ItemStack pick = new ItemStack(new Item(100, 1));
        // Without a tier, even the highest roll spares nothing.
        assertEquals(false, handler(ItemStackMixin.class, "shouldPreventDamage", pick, highRoll));
        pick.m_41663_(SMEEnchantmentsRegistry.ADVANCED_UNBREAKING, 1);
        assertEquals(true, handler(ItemStackMixin.class, "shouldPreventDamage", pick, highRoll));
        // Advanced level 1 rolls below 8; adding the supreme tier raises the bound to 17.
        assertEquals(8, bound[0]);
        pick.m_41663_(SMEEnchantmentsRegistry.SUPREME_UNBREAKING, 1);
        assertEquals(true, handler(ItemStackMixin.class, "shouldPreventDamage", pick, highRoll));
        assertEquals(17, bound[0]);
        // A roll of 0 must still spend the point, even with both tiers present.
        assertEquals(false, handler(ItemStackMixin.class, "shouldPreventDamage", pick, zeroRoll));
    }

    @Test
    void soulSpeedTiersRaiseTheBoostLevel() throws Exception {
        // An instance of the abstract mixin class to call the handler on; the walker is passed in
        // as an argument.
        LivingEntityMixin woven = new LivingEntityMixin() {};
        LivingEntity walker = wearing(EquipmentSlot.FEET, SMEEnchantmentsRegistry.SUPREME_SOUL_SPEED, 1);
        // Supreme level 1 must raise the boost level to 12, while a vanilla soul speed of 2 must
        // come back unchanged.
        assertEquals(12, handlerOn(woven, LivingEntityMixin.class, "modifyAddSoulSpeedBoostIfNeeded", Enchantments.f_44976_, walker));
        LivingEntity plain = wearing(EquipmentSlot.FEET, Enchantments.f_44976_, 2);
        assertEquals(2, handlerOn(woven, LivingEntityMixin.class, "modifyAddSoulSpeedBoostIfNeeded", Enchantments.f_44976_, plain));
    }

    @Test
    void bowTiersStrengthenTheArrowAndFlameBurnsWhatItHits() throws Exception {
        ItemStack bow = new ItemStack(new BowItem(384, 1));
        bow.m_41663_(SMEEnchantmentsRegistry.ADVANCED_POWER, 2);
        bow.m_41663_(SMEEnchantmentsRegistry.SUPREME_FLAME, 2);
        WovenArrow arrow = new WovenArrow();
        // The arrow is passed as the handler's final argument, and its state is read back
        // afterwards.
        handlerOn(new BowItemMixin() {}, BowItemMixin.class, "onStoppedUsing", bow, null, null, 0, new CallbackInfo("onStoppedUsing", false),
                null, false, null, 20, 1.0F, false, null, arrow);
        // Power 2 is expected to add 4.75 to the arrow's base of 2.0, and supreme flame to set the
        // arrow burning.
        assertEquals(2.0D + 4.75D, arrow.m_36789_(), 1e-9);
        assertTrue(arrow.m_6060_());

        // The burning arrow sets the target on fire as the game does, then the hook lengthens the burn.
        LivingEntity target = new LivingEntity();
        // The target is set burning first, because onEntityHit changes the burn only when the
        // target passes the m_6060_ check and burnTick is above zero.
        target.m_20254_(5);
        handlerOn(arrow.woven, PersistentProjectileEntityMixin.class, "onEntityHit", new EntityHitResult(target), new CallbackInfo("onEntityHit", false));
        // 500 is the burn time the bow handler gave the arrow through setBurnTick, and it replaces
        // the 5 set above.
        assertEquals(500, target.m_20094_());
    }

    @Test
    void mendingTiersRepairFromOrbPoints() throws Exception {
        // At the head of the repair step no result is set yet; without a tier none is set, and the game's Mending repairs.
        LivingEntity mender = wearing(EquipmentSlot.CHEST, Enchantments.f_44962_, 1);
        mender.m_6844_(EquipmentSlot.CHEST).m_41721_(20);
        // Built without a return value, as the game's call has none at that point.
        CallbackInfoReturnable<Integer> vanilla = new CallbackInfoReturnable<>("repairPlayerGears", true);
        handlerOn(new ExperienceOrbMixin() {}, ExperienceOrbMixin.class, "injectRepairPlayerGears", mender, 5, vanilla);
        assertFalse(vanilla.isCancelled());
        // The game's own repair then spends all 5 points and takes the damage from 20 to 10.
        assertEquals(0, new ExperienceOrb().m_147092_((Player) mender, 5));
        assertEquals(10, mender.m_6844_(EquipmentSlot.CHEST).m_41773_());

        LivingEntity player = wearing(EquipmentSlot.CHEST, SMEEnchantmentsRegistry.SUPREME_MENDING, 1);
        ItemStack chestplate = player.m_6844_(EquipmentSlot.CHEST);
        chestplate.m_41721_(20);
        CallbackInfoReturnable<Integer> left = new CallbackInfoReturnable<>("repairPlayerGears", true);
        handlerOn(new ExperienceOrbMixin() {}, ExperienceOrbMixin.class, "injectRepairPlayerGears", player, 5, left);
        // 20 -> 12 -> 4 -> 0 spends three points of five.
        assertEquals(0, chestplate.m_41773_());
        // The two points left unspent are handed back as the result.
        assertEquals(2, left.getReturnValueI());
    }

    /** A player as weaving leaves it with PlayerEntityMixin: the mixin class put onto Player, so a handler's this is the player. */
    static Player wovenPlayer() throws Exception {
        String player = Type.getInternalName(Player.class);
        // Flag 0 computes no frames or maximums. The method bodies are copied as they are, with
        // only the superclass and the constructor call changed.
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(PlayerEntityMixin.class.getResourceAsStream("PlayerEntityMixin.class")).accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                // Makes Player the superclass and keeps the class's own name and interfaces.
                super.visit(version, access, name, signature, player, interfaces);
            }

            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, descriptor, signature, exceptions)) {
                    @Override
                    public void visitMethodInsn(int opcode, String owner, String method, String desc, boolean itf) {
                        // The mixin's constructors call Object's constructor; pointing those calls
                        // at Player makes each constructor call its real superclass, which the
                        // verifier requires. The descriptor is kept, so Player needs a constructor
                        // with the same parameters.
                        super.visitMethodInsn(opcode, method.equals("<init>") && owner.equals("java/lang/Object") ? player : owner, method, desc, itf);
                    }
                };
            }
        }, 0);
        byte[] woven = writer.toByteArray();
        // A new loader, a child of the test's own loader, defines the bytes. The null name lets
        // the class name come from the bytes themselves.
        return (Player) new ClassLoader(EnchantmentEffectsTest.class.getClassLoader()) {
            Class<?> define() { return defineClass(null, woven, 0, woven.length); }
        }.define().getDeclaredConstructor().newInstance();
    }

    /** The dig speed the aqua affinity hook returns for a player with eyes in water and the tier on the helmet. */
    @SuppressWarnings("unchecked")
    static float underwaterDigSpeed(Enchantment aquaAffinity) throws Exception {
        Player player = wovenPlayer();
        ItemStack helmet = new ItemStack(new ArmorItem(EquipmentSlot.HEAD, 100, 1));
        helmet.m_41663_(aquaAffinity, 1);
        player.m_8061_(EquipmentSlot.HEAD, helmet);
        // Opens Entity's private f_19801_ set and adds FluidTags.f_13131_ to it, giving the player
        // eyes in water for the handler to check.
        Field eyes = Entity.class.getDeclaredField("f_19801_");
        eyes.setAccessible(true);
        ((Set<Object>) eyes.get(player)).add(FluidTags.f_13131_);
        CallbackInfoReturnable<Float> cir = new CallbackInfoReturnable<>("getDigSpeed", true, 0.2F);
        // The handler must be looked up on the defined class, because PlayerEntityMixin.class is a
        // different class from the one the player belongs to.
        handlerOn(player, player.getClass(), "modifyBlockBreakingSpeed", null, null, cir);
        return cir.getReturnValueF();
    }

    @Test
    void supremeAquaAffinityDigsFasterUnderwaterThanAdvanced() throws Exception {
        // 0.2 times 25, and times 12.5.
        assertEquals(5.0F, underwaterDigSpeed(SMEEnchantmentsRegistry.SUPREME_AQUA_AFFINITY), 1e-5);
        assertEquals(2.5F, underwaterDigSpeed(SMEEnchantmentsRegistry.ADVANCED_AQUA_AFFINITY), 1e-5);
    }

    @Test
    void channelingTiersCallLightningAndTheBoltKeepsItsLevel() throws Exception {
        ItemStack trident = new ItemStack(new TridentItem(250, 1));
        trident.m_41663_(SMEEnchantmentsRegistry.ADVANCED_CHANNELING, 1);
        // TridentEntityMixin is built directly, and its f_37555_ field is set by reflection to the
        // enchanted trident.
        TridentEntityMixin thrown = new TridentEntityMixin();
        Field stack = TridentEntityMixin.class.getDeclaredField("f_37555_");
        stack.setAccessible(true);
        stack.set(thrown, trident);
        CallbackInfoReturnable<Boolean> channeling = new CallbackInfoReturnable<>("hasChanneling", true, false);
        // The callback starts as false; advanced channeling must turn the result to true.
        thrown.hasChanneling(channeling);
        assertTrue(channeling.getReturnValueZ());

        LightningMixin bolt = new LightningMixin() {};
        bolt.setChannelingLevel(8);
        CompoundTag nbt = new CompoundTag();
        // The level is written from one bolt and read into a fresh one, so 8 must survive the NBT
        // round trip.
        handlerOn(bolt, LightningMixin.class, "writeCustomDataToNbt", nbt, new CallbackInfo("writeCustomDataToNbt", false));
        LightningMixin loaded = new LightningMixin() {};
        handlerOn(loaded, LightningMixin.class, "readCustomDataFromNbt", nbt, new CallbackInfo("readCustomDataFromNbt", false));
        assertEquals(8, loaded.getChannelingLevel());
    }
}
