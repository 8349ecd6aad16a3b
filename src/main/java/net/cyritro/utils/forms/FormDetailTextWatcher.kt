/*
 * Checks the name, email and message fields of a form screen as their text changes. Each watcher
 * branches on the id of its first layout to show or hide that field's clear icon and to set an
 * empty or invalid-format error. It then re-evaluates whether the send button is enabled, using
 * three layouts and a checkbox.
 */
package net.cyritro.utils.forms

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import net.cyritro.R
import net.cyritro.databinding.FragmentFormDetailBinding
import net.cyritro.libuniversiacore.PatternUtils

/**
 * Only txtInput is updated; txtInput2 and txtInput3 are only read by mustEnable. All three must
 * therefore be supplied for the button rule to cover the whole form.
 */
class FormDetailTextWatcher(private val mBinding: FragmentFormDetailBinding,
                            private val txtInput: TextInputLayout,
                            private val txtInput2: TextInputLayout,
                            private val txtInput3: TextInputLayout) :
        TextWatcher {

    private val context: Context = mBinding.root.context

    /**
     * Requires all three layouts to show no error and hold non-empty text, and checkBoxForm to be
     * checked; any one failing field keeps the button disabled.
     */
    private fun mustEnable(): Boolean {
        return (txtInput.error == null && (txtInput.editText?.text?.length ?: 0) > 0
                && txtInput2.error == null && (txtInput2.editText?.text?.length ?: 0) > 0
                && txtInput3.error == null && (txtInput3.editText?.text?.length ?: 0) > 0)
                && mBinding.checkBoxForm.isChecked
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(editable: Editable) {
        // A layout id other than the three listed matches no branch, so only the button state is
        // refreshed.
        when (txtInput.id) {
            R.id.txtInputName -> if (editable.isNotEmpty()) {
                mBinding.imgClearInputName.visibility = View.VISIBLE
                txtInput.error = null
                txtInput.isErrorEnabled = false
            } else {
                mBinding.imgClearInputName.visibility = View.GONE
                txtInput.isErrorEnabled = true
                txtInput.error = context.resources.getString(R.string.HELP_NAME_EMPTY_ERROR)
            }
            R.id.txtInputEmail -> {
                if (editable.isNotEmpty()) {
                    mBinding.imgClearInputEdtEmail.visibility = View.VISIBLE
                    txtInput.error = null
                    txtInput.isErrorEnabled = false
                } else if (editable.isEmpty()) {
                    mBinding.imgClearInputEdtEmail.visibility = View.GONE
                    txtInput.isErrorEnabled = true
                    txtInput.error = context.resources.getString(R.string.HELP_MAIL_EMPTY_ERROR)
                }
                // Runs after the empty check, so for non-empty text that PatternUtils.match
                // rejects, the invalid-address error replaces the error just cleared and the
                // button stays disabled. The text is read from txtInputEdtEmail rather than from
                // editable.
                if (mBinding.txtInputEdtEmail.text != null &&
                        editable.isNotEmpty() &&
                        !PatternUtils.match(Patterns.EMAIL_ADDRESS,
                                mBinding.txtInputEdtEmail.text.toString())) {
                    txtInput.error = context.resources.getString(R.string.HELP_MAIL_INVALID_ERROR)
                }
            }
            R.id.txtInputMsg -> if (editable.isNotEmpty()) {
                mBinding.imgClearInputEdtMsg.visibility = View.VISIBLE
                txtInput.error = null
                txtInput.isErrorEnabled = false
            } else {
                mBinding.imgClearInputEdtMsg.visibility = View.GONE
                txtInput.isErrorEnabled = true
                txtInput.error = context.resources.getString(R.string.HELP_MESSAGE_EMPTY_ERROR)
            }
        }
        // Evaluated after the branch, so it sees the error just set or cleared.
        mBinding.rlBtnSendForm.isEnabled = mustEnable()
    }
}
