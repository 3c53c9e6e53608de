/*
 * Stands in for a woven living entity: each instance owns one data map and one buff map, and the
 * ILivingEntity getters return those same maps, so a caller's changes stay on the entity. The
 * constructor loads buffs and data definitions first, then fills the data map through onFirstLoad.
 */
package net.telviria.rikka.enchantedlib;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.telviria.rikka.enchantedlib.buffs.BuffInstance;
import net.telviria.rikka.enchantedlib.interfaces.mixins.ILivingEntity;
import net.telviria.rikka.enchantedlib.util.EntityData;

/** A living entity as the host leaves it after weaving LivingEntityMixin: its maps and its constructor hook. */
public class TestLiving extends class_1309 implements ILivingEntity {
    private final Map<String, Object> data = new HashMap<>();
    private final Map<String, BuffInstance> buffs = new HashMap<>();

    public TestLiving(class_1937 world) {
        super(new class_1299<>(), world);
        EntityData.BuffRegistries.loadAllBuffs();
        EntityData.loadAllDatas();
        EntityData.onFirstLoad(data);
    }

    @Override
    public Map<String, Object> getEntityData$EnchantedLib() { return data; }

    @Override
    public Map<String, BuffInstance> getBuffs$EnchantedLib() { return buffs; }
}
