package com.oblevex.justinmobile.obscured;

public class BitUtils {

    private BitUtils() {
    }

    /** Whether the bit at the position (0 the lowest) is set. */
    public static boolean isBitSet(byte value, int position) {
        return ((value >> position) & 1) == 1;
    }
}
