package net.cyritro.libuniversiacore;

import java.util.regex.Pattern;

/**
 * Regular-expression checks, used with the android.util.Patterns constants (WEB_URL,
 * EMAIL_ADDRESS, PHONE).
 */
public class PatternUtils {

    private PatternUtils() {}

    /**
     * True when the whole text matches the pattern. Null or empty text never matches.
     */
    public static boolean match(Pattern pattern, String text) {
        if (pattern == null || text == null || text.isEmpty()) {
            return false;
        }
        return pattern.matcher(text).matches();
    }
}
