/*
 * Checks one text field of the cancel-push screen after each edit. It shows or hides the clear
 * icon, sets or clears an empty-field error on txtInput, and then decides whether btnCancelPush is
 * enabled.
 */
package net.cyritro.utils.cancelpush

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import net.cyritro.R
import net.cyritro.databinding.ActivityCancelPushBinding

class CancelpushTextWatcher(private val mBinding: ActivityCancelPushBinding, private val txtInput: TextInputLayout) :
        TextWatcher {

    private val context: Context = mBinding.root.context

    /**
     * True only when rdCancel4 is checked, txtInput shows no error and its EditText holds at least
     * one character; a missing EditText counts as length 0.
     */
    private fun mustEnable(): Boolean {
        return mBinding.rdCancel4.isChecked &&
                txtInput.error == null && (txtInput.editText?.text?.length ?: 0) > 0
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        if (editable.isNotEmpty()) {
            mBinding.imgClearInputEdtReason.visibility = View.VISIBLE
            txtInput.error = null
            txtInput.isErrorEnabled = false
        } else {
            mBinding.imgClearInputEdtReason.visibility = View.GONE
            txtInput.isErrorEnabled = true
            txtInput.error = context.resources.getString(R.string.HELP_NAME_EMPTY_ERROR)
        }
        // Runs after the error is updated above, so mustEnable sees the error just set or cleared.
        mBinding.btnCancelPush.isEnabled = mustEnable()
    }
}
