package com.oblevex.justinmobile.obscured;

public class LogTag {

    /**
     * This method generates a log tag with maximum length of
     * 23 characters. It also prepends the tag with a fixed
     * prefix, so this tag is easy to filter.
     *
     * If the given string is longer than 17 characters, it
     * is truncated to fit into the 23 char limit.
     */
    public static String buildTag(String tagKey) {
        if (tagKey.length() > (maxTagLength - prefixLength)) {
            // Keys over 17 characters keep only their first 16. A 20-character key therefore gives
            // the 6-character prefix plus 16 characters, 22 in all.
            return PREFIX + tagKey.substring(0, (maxTagLength - prefixLength - 1));
        } else {
            return PREFIX + tagKey;
        }
    }

    /**
     * Generates a log tag from the given Class object, which will be the
     * prefix followed by the simple class name.
     * The tag will be truncated if it's longer than the maximum length (23).
     */
    public static String buildClassTag(Class clazz) {
        return buildTag(clazz.getSimpleName());
    }

    private static final String PREFIX = "BRAND_";
    /**
     * Must equal PREFIX.length(), because the truncation math uses this constant and not the
     * string.
     */
    private static final int prefixLength = 6;

    final private static int maxTagLength = 23;

    // Hide the default constructor, since we want to enforce that
    // you use only the builder methods.
    private LogTag() {}
}
