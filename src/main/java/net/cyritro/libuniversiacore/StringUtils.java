package net.cyritro.libuniversiacore;

/**
 * String checks and formatting shared by the screens.
 */
public class StringUtils {

    private StringUtils() {}

    /**
     * True for null, "" and strings of blanks only, so a field the backend sends as " " counts as
     * missing.
     */
    public static boolean isEmptyOrNull(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Upper-cases the first character and leaves the rest as it is ("lu" gives "Lu"). Null and ""
     * come back unchanged.
     */
    public static String capitalize(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        return value.substring(0, 1).toUpperCase() + value.substring(1);
    }
}
