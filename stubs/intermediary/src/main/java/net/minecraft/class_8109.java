// Stand-in for Minecraft DamageSources (intermediary names): makes the damage sources the mods use.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48824() { return new class_1282("drown", null); }
    public class_1282 method_48818(class_1309 attacker) { return new class_1282("thorns", attacker); }
    public class_1282 method_48802(class_1657 attacker) { return new class_1282(class_8111.field_42320, attacker); }
    public class_1282 method_48812(class_1309 attacker) { return new class_1282(class_8111.field_42360, attacker); }
    public class_1282 method_48799(class_1297 trident, class_1297 attacker) { return new class_1282("trident", attacker, class_8103.field_42242).withSource(trident); }
    /**
     * This stub gives lightning the is_fire tag, but in Minecraft the lightning_bolt type is in
     * is_lightning and not in is_fire.
     */
    public class_1282 method_48809() { return new class_1282("lightning_bolt", null, class_8103.field_42246); }
    public class_1282 method_48831() { return new class_1282("magic", null); }
}
