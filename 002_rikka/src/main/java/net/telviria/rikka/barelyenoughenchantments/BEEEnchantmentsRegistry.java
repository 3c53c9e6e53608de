/*
 * Creates one instance of each of the mod's enchantment classes as public constants and, in a
 * static block, collects them into the ENCHANTMENTS list. registerEnchantments walks that list and
 * passes each entry to class_2378.method_10230 with class_7923.field_41176 and a key made from the
 * mod id and the entry's registry name. BEEYACLConfig reads the same list to build default
 * settings and the config screen. Membership and order in the static block therefore decide what
 * is registered, configured and shown, and in what order.
 */
package net.telviria.rikka.barelyenoughenchantments;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.telviria.rikka.barelyenoughenchantments.version.first.Restoring;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.boots.Lightstep;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.boots.Recurrent;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.chest.BlazingThorns;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.chest.Expelling;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.chest.FrailThorns;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.chest.FreezingThorns;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.chest.WindyThorns;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.Endurance;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.Evasion;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.Flurry;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.Slinky;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.SwiftSprinting;
import net.telviria.rikka.barelyenoughenchantments.version.first.armor.leggings.SwiftWalking;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.Grasping;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Absorbing;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Augmented;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Bashing;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Frigid;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Repel;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Scorching;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.shield.Stalwart;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword.Accursed;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword.Blesssed;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword.EarthAspect;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword.ElectricAspect;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword.WaterAspect;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.sword.WindAspect;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident.Broiling;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident.Multifarious;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident.Plundering;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident.Puncturing;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident.Skewering;
import net.telviria.rikka.barelyenoughenchantments.version.first.tool.trident.Splashing;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

public class BEEEnchantmentsRegistry {

    /**
     * Shared mutable list read by registerEnchantments, by BEEYACLConfig's constructor for default
     * entries, and by the config screen; its order sets the registration order and the order of
     * options on screen. It is declared before the constants and the static block, so it is
     * already a list when the block adds to it.
     */
    public static final List<ConfigurableEnchantment> ENCHANTMENTS = new ArrayList<>();

    /**
     * Each constant is a single instance created during class initialization, in declaration
     * order, and the public field gives access to the same object placed in ENCHANTMENTS.
     * Declaration order differs from list order: ELECTRIC_ASPECT sits with the shield entries here
     * but is added after WATER_ASPECT.
     */
    public static final ConfigurableEnchantment BLAZING_THORNS = new BlazingThorns();
    public static final ConfigurableEnchantment FREEZING_THORNS = new FreezingThorns();
    public static final ConfigurableEnchantment FRAIL_THORNS = new FrailThorns();
    public static final ConfigurableEnchantment ACCURSED = new Accursed();
    public static final ConfigurableEnchantment BLESSED = new Blesssed();

    public static final ConfigurableEnchantment ELECTRIC_ASPECT = new ElectricAspect();
    public static final ConfigurableEnchantment SCORCHING = new Scorching();
    public static final ConfigurableEnchantment FRIGID = new Frigid();
    public static final ConfigurableEnchantment AUGMENTED = new Augmented();
    public static final ConfigurableEnchantment BASHING = new Bashing();
    public static final ConfigurableEnchantment STALWART = new Stalwart();
    public static final ConfigurableEnchantment ABSORBING = new Absorbing();
    public static final ConfigurableEnchantment REPEL = new Repel();

    public static final ConfigurableEnchantment GRASPING = new Grasping();

    public static final ConfigurableEnchantment LIGHTSTEP = new Lightstep();
    public static final ConfigurableEnchantment SLINKY = new Slinky();
    public static final ConfigurableEnchantment FLURRY = new Flurry();
    public static final ConfigurableEnchantment SWIFT_WALKING = new SwiftWalking();
    public static final ConfigurableEnchantment SWIFT_SPRINTING = new SwiftSprinting();
    public static final ConfigurableEnchantment EVASION = new Evasion();
    public static final ConfigurableEnchantment RECURRENT = new Recurrent();
    public static final ConfigurableEnchantment ENDURANCE = new Endurance();
    public static final ConfigurableEnchantment RESTORING = new Restoring();

    public static final ConfigurableEnchantment WATER_ASPECT = new WaterAspect();
    public static final ConfigurableEnchantment WIND_ASPECT = new WindAspect();
    public static final ConfigurableEnchantment WINDY_THORNS =  new WindyThorns();
    public static final ConfigurableEnchantment EARTH_ASPECT =  new EarthAspect();
    public static final ConfigurableEnchantment EXPELLING =  new Expelling();

    public static final ConfigurableEnchantment MULTIFARIOUS = new Multifarious();
    public static final ConfigurableEnchantment SKEWERING = new Skewering();
    public static final ConfigurableEnchantment BROILING = new Broiling();
    public static final ConfigurableEnchantment SPLASHING = new Splashing();
    public static final ConfigurableEnchantment PLUNDERING = new Plundering();
    public static final ConfigurableEnchantment PUNCTURING = new Puncturing();

    static {
        // Runs after all the field initializers above because it follows them in the source, so
        // every constant is non-null here. All 34 constants are added once each; a constant left
        // out of this block would get no registration, no config entry and no screen option.
        ENCHANTMENTS.add(BLAZING_THORNS);
        ENCHANTMENTS.add(FREEZING_THORNS);
        ENCHANTMENTS.add(FRAIL_THORNS);
        // WINDY_THORNS is added with the other thorns, not at its declaration position.
        ENCHANTMENTS.add(WINDY_THORNS);
        ENCHANTMENTS.add(ACCURSED);
        ENCHANTMENTS.add(BLESSED);

        ENCHANTMENTS.add(FRIGID);
        ENCHANTMENTS.add(SCORCHING);
        ENCHANTMENTS.add(AUGMENTED);
        ENCHANTMENTS.add(BASHING);
        ENCHANTMENTS.add(STALWART);
        ENCHANTMENTS.add(ABSORBING);
        ENCHANTMENTS.add(REPEL);

        ENCHANTMENTS.add(GRASPING);

        ENCHANTMENTS.add(LIGHTSTEP);
        ENCHANTMENTS.add(SLINKY);
        ENCHANTMENTS.add(FLURRY);
        ENCHANTMENTS.add(SWIFT_WALKING);
        ENCHANTMENTS.add(SWIFT_SPRINTING);
        ENCHANTMENTS.add(EVASION);
        ENCHANTMENTS.add(RECURRENT);
        ENCHANTMENTS.add(ENDURANCE);
        ENCHANTMENTS.add(RESTORING);

        ENCHANTMENTS.add(WATER_ASPECT);
        ENCHANTMENTS.add(ELECTRIC_ASPECT);
        ENCHANTMENTS.add(WIND_ASPECT);
        ENCHANTMENTS.add(EARTH_ASPECT);
        ENCHANTMENTS.add(EXPELLING);

        ENCHANTMENTS.add(SKEWERING);

        ENCHANTMENTS.add(MULTIFARIOUS);
        ENCHANTMENTS.add(BROILING);
        ENCHANTMENTS.add(SPLASHING);
        ENCHANTMENTS.add(PUNCTURING);
        ENCHANTMENTS.add(PLUNDERING);
    }

    /**
     * ENCHANTMENTS is already filled by class initialization when this runs; onInitialize calls it
     * once at mod startup.
     */
    public static void registerEnchantments() {
        for (ConfigurableEnchantment e : ENCHANTMENTS) {
            // The key is a class_2960 built from MODID and getRegistryName(), e.g. a registry name
            // "abc" gives the pair (barelyenoughenchantments, abc). BEEYACLConfig keys its map by
            // the same string, so two entries sharing a registry name would make its ImmutableMap
            // builder throw.
            class_2378.method_10230(class_7923.field_41176, new class_2960(BarelyEnoughEnchantments.MODID, e.getRegistryName()), e);
        }
    }
}
