/*
 * Creates one enchantment instance for each advanced and supreme variant, then hands them all to
 * the game's registry. Class initialization runs in textual order: the list is created first, each
 * constant is built by its field initializer, and the static block then appends all 68 constants
 * to the list, 34 advanced followed by 34 supreme. register() later walks that list and registers
 * each entry under the mod's namespace, using whatever path its getRegistryName() returns. The
 * list is the only state the two phases share, so the order of the add calls alone decides the
 * order of registration; the order of the field declarations does not.
 */
package net.telviria.rikka;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.telviria.rikka.advanced.AdvancedAquaAffinity;
import net.telviria.rikka.advanced.AdvancedBaneOfArthropods;
import net.telviria.rikka.advanced.AdvancedBlastProtection;
import net.telviria.rikka.advanced.AdvancedChanneling;
import net.telviria.rikka.advanced.AdvancedDepthStrider;
import net.telviria.rikka.advanced.AdvancedEfficiency;
import net.telviria.rikka.advanced.AdvancedFeatherFalling;
import net.telviria.rikka.advanced.AdvancedFireAspect;
import net.telviria.rikka.advanced.AdvancedFireProtection;
import net.telviria.rikka.advanced.AdvancedFlame;
import net.telviria.rikka.advanced.AdvancedFortune;
import net.telviria.rikka.advanced.AdvancedFrostWalker;
import net.telviria.rikka.advanced.AdvancedImpaling;
import net.telviria.rikka.advanced.AdvancedKnockback;
import net.telviria.rikka.advanced.AdvancedLooting;
import net.telviria.rikka.advanced.AdvancedLoyalty;
import net.telviria.rikka.advanced.AdvancedLuckOfTheSea;
import net.telviria.rikka.advanced.AdvancedLure;
import net.telviria.rikka.advanced.AdvancedMending;
import net.telviria.rikka.advanced.AdvancedMultishot;
import net.telviria.rikka.advanced.AdvancedPiercing;
import net.telviria.rikka.advanced.AdvancedPower;
import net.telviria.rikka.advanced.AdvancedProjectileProtection;
import net.telviria.rikka.advanced.AdvancedProtection;
import net.telviria.rikka.advanced.AdvancedPunch;
import net.telviria.rikka.advanced.AdvancedQuickCharge;
import net.telviria.rikka.advanced.AdvancedRespiration;
import net.telviria.rikka.advanced.AdvancedRiptide;
import net.telviria.rikka.advanced.AdvancedSharpness;
import net.telviria.rikka.advanced.AdvancedSmite;
import net.telviria.rikka.advanced.AdvancedSoulSpeed;
import net.telviria.rikka.advanced.AdvancedSweepingEdge;
import net.telviria.rikka.advanced.AdvancedThorns;
import net.telviria.rikka.advanced.AdvancedUnbreaking;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.supreme.SupremeAquaAffinity;
import net.telviria.rikka.supreme.SupremeBaneOfArthropods;
import net.telviria.rikka.supreme.SupremeBlastProtection;
import net.telviria.rikka.supreme.SupremeChanneling;
import net.telviria.rikka.supreme.SupremeDepthStrider;
import net.telviria.rikka.supreme.SupremeEfficiency;
import net.telviria.rikka.supreme.SupremeFeatherFalling;
import net.telviria.rikka.supreme.SupremeFireAspect;
import net.telviria.rikka.supreme.SupremeFireProtection;
import net.telviria.rikka.supreme.SupremeFlame;
import net.telviria.rikka.supreme.SupremeFortune;
import net.telviria.rikka.supreme.SupremeFrostWalker;
import net.telviria.rikka.supreme.SupremeImpaling;
import net.telviria.rikka.supreme.SupremeKnockback;
import net.telviria.rikka.supreme.SupremeLooting;
import net.telviria.rikka.supreme.SupremeLoyalty;
import net.telviria.rikka.supreme.SupremeLuckOfTheSea;
import net.telviria.rikka.supreme.SupremeLure;
import net.telviria.rikka.supreme.SupremeMending;
import net.telviria.rikka.supreme.SupremeMultishot;
import net.telviria.rikka.supreme.SupremePiercing;
import net.telviria.rikka.supreme.SupremePower;
import net.telviria.rikka.supreme.SupremeProjectileProtection;
import net.telviria.rikka.supreme.SupremeProtection;
import net.telviria.rikka.supreme.SupremePunch;
import net.telviria.rikka.supreme.SupremeQuickCharge;
import net.telviria.rikka.supreme.SupremeRespiration;
import net.telviria.rikka.supreme.SupremeRiptide;
import net.telviria.rikka.supreme.SupremeSharpness;
import net.telviria.rikka.supreme.SupremeSmite;
import net.telviria.rikka.supreme.SupremeSoulSpeed;
import net.telviria.rikka.supreme.SupremeSweepingEdge;
import net.telviria.rikka.supreme.SupremeThorns;
import net.telviria.rikka.supreme.SupremeUnbreaking;

/**
 * All enchantments live here as static singletons. The first call to register() triggers class
 * initialization, so every constructor below has already run, and the list is full, before the
 * loop starts.
 */
public class SMEEnchantmentsRegistry {
    /**
     * Static fields and the static block run in the order they appear, so this list is created
     * before any constant and before the block that fills it. The list is public and mutable:
     * anything added to it before register() runs is registered as well, but entries added after
     * that call are never registered by this class.
     */
    public static final List<ConfigurableEnchantment> ENCHANTMENTS = new ArrayList<>();
    /**
     * Each constant is a single instance built once during class initialization. The same object
     * sits in the list and is passed to the registry, so code that compares against these fields
     * by reference sees exactly the registered object.
     */
    public static final ConfigurableEnchantment ADVANCED_SHARPNESS = new AdvancedSharpness();
    public static final ConfigurableEnchantment ADVANCED_SMITE = new AdvancedSmite();
    public static final ConfigurableEnchantment ADVANCED_BANE = new AdvancedBaneOfArthropods();
    public static final ConfigurableEnchantment ADVANCED_MENDING = new AdvancedMending();
    public static final ConfigurableEnchantment ADVANCED_POWER = new AdvancedPower();
    public static final ConfigurableEnchantment ADVANCED_PUNCH = new AdvancedPunch();
    public static final ConfigurableEnchantment ADVANCED_UNBREAKING = new AdvancedUnbreaking();
    public static final ConfigurableEnchantment ADVANCED_FLAME = new AdvancedFlame();
    public static final ConfigurableEnchantment ADVANCED_QUICK_CHARGE = new AdvancedQuickCharge();
    public static final ConfigurableEnchantment ADVANCED_EFFICIENCY = new AdvancedEfficiency();
    public static final ConfigurableEnchantment ADVANCED_FORTUNE = new AdvancedFortune();
    public static final ConfigurableEnchantment ADVANCED_LOOTING = new AdvancedLooting();
    public static final ConfigurableEnchantment ADVANCED_FIRE_ASPECT = new AdvancedFireAspect();
    public static final ConfigurableEnchantment ADVANCED_KNOCKBACK = new AdvancedKnockback();
    public static final ConfigurableEnchantment ADVANCED_SWEEPING_EDGE = new AdvancedSweepingEdge();
    public static final ConfigurableEnchantment ADVANCED_LURE = new AdvancedLure();
    public static final ConfigurableEnchantment ADVANCED_LUCK_OF_THE_SEA = new AdvancedLuckOfTheSea();
    public static final ConfigurableEnchantment ADVANCED_PIERCING = new AdvancedPiercing();
    public static final ConfigurableEnchantment ADVANCED_PROTECTION = new AdvancedProtection();
    public static final ConfigurableEnchantment ADVANCED_PROJECTILE_PROTECTION = new AdvancedProjectileProtection();
    public static final ConfigurableEnchantment ADVANCED_BLAST_PROTECTION = new AdvancedBlastProtection();
    public static final ConfigurableEnchantment ADVANCED_FIRE_PROTECTION = new AdvancedFireProtection();
    public static final ConfigurableEnchantment ADVANCED_FEATHER_FALLING = new AdvancedFeatherFalling();
    public static final ConfigurableEnchantment ADVANCED_RESPIRATION = new AdvancedRespiration();
    public static final ConfigurableEnchantment ADVANCED_LOYALTY = new AdvancedLoyalty();
    public static final ConfigurableEnchantment ADVANCED_AQUA_AFFINITY = new AdvancedAquaAffinity();
    /**
     * Supreme variants start here, but the declaration order does not matter. The static block
     * below appends them in its own order, and that order is the one registration follows.
     */
    public static final ConfigurableEnchantment SUPREME_SHARPNESS = new SupremeSharpness();
    public static final ConfigurableEnchantment SUPREME_SMITE = new SupremeSmite();
    public static final ConfigurableEnchantment SUPREME_BANE = new SupremeBaneOfArthropods();
    public static final ConfigurableEnchantment SUPREME_MENDING = new SupremeMending();
    public static final ConfigurableEnchantment SUPREME_POWER = new SupremePower();
    public static final ConfigurableEnchantment SUPREME_PUNCH = new SupremePunch();
    public static final ConfigurableEnchantment SUPREME_UNBREAKING = new SupremeUnbreaking();
    public static final ConfigurableEnchantment SUPREME_FLAME = new SupremeFlame();
    public static final ConfigurableEnchantment SUPREME_QUICK_CHARGE = new SupremeQuickCharge();
    public static final ConfigurableEnchantment SUPREME_EFFICIENCY = new SupremeEfficiency();
    public static final ConfigurableEnchantment SUPREME_FORTUNE = new SupremeFortune();
    public static final ConfigurableEnchantment SUPREME_LOOTING = new SupremeLooting();
    public static final ConfigurableEnchantment SUPREME_FIRE_ASPECT = new SupremeFireAspect();
    public static final ConfigurableEnchantment SUPREME_KNOCKBACK = new SupremeKnockback();
    public static final ConfigurableEnchantment SUPREME_SWEEPING_EDGE = new SupremeSweepingEdge();
    public static final ConfigurableEnchantment SUPREME_LURE = new SupremeLure();
    public static final ConfigurableEnchantment SUPREME_LUCK_OF_THE_SEA = new SupremeLuckOfTheSea();
    public static final ConfigurableEnchantment SUPREME_PIERCING = new SupremePiercing();
    public static final ConfigurableEnchantment SUPREME_PROTECTION = new SupremeProtection();
    public static final ConfigurableEnchantment SUPREME_PROJECTILE_PROTECTION = new SupremeProjectileProtection();
    public static final ConfigurableEnchantment SUPREME_BLAST_PROTECTION = new SupremeBlastProtection();
    public static final ConfigurableEnchantment SUPREME_FIRE_PROTECTION = new SupremeFireProtection();
    public static final ConfigurableEnchantment SUPREME_FEATHER_FALLING = new SupremeFeatherFalling();
    public static final ConfigurableEnchantment SUPREME_RESPIRATION = new SupremeRespiration();
    /**
     * Later additions of both tiers are declared in small mixed groups from here on. Their place
     * in the list, and so their registration order, comes from the static block, not from their
     * position here.
     */
    public static final ConfigurableEnchantment ADVANCED_SOUL_SPEED = new AdvancedSoulSpeed();
    public static final ConfigurableEnchantment ADVANCED_THORNS = new AdvancedThorns();
    public static final ConfigurableEnchantment SUPREME_SOUL_SPEED = new SupremeSoulSpeed();
    public static final ConfigurableEnchantment SUPREME_THORNS = new SupremeThorns();


    /**
     * A new enchantment needs both a field like these and a matching add call in the static block;
     * a field that is never added to the list is constructed but never registered.
     */
    public static final ConfigurableEnchantment ADVANCED_DEPTH_STRIDER = new AdvancedDepthStrider();
    public static final ConfigurableEnchantment SUPREME_DEPTH_STRIDER = new SupremeDepthStrider();

    public static final ConfigurableEnchantment ADVANCED_RIPTIDE = new AdvancedRiptide();
    public static final ConfigurableEnchantment ADVANCED_IMPALING = new AdvancedImpaling();
    public static final ConfigurableEnchantment ADVANCED_CHANNELING = new AdvancedChanneling();

    public static final ConfigurableEnchantment SUPREME_RIPTIDE = new SupremeRiptide();
    public static final ConfigurableEnchantment SUPREME_IMPALING = new SupremeImpaling();
    public static final ConfigurableEnchantment SUPREME_CHANNELING = new SupremeChanneling();

    public static final ConfigurableEnchantment SUPREME_LOYALTY = new SupremeLoyalty();

    public static final ConfigurableEnchantment ADVANCED_MULTISHOT = new AdvancedMultishot();
    public static final ConfigurableEnchantment SUPREME_MULTISHOT = new SupremeMultishot();

    public static final ConfigurableEnchantment SUPREME_AQUA_AFFINITY = new SupremeAquaAffinity();

    public static final ConfigurableEnchantment ADVANCED_FROST_WALKER = new AdvancedFrostWalker();
    public static final ConfigurableEnchantment SUPREME_FROST_WALKER = new SupremeFrostWalker();

    static {
        // Appends the 34 advanced constants first. ArrayList keeps insertion order, so every
        // advanced entry is registered before any supreme entry. Each advanced field appears here
        // exactly once, and nothing checks for duplicates, so adding the same constant twice would
        // make register() pass that same instance to the registry twice.
        ENCHANTMENTS.add(ADVANCED_SHARPNESS);
        ENCHANTMENTS.add(ADVANCED_SMITE);
        ENCHANTMENTS.add(ADVANCED_BANE);
        ENCHANTMENTS.add(ADVANCED_MENDING);
        ENCHANTMENTS.add(ADVANCED_POWER);
        ENCHANTMENTS.add(ADVANCED_PUNCH);
        ENCHANTMENTS.add(ADVANCED_UNBREAKING);
        ENCHANTMENTS.add(ADVANCED_FLAME);
        ENCHANTMENTS.add(ADVANCED_QUICK_CHARGE);
        ENCHANTMENTS.add(ADVANCED_EFFICIENCY);
        ENCHANTMENTS.add(ADVANCED_FORTUNE);
        ENCHANTMENTS.add(ADVANCED_LOOTING);
        ENCHANTMENTS.add(ADVANCED_FIRE_ASPECT);
        ENCHANTMENTS.add(ADVANCED_KNOCKBACK);
        ENCHANTMENTS.add(ADVANCED_SWEEPING_EDGE);
        ENCHANTMENTS.add(ADVANCED_LURE);
        ENCHANTMENTS.add(ADVANCED_LUCK_OF_THE_SEA);
        ENCHANTMENTS.add(ADVANCED_PIERCING);
        ENCHANTMENTS.add(ADVANCED_PROTECTION);
        // Blast and fire protection are appended ahead of projectile protection, unlike the
        // declaration order, so the three are registered in this order.
        ENCHANTMENTS.add(ADVANCED_BLAST_PROTECTION);
        ENCHANTMENTS.add(ADVANCED_FIRE_PROTECTION);
        ENCHANTMENTS.add(ADVANCED_PROJECTILE_PROTECTION);
        ENCHANTMENTS.add(ADVANCED_FEATHER_FALLING);
        ENCHANTMENTS.add(ADVANCED_RESPIRATION);
        ENCHANTMENTS.add(ADVANCED_SOUL_SPEED);
        ENCHANTMENTS.add(ADVANCED_THORNS);
        ENCHANTMENTS.add(ADVANCED_LOYALTY);
        ENCHANTMENTS.add(ADVANCED_MULTISHOT);
        ENCHANTMENTS.add(ADVANCED_AQUA_AFFINITY);
        ENCHANTMENTS.add(ADVANCED_FROST_WALKER);
        ENCHANTMENTS.add(ADVANCED_DEPTH_STRIDER);
        ENCHANTMENTS.add(ADVANCED_RIPTIDE);
        ENCHANTMENTS.add(ADVANCED_IMPALING);
        ENCHANTMENTS.add(ADVANCED_CHANNELING);

        // The 34 supreme constants follow and mirror the advanced set one for one, but the order
        // inside the tier differs. Here riptide, impaling and channeling come before multishot and
        // loyalty, while the advanced run ends with riptide, impaling and channeling after aqua
        // affinity, frost walker and depth strider.
        ENCHANTMENTS.add(SUPREME_SHARPNESS);
        ENCHANTMENTS.add(SUPREME_SMITE);
        ENCHANTMENTS.add(SUPREME_BANE);
        ENCHANTMENTS.add(SUPREME_MENDING);
        ENCHANTMENTS.add(SUPREME_POWER);
        ENCHANTMENTS.add(SUPREME_PUNCH);
        ENCHANTMENTS.add(SUPREME_UNBREAKING);
        ENCHANTMENTS.add(SUPREME_FLAME);
        ENCHANTMENTS.add(SUPREME_QUICK_CHARGE);
        ENCHANTMENTS.add(SUPREME_EFFICIENCY);
        ENCHANTMENTS.add(SUPREME_FORTUNE);
        ENCHANTMENTS.add(SUPREME_LOOTING);
        ENCHANTMENTS.add(SUPREME_FIRE_ASPECT);
        ENCHANTMENTS.add(SUPREME_KNOCKBACK);
        ENCHANTMENTS.add(SUPREME_SWEEPING_EDGE);
        ENCHANTMENTS.add(SUPREME_LURE);
        ENCHANTMENTS.add(SUPREME_LUCK_OF_THE_SEA);
        ENCHANTMENTS.add(SUPREME_PIERCING);
        ENCHANTMENTS.add(SUPREME_PROTECTION);
        ENCHANTMENTS.add(SUPREME_BLAST_PROTECTION);
        ENCHANTMENTS.add(SUPREME_FIRE_PROTECTION);
        ENCHANTMENTS.add(SUPREME_PROJECTILE_PROTECTION);
        ENCHANTMENTS.add(SUPREME_FEATHER_FALLING);
        ENCHANTMENTS.add(SUPREME_RESPIRATION);
        ENCHANTMENTS.add(SUPREME_SOUL_SPEED);
        ENCHANTMENTS.add(SUPREME_THORNS);
        ENCHANTMENTS.add(SUPREME_RIPTIDE);
        ENCHANTMENTS.add(SUPREME_IMPALING);
        ENCHANTMENTS.add(SUPREME_CHANNELING);
        ENCHANTMENTS.add(SUPREME_MULTISHOT);
        ENCHANTMENTS.add(SUPREME_LOYALTY);
        ENCHANTMENTS.add(SUPREME_AQUA_AFFINITY);
        ENCHANTMENTS.add(SUPREME_FROST_WALKER);
        ENCHANTMENTS.add(SUPREME_DEPTH_STRIDER);

    }

    /**
     * Registers every entry currently in the list. Calling it first forces class initialization,
     * so the fields and the static block have run before the loop begins. The method does not add
     * to or clear the list, and with an empty list the loop does nothing.
     */
    public static void register() {

        // Iterates in insertion order: all advanced entries first, then all supreme entries, in
        // the order of the add calls above.
        for (ConfigurableEnchantment enchantment : ENCHANTMENTS) {
            // The key is built with SoManyEnchantments.MODID as the namespace and the
            // enchantment's getRegistryName() as the path. If that method returned
            // advanced_sharpness, the key would be somanyenchantments:advanced_sharpness. The
            // enchantment object itself is passed as the value into BuiltInRegistries.f_256876_,
            // so the registered entry is the same instance the static field holds.
            Registry.m_122965_(BuiltInRegistries.f_256876_, new ResourceLocation(SoManyEnchantments.MODID, enchantment.getRegistryName()), enchantment);
        }
    }


}
