/*
 * Creates one instance of every enchantment as a public static field, then the static block uses
 * reflection to gather every static field whose type is ConfigurableEnchantment into ENCHANTMENTS.
 * registerEnchantments walks that list and registers each entry under the mod's namespace and the
 * entry's own registry name. NEEYACLConfig reads the same list to build its default map and its
 * screen. Any use of the class runs the static initializer first, so the list is full before
 * either caller sees it. Adding an enchantment needs only a new static field here, with no
 * hand-kept list to edit.
 */
package net.telviria.rikka;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.telviria.rikka.enchantedlib.core.ConfigurableEnchantment;
import net.telviria.rikka.version.first.Afresh;
import net.telviria.rikka.version.first.Alleviate;
import net.telviria.rikka.version.first.Concession;
import net.telviria.rikka.version.first.Randomized;
import net.telviria.rikka.version.first.Sanctified;
import net.telviria.rikka.version.first.Synergizing;
import net.telviria.rikka.version.first.Tainted;
import net.telviria.rikka.version.first.Thaumaturgy;
import net.telviria.rikka.version.first.armor.chest.Barrier;
import net.telviria.rikka.version.first.armor.chest.Bloodflow;
import net.telviria.rikka.version.first.armor.chest.Resilience;
import net.telviria.rikka.version.first.armor.chest.Subsume;
import net.telviria.rikka.version.first.subjects.Botany;
import net.telviria.rikka.version.first.subjects.Chemistry;
import net.telviria.rikka.version.first.subjects.English;
import net.telviria.rikka.version.first.subjects.Geography;
import net.telviria.rikka.version.first.subjects.Health;
import net.telviria.rikka.version.first.subjects.History;
import net.telviria.rikka.version.first.subjects.Mathematics;
import net.telviria.rikka.version.first.tool.Quickswing;
import net.telviria.rikka.version.first.tool.axe.Lacerating;
import net.telviria.rikka.version.first.tool.axe.Penetrating;
import net.telviria.rikka.version.first.tool.hoe.Harvesting;
import net.telviria.rikka.version.first.tool.hoe.Plowing;
import net.telviria.rikka.version.first.tool.hoe.Reaping;
import net.telviria.rikka.version.first.tool.pickaxe.Extracting;
import net.telviria.rikka.version.first.tool.sword.Caitiff;
import net.telviria.rikka.version.first.tool.sword.Feast;
import net.telviria.rikka.version.first.tool.sword.Weakpoint;

public class NEEEnchantmentsRegistry {
    /**
     * Declared before every enchantment field, so in textual static-initialization order it
     * already exists when the static block fills it. Its own type is List, so the reflection
     * filter skips it. It stays a mutable ArrayList, and NEEYACLConfig hands out this same object.
     */
    public static final List<ConfigurableEnchantment> ENCHANTMENTS = new ArrayList<>();

    //第一版
    //剑
    public static final ConfigurableEnchantment WEAKPOINT = new Weakpoint();
    public static final ConfigurableEnchantment FEAST = new Feast();
    public static final ConfigurableEnchantment THAUMATURGY = new Thaumaturgy();
    public static final ConfigurableEnchantment BLOODFLOW = new Bloodflow();
    public static final ConfigurableEnchantment CAITIFF = new Caitiff();
    public static final ConfigurableEnchantment SUBSUME = new Subsume();
    public static final ConfigurableEnchantment BARRIER = new Barrier();
    public static final ConfigurableEnchantment PLOWING = new Plowing();
    public static final ConfigurableEnchantment SANCTIFIED = new Sanctified();
    public static final ConfigurableEnchantment REAPING = new Reaping();
    public static final ConfigurableEnchantment HARVESTING = new Harvesting();
    public static final ConfigurableEnchantment RESILIENCE = new Resilience();
    public static final ConfigurableEnchantment PENETRATING = new Penetrating();
    public static final ConfigurableEnchantment TAINTED = new Tainted();
    public static final ConfigurableEnchantment QUICKSWING = new Quickswing();
    public static final ConfigurableEnchantment LACERATING = new Lacerating();
    public static final ConfigurableEnchantment AFRESH = new Afresh();
    public static final ConfigurableEnchantment CONCESSION = new Concession();
    public static final ConfigurableEnchantment ALLEVIATE = new Alleviate();
    public static final ConfigurableEnchantment ENGLISH = new English();
    /**
     * Nine Randomized instances differ only by rarity. Four take class_1887.class_1888 constants
     * and five take ExtremeRarity values, so Randomized accepts both kinds; each must still report
     * its own distinct registry name.
     */
    public static final ConfigurableEnchantment RANDOMIZED_COMMON = new Randomized(class_1887.class_1888.field_9087);
    public static final ConfigurableEnchantment RANDOMIZED_UNCOMMON = new Randomized(class_1887.class_1888.field_9090);
    public static final ConfigurableEnchantment RANDOMIZED_RARE = new Randomized(class_1887.class_1888.field_9088);
    public static final ConfigurableEnchantment RANDOMIZED_VERY_RARE = new Randomized(class_1887.class_1888.field_9091);
    public static final ConfigurableEnchantment RANDOMIZED_ULTRA_RARE = new Randomized(ConfigurableEnchantment.ExtremeRarity.ULTRA_RARE);
    public static final ConfigurableEnchantment RANDOMIZED_EXTREME = new Randomized(ConfigurableEnchantment.ExtremeRarity.EXTREME);
    public static final ConfigurableEnchantment RANDOMIZED_LUXURIOUS = new Randomized(ConfigurableEnchantment.ExtremeRarity.LUXURIOUS);
    public static final ConfigurableEnchantment RANDOMIZED_MAGNIFICENT = new Randomized(ConfigurableEnchantment.ExtremeRarity.MAGNIFICENT);
    public static final ConfigurableEnchantment RANDOMIZED_EXQUISITE = new Randomized(ConfigurableEnchantment.ExtremeRarity.EXQUISITE);
    public static final ConfigurableEnchantment SYNERGIZING = new Synergizing();
    //镐
    public static final ConfigurableEnchantment EXTRACTING = new Extracting();
    //数学
    public static final ConfigurableEnchantment MATH = new Mathematics();
    //地理
    public static final ConfigurableEnchantment GEOGRAPHY = new Geography();
    //健康
    public static final ConfigurableEnchantment HEALTH = new Health();
    //植物
    public static final ConfigurableEnchantment BOTANY = new Botany();
    //历史
    public static final ConfigurableEnchantment HISTORY = new History();
    //化学
    public static final ConfigurableEnchantment CHEMISTRY = new Chemistry();

    static {
        // Runs after all the field initializers above because it comes after them in the source.
        // If it were placed above them, the reflective reads would see null fields or a null
        // ENCHANTMENTS.
        try{
            addAllDeclaredEnchantments();
        } catch (IllegalAccessException e) {
            // A throw here surfaces as ExceptionInInitializerError on first use of the class, and
            // every later use fails with NoClassDefFoundError.
            throw new RuntimeException("Failed to initialize enchantments.",e);
        }
    }

    /**
     * 将本类中声明的所有ConfigurableEnchantment全部填充至ENCHANTMENTS列表
     *
     * @throws IllegalAccessException 如遇到异常则抛出
     */
    private static void addAllDeclaredEnchantments() throws IllegalAccessException {
        //获取一个反射对象field，其代表本类中声明的所有字段
        Field[] fields = NEEEnchantmentsRegistry.class.getDeclaredFields();
        // getDeclaredFields returns fields in no guaranteed order, so this loop, not the source
        // order, sets the list order, and with it the order of registration and of the screen's
        // options.
        for (Field field : fields) {
            //如果这个field是静态的，且类型属于ConfigurableEnchantment的话
            if(Modifier.isStatic(field.getModifiers()) && ConfigurableEnchantment.class.isAssignableFrom(field.getType())){
                //将其值加入ENCHANTMENTS
                ENCHANTMENTS.add((ConfigurableEnchantment) field.get(null));
            }
        }
    }

    /**
     * 在mod初始化时调用,仅对enchantments进行注册
     */
    public static void registerEnchantments(){
        //ENCHANTMENTS中的每个附魔都需要进行注册
        for (ConfigurableEnchantment configurableEnchantment : ENCHANTMENTS) {
            // The class_2960 is built from NotEnoughEnchantments.MODID and getRegistryName. The
            // config map is keyed by that same registry name, so the two must stay in step. A
            // second call would pass the same objects to class_2378.method_10230 again.
            class_2378.method_10230(class_7923.field_41176, new class_2960(NotEnoughEnchantments.MODID, configurableEnchantment.getRegistryName()), configurableEnchantment);
        }
    }
}
