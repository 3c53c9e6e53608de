/*
 * Converts an int to a Roman-style numeral string by greedy subtraction over symbols ordered from
 * largest to smallest, with extra letters above M for values up to 1,000,000,000.
 */
package net.telviria.rikka.enchantedlib.util;

public class CustomLevelTranslation {
    public enum RomanNumeral {
        /**
         * Declaration order must stay strictly descending, because getRomanLevelTranslation walks
         * values() in that order and takes the largest fitting symbol first.
         */
        U(1000000000), HU(900000000), N(500000000), HN(400000000), H(100000000), FH(90000000),
        Q(50000000), FQ(40000000), F(10000000), BF(9000000), E(5000000), BE(4000000), B(1000000), RB(900000),
        S(500000), RS(400000), R(100000), ZR(90000), P(50000), ZP(40000), Z(10000), MZ(9000),
        A(5000), MA(4000), M(1000), CM(900), D(500), CD(400), C(100), XC(90),
        L(50), XL(40), X(10), IX(9), V(5), IV(4), I(1);

        private int value;

        RomanNumeral(int value) {
            this.value = value;
        }

        /**
         *
         * @return numeric value of the numeral
         */
        public int getValue() {
            return value;
        }
    }

    /**
     * Translates <i>int</i> to roman number value and returns it as a <i>String</i>
     * @param num - translatable number as <i>int</i>
     * @return roman number as <i>String</i>
     */
    public static String getRomanLevelTranslation(int num) {
        StringBuilder romanNumeral = new StringBuilder();

        if (num < 0) {
            // Negative input is made positive and prefixed, so -4 gives "-IV"; zero matches no
            // symbol and gives an empty string.
            num *= -1;
            romanNumeral.append("-");
        }

        for (RomanNumeral numeral : RomanNumeral.values()) {
            while (num >= numeral.getValue()) {
                // Appending the constant appends its name, so 14 becomes X then IV, giving "XIV".
                romanNumeral.append(numeral);
                num -= numeral.getValue();
            }
        }

        return romanNumeral.toString();
    }
}
