// Stand-in for Minecraft PlayerEntity (intermediary names): a living entity holding stacks in its hands.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1937 world) { super(null, world); }

    public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171); }
    public boolean spectator, creative;
    private final class_1796 cooldowns = new class_1796();
    /** Messages sent to this player, in order. */
    public final java.util.List<class_2561> messages = new java.util.ArrayList<>();
    public boolean method_7325() { return spectator; }
    public boolean method_7337() { return creative; }
    public class_1796 method_7357() { return cooldowns; }
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
    /** Stand-in blocks need no tool to drop. */
    public boolean method_7305(class_2680 state) { return true; }
    private float attackCooldownProgress = 1.0F;
    public void resetAttackCooldown(float progress) { attackCooldownProgress = progress; }
    public float method_7261(float baseTime) { return attackCooldownProgress; }
}
