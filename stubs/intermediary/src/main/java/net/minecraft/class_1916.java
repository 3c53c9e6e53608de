// Stand-in for Minecraft TradeOfferList (intermediary names): a merchant's offers.
package net.minecraft;

public class class_1916 extends java.util.ArrayList<class_1914> {
}
