package net.cyritro.global.models;

/**
 * Kinds of form field, as ContentField.getType() carries them: a one-line text or a text area.
 */
public enum FieldType {
    TEXT("text"),
    AREA("area");

    private final String mValue;

    FieldType(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
