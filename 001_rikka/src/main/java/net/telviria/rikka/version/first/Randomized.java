/*
 * An enchantment that, after the anvil step, is swapped for a randomly chosen compatible
 * enchantment whose level grows with its own. The two constructors pick a vanilla rarity or an
 * ExtremeRarity, which also sets the registry name and method_25949. setRandomizedEnchantment
 * builds one candidate pool from the registry and draws once per Randomized entry on the stack. It
 * messages the player and writes the map back only if some draw succeeded.
 */
package net.telviria.rikka.version.first;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_5244;
import net.minecraft.class_7923;
import net.telviria.rikka.config.NEEYACLConfig;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;

public class Randomized extends ConfigurableEnchantment {

    /**
     * Null for the vanilla-rarity variant; a non-null value marks the extreme variant and decides
     * which candidates it may pick.
     */
    private final ExtremeRarity extremeRarity;

    public Randomized(class_1887.class_1888 weight) {
        super(weight, class_1886.field_9082, class_1304.values());
        this.extremeRarity = null;
    }

    /**
     * The super rarity is always field_9091 here; the real tier is held in extremeRarity.
     */
    public Randomized(ExtremeRarity weight) {
        super(class_1887.class_1888.field_9091, class_1886.field_9082, class_1304.values());
        this.extremeRarity = weight;
    }

    @Override
    public ExtremeRarity getNewRarity() {
        return this.extremeRarity;
    }

    @Override
    public String getRegistryName() {
        // The name is "randomized_" plus the lower-cased rarity, so each tier gets its own config
        // key.
        if(this.extremeRarity == null) {
            return "randomized_" + this.method_8186().toString().toLowerCase();
        }else{
            return "randomized_" + this.getNewRarity().toString().toLowerCase();
        }
    }

    @Override
    public int method_8183() {
        return NEEYACLConfig.getConfiguredMaxLevel(this.getRegistryName());
    }

    @Override
    public int getDefaultMaxLevel() {
        return 10;
    }

    public boolean method_25950() {
        return false;
    }

    public boolean method_8193() {
        return false;
    }

    /**
     * True only for the vanilla-rarity variant.
     */
    public boolean method_25949() {
        return this.extremeRarity == null;
    }

    @Override
    public boolean isInstantUse() {
        return true;
    }


    public static void setRandomizedEnchantment(class_1657 player, class_1799 stack) {
        // The read-only view drives filtering; `updated` is the copy that gets edited and written
        // back.
        Map<class_1887, Integer> unmodifiableMap = Collections.unmodifiableMap(class_1890.method_8222(stack));
        Map<class_1887, Integer> updated = class_1890.method_8222(stack);
        Map<class_1887, Integer> chosenLevels = Maps.newHashMap();
        List<class_1887> randoms = unmodifiableMap.keySet().stream().filter(ench -> ench instanceof Randomized).collect(Collectors.toList());

        // remove all instant use enchantments
        List<class_1887> filtered =
                class_7923.field_41176.method_10220().filter(ench -> ench.method_8192(stack))
                        .filter(ench -> ench instanceof ConfigurableEnchantment config ? !config.isInstantUse() : true)
                        .collect(Collectors.toList());
        // Enchantments already on the stack, Randomized entries included, cannot be drawn.
        filtered.removeAll(unmodifiableMap.keySet().stream().toList());

        for(var enchantment : unmodifiableMap.keySet()){
            // A candidate survives only if method_8188 is true against every enchantment on the
            // stack, including the Randomized ones.
            filtered.removeIf(ench -> !ench.method_8188(enchantment));
        }

        // With no candidates, the method returns before removing anything, so the stack keeps its
        // Randomized entries and no message is sent.
        if(filtered.isEmpty()) return;

        if(!randoms.isEmpty()){
            for(class_1887 ench : randoms){
                Randomized random = (Randomized) ench;
                // Each Randomized is dropped from updated even if no draw succeeds for it. The
                // removal only reaches the stack when another entry succeeds.
                int lvl = updated.remove(random);
                ExtremeRarity extreme = random.getNewRarity();
                class_1887.class_1888 rarity = random.method_8186();
                List<class_1887> further;
                // The vanilla variant draws from candidates with no ExtremeRarity and the same
                // method_8186 rarity. The extreme variant draws only from ConfigurableEnchantments
                // of the same ExtremeRarity.
                if (extreme == null){
                    further = filtered.stream().filter(f -> {
                        boolean noExtremeRarity = !(f instanceof ConfigurableEnchantment) ||
                                (f instanceof ConfigurableEnchantment && ((ConfigurableEnchantment)f).getNewRarity() == null);
                        boolean sameRarity = f.method_8186() == rarity;
                        return noExtremeRarity && sameRarity;
                    }).collect(Collectors.toList());
                }else{
                    further = filtered.stream().filter(f -> {
                        return f instanceof ConfigurableEnchantment config && config.getNewRarity() == extreme;
                    }).collect(Collectors.toList());
                }
                if(!further.isEmpty()) {
                    Random rng = new Random();
                    int rand = rng.nextInt(0, further.size());
                    // `further` is rebuilt for each Randomized entry, so two entries can choose
                    // the same enchantment; chosenLevels then keeps the later level.
                    class_1887 chosen = further.remove(rand);
                    double std;
                    double gaussian;
                    double raw;
                    int level;
                    // A max level of 1 leaves nothing to roll.
                    if(chosen.method_8183() == 1){
                        chosenLevels.put(chosen, 1);
                    }else{
                        switch (chosen.method_8183()){
                            case 2:
                                // Example: Randomized 4 gives 34 and a 34% chance of level 2. From
                                // level 12 the threshold passes 100 and level 2 is certain.
                                boolean chance = rng.nextInt(0, 100) < 8.5 * lvl;
                                if(chance) chosenLevels.put(chosen, 2);
                                else chosenLevels.put(chosen, 1);
                                break;
                            default:
                                // Example: max 4 gives std 1.0, and max 10 gives std 2.0.
                                std = chosen.method_8183() < 5 ? chosen.method_8183() * 0.25 : chosen.method_8183() * 0.2;
                                gaussian = rng.nextGaussian() * std;
                                // The mean is lvl × max × 0.085, so Randomized 5 against max 4
                                // centres on 1.7. A gaussian of 0.5 then gives 2.2, which ceils to
                                // 3.
                                raw = gaussian + lvl * chosen.method_8183() * 0.085;
                                level = (int) Math.ceil(raw);
                                // The result is clamped to the range 1 to the chosen enchantment's
                                // max level.
                                level = Math.min(chosen.method_8183(), level);
                                level = Math.max(1, level);
                                chosenLevels.put(chosen, level);
                                break;
                        }
                    }
                }
            }

            // If no entry found a candidate, only a failure message is sent and the stack is left
            // as it was.
            if(chosenLevels.isEmpty()){
                if(!player.method_37908().method_8608()) {
                    player.method_7353(class_2561.method_43471("message.notenoughenchantments.random.enchantment.result.failed"), false);
                }
            }else{
                chosenLevels.forEach((enchantment, level) ->
                {
                    // Messages go out only when method_8608 is false; the map is updated either
                    // way.
                    if(!player.method_37908().method_8608()) {
                        player.method_7353(class_2561.method_43471("message.notenoughenchantments.random.enchantment.result.success")
                                .method_10852(class_5244.field_41874).method_10852(enchantment.method_8179(level)), false);
                    }
                    updated.put(enchantment, level);
                });
                // The written map lacks every processed Randomized entry and holds each chosen
                // enchantment at its rolled level.
                class_1890.method_8214(updated, stack);
            }
        }
    }

    public boolean isDisabled() {
        return NEEYACLConfig.isEnchantmentDisabled(this.getRegistryName());
    }

}
