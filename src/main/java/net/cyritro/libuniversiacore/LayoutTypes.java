package net.cyritro.libuniversiacore;

/**
 * Widget card layouts, matched against BaseItem.getLayoutType() as sent by the backend.
 */
public enum LayoutTypes {
    FULL_IMAGE("fullImage"),
    FULL_TEXT("fullText"),
    PARTIAL("partial"),
    PARTIAL_IMAGE("partialImage");

    private final String mValue;

    LayoutTypes(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
