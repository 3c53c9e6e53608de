/*
 * Shared base for digging-tool enchantments that also holds a tilling table keyed by block. till
 * pairs a target state with canTillFarmland, and tillWithDrop pairs it with an always-true check
 * and an action that also drops an item. ImmutableMap.of throws on duplicate keys, and the copy
 * into a HashMap lets other code add or replace entries later.
 */
package net.telviria.rikka.enchantedlib.core.tool;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.enchantedlib.util.Constants;
import net.telviria.rikka.enchantedlib.util.ItemContextUsage;

public abstract class ToolEnchantment extends ConfigurableEnchantment {
    // Tillable blocks, each with the check and the action applied when tilled
    public static final Map<Block, Pair<Predicate<ItemContextUsage>, Consumer<ItemContextUsage>>> TILLING_OPERATION = Maps.newHashMap(ImmutableMap.of(
            Blocks.f_50440_, till(Blocks.f_50093_),
            Blocks.f_50493_, till(Blocks.f_50093_),
            Blocks.f_152481_, till(Blocks.f_50093_),
            Blocks.f_50546_, till(Blocks.f_50493_),
            Blocks.f_152549_, tillWithDrop(Blocks.f_50493_, Items.f_151017_)));

    public ToolEnchantment(Enchantment.Rarity weight) {
        super(weight, EnchantmentCategory.DIGGER, Constants.HAND_MAIN);
    }

    /**
     * The returned action captures result, so every run places the same state: it sets the block
     * at the context position with flag 11, then emits the f_157792_ game event with the player
     * and that state.
     */
    public static Consumer<ItemContextUsage> createTillWithAction(BlockState result) {
        return context -> {
            context.getWorld().m_7731_(context.getBlockPos(), result, 11);
            context.getWorld().m_220407_(GameEvent.f_157792_, context.getBlockPos(), GameEvent.Context.m_223719_(context.getPlayer(), result));
        };
    }

    /**
     * Runs the same two steps as createTillWithAction, then drops a new ItemStack of droppedItem
     * toward the context side, so each run drops its own stack.
     */
    public static Consumer<ItemContextUsage> createTillAndDropAction(BlockState result, ItemLike droppedItem) {
        return context -> {
            context.getWorld().m_7731_(context.getBlockPos(), result, 11);
            context.getWorld().m_220407_(GameEvent.f_157792_, context.getBlockPos(), GameEvent.Context.m_223719_(context.getPlayer(), result));
            Block.m_152435_(context.getWorld(), context.getBlockPos(), context.getSide(), new ItemStack(droppedItem));
        };
    }

    /**
     * Rejects clicks on the DOWN face first, so the world is not read for them; otherwise the
     * state at getBlockPos().m_7494_() must report m_60795_().
     */
    public static boolean canTillFarmland(ItemContextUsage context) {
        return context.getSide() != Direction.DOWN && context.getWorld().m_8055_(context.getBlockPos().m_7494_()).m_60795_();
    }

    /**
     * m_49966_() is called once here, so each table entry keeps the state it was built with.
     */
    public static Pair<Predicate<ItemContextUsage>, Consumer<ItemContextUsage>> till(Block block) {
        return Pair.of(ToolEnchantment::canTillFarmland, createTillWithAction(block.m_49966_()));
    }

    /**
     * The check accepts every context, so unlike till it skips the face and m_7494_ tests.
     */
    public static Pair<Predicate<ItemContextUsage>, Consumer<ItemContextUsage>> tillWithDrop(Block block, Item item) {
        return Pair.of(context -> true, createTillAndDropAction(block.m_49966_(), item));
    }
}
