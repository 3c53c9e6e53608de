/*
 * Holds two ints that are set once through of and can change only by subtracting amounts in
 * decrement.
 */
package net.telviria.rikka.util;

public class PairInteger {

    private int i;
    private int j;

    private PairInteger(int i, int j) {

        this.i = i;
        this.j = j;

    }

    public static PairInteger of(int i, int j) {

        return new PairInteger(i, j);

    }

    /**
     * Both arguments are unboxed, so passing null for either throws NullPointerException.
     */
    public void decrement(Integer i, Integer j) {
        this.i -= i;
        this.j -= j;
    }

    public int getLeft() {

        return i;

    }

    public int getRight() {

        return j;

    }


}
