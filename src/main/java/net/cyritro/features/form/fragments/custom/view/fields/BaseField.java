package net.cyritro.features.form.fragments.custom.view.fields;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritro.R;
import net.cyritro.global.models.ContentField;
import net.cyritro.global.models.FieldType;

/**
 * A labelled input built from a form field: the field title is the hint, a clear button empties
 * it, and a required field shows an error while it is empty. Each edit is reported to the
 * notifier, so the screen can enable its send button.
 */
public abstract class BaseField extends FrameLayout {

    /**
     * Told about every edit of a field.
     */
    public interface OnFieldChanged {
        void onFieldStateNotified();

        void onRequiredFieldContentChanged(boolean isEmpty);
    }

    private final ContentField mField;
    // Callers set either the FieldType or its string value; the string value is kept
    private String mFieldType;
    private OnFieldChanged mNotifier;

    private TextInputLayout mInputLayout;
    private EditText mEditText;
    private View mClearButton;

    public BaseField(Context context, ContentField field) {
        super(context);
        mField = field;
    }

    /**
     * Wires the views of the subclass layout: the hint, the clear button and the required check.
     */
    protected void setupInput(TextInputLayout inputLayout, EditText editText, View clearButton) {
        mInputLayout = inputLayout;
        mEditText = editText;
        mClearButton = clearButton;

        mInputLayout.setHint(mField != null ? mField.getTitle() : null);
        mClearButton.setVisibility(View.GONE);
        mClearButton.setOnClickListener(v -> mEditText.setText(""));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onContentChanged(editable.toString());
            }
        });
    }

    private void onContentChanged(String text) {
        boolean empty = text.trim().isEmpty();
        mClearButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The error shows only once the user has edited a required field
        if (isRequired() && empty) {
            mInputLayout.setErrorEnabled(true);
            mInputLayout.setError(getResources().getString(R.string.FORM_FIELD_EMPTY_ERROR));
        } else {
            mInputLayout.setError(null);
            mInputLayout.setErrorEnabled(false);
        }
        if (mNotifier != null) {
            if (isRequired()) {
                mNotifier.onRequiredFieldContentChanged(empty);
            }
            mNotifier.onFieldStateNotified();
        }
    }

    private boolean isRequired() {
        return mField != null && mField.isRequired();
    }

    public ContentField getField() {
        return mField;
    }

    public Object getFieldType() {
        return mFieldType;
    }

    public void setFieldType(Object fieldType) {
        mFieldType = fieldType instanceof FieldType ? ((FieldType) fieldType).getValue() : (String) fieldType;
    }

    public OnFieldChanged getNotifier() {
        return mNotifier;
    }

    public void setNotifier(OnFieldChanged notifier) {
        mNotifier = notifier;
    }

    /**
     * The text as typed, or "" when empty.
     */
    public String getText() {
        return mEditText.getText() != null ? mEditText.getText().toString() : "";
    }

    /**
     * False only for a required field without text.
     */
    public boolean isRequiredPopulated() {
        return !isRequired() || !getText().trim().isEmpty();
    }

    /**
     * Valid when the required check passes and no error is shown.
     */
    public boolean isValid() {
        return isRequiredPopulated() && mInputLayout.getError() == null;
    }

    /**
     * Locks or unlocks the input, e.g. once the form is sent.
     */
    public void toggleEnabled(boolean enabled) {
        mInputLayout.setEnabled(enabled);
        mEditText.setEnabled(enabled);
        mClearButton.setEnabled(enabled);
        if (!enabled) {
            mClearButton.setVisibility(View.GONE);
        }
    }
}
