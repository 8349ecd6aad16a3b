package net.cyritro.libuniversiacore;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The app's input field inside a TextInputLayout. Callers only use EditText members, so it adds
 * nothing to Material's TextInputEditText.
 */
public class FixedTextInputEditText extends TextInputEditText {

    public FixedTextInputEditText(Context context) {
        super(context);
    }

    /**
     * Used by layout inflation; the default editTextStyle applies.
     */
    public FixedTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
