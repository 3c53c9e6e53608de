/*
 * Checks three things: the launcher starts this mod along with its library, the wind effect pushes
 * only some nearby class_1309 entities, and the exposed buff scales the damage left after armour.
 * The last test builds a class at run time. ASM rewrites LivingEntityMixin's bytecode so that the
 * class extends the test's Living class, and it is then loaded and instantiated. Its handler
 * method can then be called by reflection with a real entity as this. The spawn helper places
 * every entity on the x axis before adding it to the world, so distances from the source at x = 0
 * are simple to read.
 */
package net.telviria.rikka.enchantedeffects;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1282;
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
import net.telviria.rikka.enchantedeffects.mixin.LivingEntityMixin;
import net.telviria.rikka.enchantedeffects.util.EnchantedEffectsUtility;
import net.telviria.rikka.enchantedlib.buffs.BuffData;
import net.telviria.rikka.enchantedlib.buffs.BuffInstance;
import net.telviria.rikka.enchantedlib.buffs.Buffs;
import net.telviria.rikka.enchantedlib.interfaces.mixins.ILivingEntity;
import net.telviria.rikka.enchantedlib.util.EntityData;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class EnchantedEffectsTest {

    @Test
    void launcherStartsEnchantedEffectsWithItsLibrary() throws Exception {
        // Reads the "id" string of each mod description the launch returns; the list is printed as
        // the failure message.
        List<String> ids = Launcher.launch(List.of("main")).stream().map(mod -> mod.get("id").getAsString()).toList();
        // containsAll lets other mods load too and ignores order; only these two ids must be
        // present.
        assertTrue(ids.containsAll(List.of(EnchantedEffects.MODID, "enchantedlib")), ids.toString());
    }

    @Test
    void windPushesLivingEntitiesAwayExceptWindAspectHoldersAndGroundedProjectiles() {
        // The enchantment is registered under barelyenoughenchantments:wind_aspect so that the
        // sword below can carry it and exempt its holder from the push.
        class_1887 windAspect = class_2378.method_10230(class_7923.field_41176, new class_2960("barelyenoughenchantments", "wind_aspect"),
                new class_1887(class_1887.class_1888.field_9087, class_1886.field_9082, class_1304.values()) {});
        class_1937 world = new class_1937();
        // The source sits at x = 0, the entity to be pushed at x = 3, the holder at x = -3 and the
        // arrow at x = 2, all inside the box of radius 6 around the source.
        class_1309 source = spawn(world, new class_1309(new class_1299<>(), world), 0);
        class_1309 pushed = spawn(world, new class_1309(new class_1299<>(), world), 3);
        class_1309 holder = spawn(world, new class_1309(new class_1299<>(), world), -3);
        class_1799 sword = new class_1799(class_1802.field_28656);
        sword.method_7978(windAspect, 1);
        holder.method_5673(class_1304.field_6173, sword);
        class_1665 arrow = spawn(world, new class_1665(new class_1299<>(), world), 2);
        // Passing true marks the arrow as grounded, the projectile case the test name says is not
        // pushed.
        arrow.method_24830(true);

        // The call is given 600 and the first assertion expects 599 back, one less.
        long left = EnchantedEffectsUtility.onWindEffects(source, world, source.method_5829().method_1014(6), source.method_19538(), 600);

        assertEquals(599, left);
        // The entity 3 out from the source is expected to gain an x velocity of 0.7 / 9 * 3, about
        // 0.2333.
        assertEquals(0.7 / 9 * 3, pushed.method_18798().field_1352, 1e-6);
        assertTrue(pushed.field_6007);
        // The holder and the arrow are both inside the box, yet both must keep an x velocity of
        // exactly 0.
        assertEquals(0, holder.method_18798().field_1352);
        assertEquals(0, arrow.method_18798().field_1352);
    }

    /** A living entity as EnchantedLib's weaving leaves it, holding its data and buffs. */
    public static class Living extends class_1309 implements ILivingEntity {
        /**
         * Entity data keyed by name, filled with the registered defaults on construction.
         */
        final Map<String, Object> data = new HashMap<>();
        /**
         * Active buffs keyed by buff name, the same map BuffData reads and writes through
         * ILivingEntity.
         */
        final Map<String, BuffInstance> buffs = new HashMap<>();
        /**
         * The buff and data registries are loaded before EntityData.onFirstLoad seeds this
         * entity's data map.
         */
        public Living() { super(new class_1299<>(), new class_1937()); EntityData.BuffRegistries.loadAllBuffs(); EntityData.loadAllDatas(); EntityData.onFirstLoad(data); }
        @Override public Map<String, Object> getEntityData$EnchantedLib() { return data; }
        @Override public Map<String, BuffInstance> getBuffs$EnchantedLib() { return buffs; }
    }

    /** That entity with this part's LivingEntityMixin woven on, so a handler's this is the entity. */
    static class_1309 wovenLivingEntity() throws Exception {
        // This internal name becomes both the new superclass and the owner of the rewritten
        // constructor call.
        String living = Type.getInternalName(Living.class);
        // Flag 0 recomputes no frames or stack sizes; the rewrite changes only names, so the
        // copied values are reused.
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(LivingEntityMixin.class.getResourceAsStream("LivingEntityMixin.class")).accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
                // Clearing ACC_ABSTRACT lets the class be instantiated, and swapping the
                // superclass to Living makes the mixin's this a Living.
                super.visit(version, access & ~Opcodes.ACC_ABSTRACT, name, signature, living, interfaces);
            }

            @Override
            public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
                return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, name, descriptor, signature, exceptions)) {
                    @Override
                    public void visitMethodInsn(int opcode, String owner, String method, String desc, boolean itf) {
                        // With the superclass changed, a constructor call to Object.<init> must
                        // target Living.<init> instead, or the new class's constructor would skip
                        // its real superclass.
                        super.visitMethodInsn(opcode, method.equals("<init>") && owner.equals("java/lang/Object") ? living : owner, method, desc, itf);
                    }
                };
            }
        }, 0);
        byte[] woven = writer.toByteArray();
        // A child of the test's class loader resolves Living and the library classes; a null name
        // makes defineClass take the name from the bytes.
        return (class_1309) new ClassLoader(EnchantedEffectsTest.class.getClassLoader()) {
            Class<?> define() { return defineClass(null, woven, 0, woven.length); }
        }.define().getDeclaredConstructor().newInstance();
    }

    @Test
    void exposedScalesTheDamageLeftAfterArmor() throws Exception {
        class_1309 victim = wovenLivingEntity();
        // EXPOSED at level 0 for 100 ticks; the cast inside BuffData works because Living
        // implements ILivingEntity.
        BuffData.apply(victim, null, Buffs.EXPOSED, 100, 0);
        // Handler lookup by its exact name and parameter types; setAccessible lets the call go
        // through whatever access the handler declares.
        Method afterArmor = victim.getClass().getDeclaredMethod("onPostArmorDamageModification$EnchantedEffects", class_1282.class, float.class, CallbackInfoReturnable.class);
        afterArmor.setAccessible(true);
        // The return value starts at 6.0F, the damage left after armour, and the handler is
        // expected to rescale it.
        CallbackInfoReturnable<Float> cir = new CallbackInfoReturnable<>("applyArmorToDamage", true, 6.0F);
        // ExposedDebuff.getMultiplier(0) is 1.1, so 6.0 × 1.1 = 6.6 is expected, while scaling the
        // incoming 10.0F would give 11.
        afterArmor.invoke(victim, new class_1282("mob", null), 10.0F, cir);
        // Exposed at level 0 raises by 10% the 6 that armour left of 10, not the 10.
        assertEquals(6.6F, cir.getReturnValueF(), 1e-5);
    }

    /**
     * Sets the position before adding the entity to the world, and returns the same entity so that
     * it can be assigned at the call site.
     */
    private static <T extends net.minecraft.class_1297> T spawn(class_1937 world, T entity, double x) {
        entity.method_5814(x, 0, 0);
        world.method_8649(entity);
        return entity;
    }
}
