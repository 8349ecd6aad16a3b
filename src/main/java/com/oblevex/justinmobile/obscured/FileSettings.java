/*
 * Holds the settings of one file: its FileId, its raw data, a list of access rights and an
 * encrypted flag. Only data can be replaced after construction. equals compares the id, then the
 * data by content, then the access-right lists, then the flag. toString gives the id, a dash, the
 * data in hex and each right name in parentheses.
 */
package com.oblevex.justinmobile.obscured;

import java.util.Arrays;
import java.util.List;

public class FileSettings {
    private FileId fileId;
    private byte[] data;
    private List<AccessRight> accessRights;
    private boolean encrypted;

    public FileId getFileId() {
        return fileId;
    }

    public byte[] getData() {
        return data;
    }


    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * Gives the current data bytes as a hex string through ByteUtils.
     */
    public String getDataAsString() { return ByteUtils.toHexString(this.data); }

    public List<AccessRight> getAccessRights() {
        return accessRights;
    }


    public boolean isEncrypted() {
        return encrypted;
    }

    public FileSettings(FileId fileId, byte[] data, List<AccessRight> accessRights, boolean encrypted) {
        this.fileId = fileId;
        this.data = data;
        this.accessRights = accessRights;
        this.encrypted = encrypted;
    }

    /**
     * Each value is a distinct single bit from 1 to 32, so several rights can be ORed into one
     * byte; READABLE | WRITABLE gives 4 | 8 = 12.
     */
    public enum AccessRight {
        WRITE_WITHOUT_SECURITY(32),
        READ_WITHOUT_SECURITY(16),
        WRITABLE(8),
        READABLE(4),
        REMOVE_IF_ABSENT(2),
        OVERWRITE_IF_PRESENT(1);

        public byte value;

        AccessRight(int value) {
            // The largest value, 32, fits in a signed byte, so the cast keeps every value
            // unchanged.
            this.value = (byte) value;
        }
    }

    @Override
    public boolean equals(Object o) {
        if(o == null) return false;
        if(!(o instanceof FileSettings)) return false;

        if(this.fileId != ((FileSettings) o).getFileId()) return false;

        if(!Arrays.equals(this.data, ((FileSettings) o).getData())) return false;

        // The two null checks make a null list equal only to another null list; two non-null lists
        // go to ListUtils.contentsEqual.
        if(this.accessRights == null && ((FileSettings) o).getAccessRights() != null) return false;
        if(this.accessRights != null && ((FileSettings) o).getAccessRights() == null) return false;
        if(this.accessRights != null && ((FileSettings) o).getAccessRights() != null)
            if(!ListUtils.contentsEqual(this.accessRights, ((FileSettings) o).getAccessRights())) return false;

        if(this.encrypted != ((FileSettings) o).isEncrypted()) return false;
        return true;
    }

    @Override
    public String toString() {
        // fileId must be non-null here. Null data prints as an empty string after the dash.
        StringBuilder sb = new StringBuilder(fileId.toString() + "-" + (data == null ? "" : ByteUtils.toHexString(data)));
        if(accessRights != null) for(AccessRight ar : accessRights) {
            sb.append(" (");
            sb.append(ar.name());
            sb.append(")");
        }
        return sb.toString();
    }


}
