package com.oblevex.justinmobile.obscured;

import java.util.List;

public class ListUtils {

    private ListUtils() {
    }

    /** Whether both lists hold equal elements in the same order (two nulls are equal). */
    public static boolean contentsEqual(List<?> a, List<?> b) {
        return a == null ? b == null : a.equals(b);
    }
}
