package com.oblevex.justinmobile.obscured;

/** Conversions of raw bytes. */
public class ByteUtils {

    private ByteUtils() {
    }

    /** The bytes as an unsigned big-endian number (the last eight bytes when there are more). */
    public static long toLong(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /** The bytes in upper-case hexadecimal, two digits each. */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
