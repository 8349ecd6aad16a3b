/*
 * Shows a bottom-anchored, non-cancelable dialog that asks the user to re-enter their password and
 * checks it by logging in again with the last stored username. A password comes in from the accept
 * button or from the Enter key handler onPasswordEditorKey. It is trimmed into mPassword, and if
 * it is non-empty, checkCredentials runs. checkCredentials gets a push token and then calls
 * doLogin. Results go back through PasswordDialogListener. Because mListener is lateinit,
 * setListener must be called before any button press or login callback. The loader made in
 * onCreate is shown for the request and hidden on each path out of doLogin.
 */
package net.cyritro.features.login.fingerprint

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.google.firebase.messaging.FirebaseMessaging
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.ViewFingerprintPassRecheckBinding
import net.cyritro.features.base.BaseDialogFragment
import net.cyritro.features.login.activities.mvvm.view.KeyListenerDispatcher
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.libuniversiaconnect.LoginApiError
import net.cyritro.libuniversiaconnect.LoginParameters
import net.cyritro.libuniversiaconnect.ServicesCallbacks
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.libuniversiacore.StringUtils
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.pushes.twinpush.TwinPushUtils
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import net.cyritro.utils.views.Loader

class PasswordFingerprintDialog : BaseDialogFragment() {
    private lateinit var mLoader: Loader
    /**
     * Set only by setListener. Any callback that reaches it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener : PasswordDialogListener

    /**
     * Trimmed password from the last submit. It is null until the first submit, and doLogin sends
     * this value rather than the live field text.
     */
    private var mPassword: String? = null
    private lateinit var mBinding : ViewFingerprintPassRecheckBinding

    companion object {
        const val TAG = "PwdFingerprintDialog"

        /**
         * Enter (key down) in the password field checks the credentials; other keys pass through.
         */
        @JvmStatic
        fun onPasswordEditorKey(dialog: PasswordFingerprintDialog, v: View, keyCode: Int, event: KeyEvent): Boolean {
            // Only the key-down of Enter is consumed. The matching key-up returns false, as does
            // every other key, so those events reach the field normally.
            return if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                dialog.mPassword = dialog.mBinding.txtInpuEdtPass.text.toString().trim()
                // A field of only spaces trims to an empty string, so it shows the empty-password
                // error and sends no login.
                if (dialog.mPassword?.isNotEmpty() == true) dialog.checkCredentials()
                else dialog.setEdtPassError()
                true
            } else {
                false
            }
        }
    }

    //region Logica de logeo
    private fun checkCredentials() {
        showLoader(true)

        // The complete listener runs on failure too, so login still goes ahead without a Firebase
        // token. The failure listener only logs.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                var pushToken: String? = null
                var firebaseToken: String? = null

                // Only one token source is used. With TwinPush active, the TwinPush device id is
                // sent and the Firebase token stays null. Otherwise only the Firebase token is
                // sent, when the push service gave one.
                if (AppInfoDataModel.getInstance().appConfig.thirdPartyServices.isTwinpushActive) {
                    // With TwinPush active, the Firebase task result is ignored even when it
                    // succeeded.
                    pushToken = TwinPushUtils.getInstance(requireContext()).twinPushSDK.deviceId
                } else if (task.isSuccessful) {
                    firebaseToken = task.result as String
                }

                doLogin(pushToken, firebaseToken)
            }
            .addOnFailureListener { e -> AppLog.e(TAG, "doLogin: ${e.message}") }
    }

    private fun doLogin(pushToken: String?, firebaseToken: String?) {
        val connectComponent = AppCrueApplication.getAppInstance().connectComponent
        // Returns without calling the listener, so the dialog stays open with the loader hidden.
        if (connectComponent == null) {
            AppLog.e(TAG, "doLogin: Comms component instance is null!!!")
            showLoader(false)
            return
        }

        val username = AppCrueCryptedPrefs.getInstance().lastUsername
        // A missing stored username reports failure with code -1 instead of sending a request.
        if (mPassword == null || StringUtils.isEmptyOrNull(username)) {
            showLoader(false)
            mListener.onPasswordResultFailed(-1)
            return
        }

        // The username is stripped of spaces and control characters (all chars up to ' '). The
        // password is already trimmed, and the fourth argument is always null.
        val loginParameters = LoginParameters(username.trim { it <= ' ' }, mPassword, pushToken, null, firebaseToken)
        connectComponent.exeInterface.doLogin(loginParameters, object : ServicesCallbacks.Login() {
            override fun onSuccess(token: String) {
                showLoader(false)
                // The listener gets the field's current untrimmed text, not mPassword. For
                // example, "abc " logs in as "abc", but "abc " is passed on.
                mListener.onPasswordResultOk(mBinding.txtInpuEdtPass.text.toString())
            }

            override fun onFailed(msg: String, code: Int) {
                showLoader(false)
                mListener.onPasswordResultFailed(code)
            }

            // The listener is not told about API errors. The toast shows the message, or the error
            // text when the message is null, and the dialog stays open for a retry.
            override fun onApiError(loginApiError: LoginApiError) {
                showLoader(false)
                NavigationManager.showCustomToast(context,
                        if (loginApiError.message != null) loginApiError.message else loginApiError.error, Toast.LENGTH_LONG)
            }
        })
    }
    // endregion

    // region Actualizacion de EditText
    private fun resetEdtPassError() {
        // Undoes setEdtPassError, bringing back the visibility toggle that the error hides.
        mBinding.imgVisibilityPass.visibility = View.VISIBLE
        mBinding.passwordId.error = null
        mBinding.passwordId.isErrorEnabled = false
    }


    private fun setEdtPassError() {
        mBinding.imgVisibilityPass.visibility = View.GONE
        mBinding.passwordId.error = resources.getString(R.string.LOGIN_USERNAME_PASS_EMPTY)
        mBinding.passwordId.isErrorEnabled = true
    }
    // endregion

    // region Listeners
    private val mClickListener = View.OnClickListener { v: View ->
        if (v.id == R.id.imgVisibilityPass)
            showHidePass()
    }

    private val mSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.btnPasswordCancel -> mListener.onPasswordCancelled()
                R.id.btnPasswordAccept -> {
                    // If the EditText is missing, mPassword keeps its value from any earlier
                    // submit.
                    if (mBinding.passwordId.editText != null && mBinding.passwordId.editText!!.text != null) {
                        mPassword = mBinding.passwordId.editText?.text.toString().trim()
                    }

                    if (mPassword?.isNotEmpty() == true) checkCredentials()
                    else setEdtPassError()
                }
            }
        }
    }
    // endregion

    //region Mostrar password y Setup de textview
    private fun setUpViews() {
        // Style
        dialog?.setContentView(R.layout.view_fingerprint_login)
        dialog?.window?.let {
            val wmLP = dialog?.window?.attributes
            // The !! holds because this runs inside window?.let, where the window is non-null.
            wmLP!!.gravity = Gravity.BOTTOM
            wmLP.windowAnimations = R.style.DialogTheme
            dialog?.window?.attributes = wmLP

            // This makes the dialog take up the full width
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // MATCH_PARENT width together with the transparent background lets the bottom-anchored
            // dialog span the screen.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        mBinding.btnPasswordAccept.setOnClickListener(mSafeClickListener)
        mBinding.btnPasswordCancel.setOnClickListener(mSafeClickListener)
        mBinding.imgVisibilityPass.setOnClickListener(mClickListener)
        mBinding.passwordId.editText?.setOnKeyListener(KeyListenerDispatcher(this, 3))
        mBinding.txtInpuEdtPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable) {
                // Clearing the field shows the error at once, and the first typed character
                // removes it.
                if (editable.isNotEmpty()) resetEdtPassError() else setEdtPassError()
            }
        })

    }

    private fun showHidePass() {
        // Only the exact visible-password value counts as shown. The layout's starting type takes
        // the else branch, so the first tap reveals the text.
        if (mBinding.txtInpuEdtPass.inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            mBinding.txtInpuEdtPass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mBinding.imgVisibilityPass.setImageResource(R.drawable.ic_visibility)
        } else {
            // This is set without TYPE_CLASS_TEXT so that the equality check above matches it on
            // the next tap.
            mBinding.txtInpuEdtPass.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            mBinding.imgVisibilityPass.setImageResource(R.drawable.ic_visibility_off)
        }
        // Keep the cursor at the end after the input type changes
        mBinding.txtInpuEdtPass.setSelection(mBinding.txtInpuEdtPass.length())
    }
    //endregion

    // region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, so showLoader must not run before onCreate.
        mLoader = Loader(activity)
        // Back and outside touches do not dismiss the dialog, leaving the cancel button, reported
        // through the listener, as the way out.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreate(savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_fingerprint_pass_recheck, container, false)
        setUpViews()
        return mBinding.root
    }
    // endregion

    fun setListener(listener: PasswordDialogListener) {
        mListener = listener
    }

    interface PasswordDialogListener {
        fun onPasswordCancelled()

        fun onPasswordResultFailed(code: Int?)

        fun onPasswordResultOk(password: String?)
    }

    /**
     * A true value shows the loader and false cancels it. Each login outcome in doLogin passes
     * false.
     */
    fun showLoader(status: Boolean) {
        if (status) mLoader.show() else mLoader.cancel()
    }
}
