/*
 * Wraps a byte array as a file identifier so it can serve as a map key or be sorted. equals and
 * hashCode use the array contents, while compareTo orders ids by the numeric value
 * ByteUtils.toLong gives their bytes.
 */
package com.oblevex.justinmobile.obscured;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class FileId implements Comparable<FileId> {
    public static final byte[] ID_0 = new byte[]{(byte) 0};
    public static final byte[] ID_1 = new byte[]{(byte) 1};
    public static final byte[] ID_2 = new byte[]{(byte) 2};
    public static final byte[] ID_3 = new byte[]{(byte) 3};
    @Deprecated
    public static final byte[] ID_10 = new byte[]{(byte) 10};
    public static final byte[] ID_11 = new byte[]{(byte) 11};
    public static final byte[] ID_16 = new byte[]{(byte) 16};

    /**
     * The array is public and stored without a copy, so changing it after the id is placed in a
     * hash set or map changes its hash.
     */
    public byte[] bytes;

    public FileId(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int compareTo(@NonNull FileId o) {
        long other = ByteUtils.toLong(o.bytes);
        long me = ByteUtils.toLong(this.bytes);
        if (me < other) return -1;
        if (me > other) return 1;
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (! (o instanceof FileId) ) {
            return false;
        }

        FileId otherId = (FileId) o;

        if (!Arrays.equals(this.bytes, otherId.bytes)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Bytes are signed, so 0xFF adds -1. For bytes {1, 2}: ret = 1*17+1 = 18, then 18*17+2 =
        // 308. The bytes array must be non-null here.
        int ret = 1;
        // Polynomial hash over the id bytes.
        int p = 17;
        for (byte b : bytes) {
          ret = ret*p + (int) b;
        }
        return ret;
    }

    @Override
    public String toString() {
        // A null array prints as an empty string instead of failing.
        return bytes == null ? "" : ByteUtils.toHexString(bytes);
    }
}
