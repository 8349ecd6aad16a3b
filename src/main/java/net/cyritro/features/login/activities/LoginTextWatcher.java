/*
 * Checks one login form field as it is edited and enables the login button from the state of both
 * fields. Each instance watches the field passed as txt1, which it tells apart by id as the user
 * or the password field, and reads the other field passed as txt2. Only afterTextChanged does any
 * work.
 */
package net.cyritro.features.login.activities;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritro.R;

public class LoginTextWatcher implements TextWatcher {

    private TextInputLayout txtInput;
    private Button btnLogin;
    private TextInputLayout txtInput2;
    private RelativeLayout txtInputUserParent;

    private Context context;
    private ImageView imgVisibility;

    public LoginTextWatcher(TextInputLayout txt1, RelativeLayout txtInputUserParent, TextInputLayout txt2, Button btn, ImageView imgVisibility, Context context) {
        txtInput = txt1;
        this.txtInputUserParent = txtInputUserParent;
        txtInput2 = txt2;
        btnLogin = btn;
        this.context = context;
        this.imgVisibility = imgVisibility;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Ids other than the user and password field ids leave errors and the button unchanged.
        if (txtInput.getId() == R.id.userId) {
            if (editable.length() != 0 ) {
                txtInput.setError(null);
                txtInput.setErrorEnabled(false);
            } else {
                txtInput.setErrorEnabled(true);
                txtInput.setError(context.getResources().getString(R.string.LOGIN_USERNAME_USER_EMPTY));
            }
            // Both fields must pass isPopulated. For example, typing "a" in the user field while
            // the password is empty clears the user error but keeps the button disabled.
            btnLogin.setEnabled(isPopulated(txtInput) && isPopulated(txtInput2));
        } else if (txtInput.getId() == R.id.passwordId){
            if (editable.length() != 0){
                // The visibility toggle image is shown only while the password has text.
                imgVisibility.setVisibility(View.VISIBLE);
                txtInput.setError(null);
                txtInput.setErrorEnabled(false);
            } else if (editable.length() == 0){
                imgVisibility.setVisibility(View.GONE);
                txtInput.setErrorEnabled(true);
                txtInput.setError(context.getResources().getString(R.string.LOGIN_USERNAME_PASS_EMPTY));
            }
            // When the user field's parent is GONE, a filled password alone enables the button.
            btnLogin.setEnabled(isPopulated(txtInput) && (isPopulated(txtInput2) || txtInputUserParent.getVisibility() == View.GONE));
        }
    }

    /**
     * A field counts as filled only when it shows no error and its text is non-empty, so a field
     * still flagged as empty keeps the button disabled.
     */
    private boolean isPopulated(TextInputLayout txtInput) {
        return txtInput.getError() == null
                && txtInput.getEditText() != null
                && txtInput.getEditText().getText().length() > 0;
    }
}
