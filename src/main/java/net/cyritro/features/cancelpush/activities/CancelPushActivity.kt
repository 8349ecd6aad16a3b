package net.cyritro.features.cancelpush.activities

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import net.cyritro.R
import net.cyritro.databinding.ActivityCancelPushBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.global.datamodels.UserInfoDataModel
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersUpdateResponse
import net.cyritro.libuniversiacore.AppCrueAlert
import net.cyritro.libuniversiacore.Global
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.alerts.AlertManager
import net.cyritro.utils.cancelpush.CancelpushTextWatcher
import net.cyritro.utils.global.Analytics
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

/**
 * Activity para las funcionalidades de cancelar la publicidad.
 *
 */
class CancelPushActivity : BaseActivity() {
    /**
     * Empty until an option is checked. It holds the label of the last checked option, or the
     * typed reason once the custom option is sent.
     */
    private var cancelReason = ""
    private lateinit var mBinding: ActivityCancelPushBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_push)
        initCancelPushToolbar()
        setUpCustomReasonEdt()
        setCancelPushClick()
        setupAnalytics()
    }

    /**
     * Método para mostrar u ocultar el EditText donde se puede ingresar un motivo
     * de cancelación personalizado.
     * @param radioButtonCheck - Radio Button seleccionado.
     */
    private fun checkShowCustomReason(radioButtonCheck: AppCompatRadioButton) {
        when (radioButtonCheck.id) {
            // The custom reason field is only shown for rdCancel4. Any other option hides it.
            R.id.rdCancel4 -> mBinding.flTilCancel4.visibility = View.VISIBLE
            else -> mBinding.flTilCancel4.visibility = View.GONE
        }
    }

    /**
     * Inflamos el 'Toolbar' de CancelPush a la Activity y lo pre-configurados
     * con el fin de que muestre el botón atrás.
     */
    private fun initCancelPushToolbar() {
        setSupportActionBar(mBinding.tbCancelPush)
        val actionBar = supportActionBar

        actionBar?.let {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, theme)
            // The arrow is white in dark mode and black otherwise. SRC_ATOP keeps the icon's shape
            // and replaces only its colour.
            val color: Int = if (Global.isDarkModeEnabled(applicationContext)) Color.WHITE else Color.BLACK
            upArrow?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
            supportActionBar?.setHomeAsUpIndicator(upArrow)
        }
        // The toolbar arrow goes through the back dispatcher, so it behaves like the system back
        // action.
        mBinding.tbCancelPush.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Registramos el evento de cancelación correcta de las notificaciones
     * push comerciales.
     */
    fun logCancelAnalytics() {
        val bundle = Bundle()
        bundle.putString("reason", cancelReason)
        logAnalytics(bundle, "commercialPushCancelled")
    }

    /**
     * Método para cancelar la comunicación comercial (push comerciales)
     */
    private fun setCancelPushClick() {
        mBinding.btnCancelPush.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(view: View) {
                showCancelConfirmAlert()
            }
        })
    }

    /**
     * Se encarga de manejar el comportamiento del EditText donde se
     * incluye una razón personalizada por la que se decide cancelar las
     * notificaciones push.
     */
    private fun setUpCustomReasonEdt() {
        // The watcher is only attached when the input layout actually holds an edit text.
        if (mBinding.tilRdCancel4.editText != null) {
            mBinding.tilRdCancel4.editText?.addTextChangedListener(CancelpushTextWatcher(mBinding, mBinding.tilRdCancel4))
        }
        mBinding.imgClearInputEdtReason.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(view: View) {
                mBinding.edtInputRdCancel4.setText("")
                // Clearing the custom reason also disables the send button.
                mBinding.btnCancelPush.isEnabled = false
            }
        })
    }

    /**
     * Registra en Analytics la apertura de la pantalla de cancelación.
     */
    private fun setupAnalytics() {
        logAnalytics(bundleOf("screenName" to "cancelCommercialPush"), "openScreen")
    }

    /**
     * Se encarga de activar o desactivar el botón enviar desde esta clase.
     * @param isEnabled - indica si el botón enviar se habilita o no.
     */
    private fun toggleCancelPushButton(isEnabled: Boolean) {
        mBinding.btnCancelPush.isEnabled = isEnabled
    }

    /**
     * Registramos el evento de usuario en Analytics.
     *
     * @param events Eventos a registrar; solo se envía el primero.
     */
    override fun logAnalytics(parameters: Bundle, vararg events: String) {
        // Only the first event name is sent. An empty vararg logs nothing.
        if (events.isNotEmpty()) {
            Analytics.getInstance(this).logEvent(events[0], parameters, "Produccion")
        }
    }

    /**
     * Método que se encarga de llamar al servicio para cancelar las notificaciones push
     * comerciales.
     */
    fun observeCancelSubscription() {
        // The loader stays visible until the service answers.
        showLoader(true)
        // cancelReason is read when the request is built, so the option checked at the moment of
        // confirming is the one sent; the custom option sends the text typed for it.
        if (mBinding.rdCancel4.isChecked) cancelReason = mBinding.edtInputRdCancel4.text.toString()
        UserInfoDataModel.getInstance().updateUserDisclaimers(object : UserInfoDataModel.UpdateDisclaimerListener {
            override fun onDisclaimerError(error: Int, type: LibConnectDisclaimersInfoResponse.DisclaimerType) {
                showLoader(false)
                checkErrorResponse(error)
            }

            private fun checkErrorResponse(code: Int?) {
                // A null code shows no alert and leaves the screen as it is.
                if (code == null) {
                    return
                }
                when (code) {
                    // 401 logs the user out, 204 shows the already-cancelled message, and 409
                    // triggers a restart. Any other code shows the generic connection error.
                    401 -> launchLogoutEvent(true)
                    204 -> {
                        val noContentError = resources.getString(R.string.NO_PUBLI_ALERT_ALREADY_CANCELED)
                        showCancelErrorAlert(noContentError)
                    }
                    409 -> launchRestartEvent()

                    else -> {
                        val genericErrorCode = resources.getString(R.string.NO_INTERNET_ERROR)
                        showCancelErrorAlert(genericErrorCode)
                    }
                }
            }

            private fun showCancelErrorAlert(errorMessage: String) {
                val alertManager = AlertManager.getInstance(this@CancelPushActivity)
                val errorAlertListener = object : AppCrueAlert.AppCrueAlertListener {
                    override fun onAccept() {}

                    override fun onCancel() {}

                    override fun onCustomButtonClicked() {}
                }
                val customAlert = alertManager?.getCustomAlert(AlertManager.AlertType.ERROR, errorAlertListener)
                customAlert?.setDescText(errorMessage)
                customAlert?.setButtonOkText(resources.getString(R.string.BTN_ACCEPT))
                // Allowing state loss lets the alert be committed even if the response arrives
                // after the activity has saved its state.
                customAlert?.create()?.build()?.showAllowingStateLoss(supportFragmentManager.beginTransaction(), AppCrueAlert.TAG)
            }

            // The local flag and the stored commercial disclaimer are cleared before the success
            // alert, so the app's state already reflects the cancellation when the user sees it.
            override fun onDisclaimerUpdated(response: LibConnectDisclaimersUpdateResponse) {
                showLoader(false)
                UserInfoDataModel.getInstance().userInfo.acceptCommercialMessage = false
                AppCrueCryptedPrefs.getInstance().removeCommercialPushDisclaimer()
                showCancelSuccessAlert()
                // The cancellation event is only logged here, after the service confirms, so
                // failed attempts never reach analytics.
                logCancelAnalytics()
            }

            private fun showCancelSuccessAlert() {
                val alertManager = AlertManager.getInstance(this@CancelPushActivity)
                val successAlertListener = object : AppCrueAlert.AppCrueAlertListener {
                    override fun onAccept() {}

                    override fun onCancel() {}

                    override fun onCustomButtonClicked() {}
                }
                val customAlert = alertManager?.getCustomAlert(AlertManager.AlertType.INFO, successAlertListener)
                customAlert?.setDescText(resources.getString(R.string.NO_PUBLI_ALERT_SUCCESS))
                customAlert?.setButtonOkText(resources.getString(R.string.BTN_ACCEPT))
                customAlert?.create()?.build()?.showAllowingStateLoss(supportFragmentManager.beginTransaction(), AppCrueAlert.TAG)
            }

        }, AppCrueCryptedPrefs.getInstance().lastStoredToken,
                false, cancelReason)
    }

    /**
     * Método que se encarga de pre-establecer el motivo por el que el usuario desea
     * cancelar las notificaciones push comerciales.
     * @param view - Representación del RadioButton clicado en la vista.
     */
    fun onClickRadioButton(view: View) {
        val radioBt = view as AppCompatRadioButton
        // Cuando se marca el radioButton, se actualiza el campo necesario para pasarlo por parámetro
        // a la petición del servicio
        if (radioBt.isChecked) {
            // The reason sent to the service and to analytics is the visible label of the checked
            // option. For rdCancel4 it is the text typed in the custom field, taken when the
            // request is built (observeCancelSubscription).
            cancelReason = radioBt.text.toString()
            toggleCancelPushButton(true)
        } else {
            // Unchecking an option disables the send button again.
            toggleCancelPushButton(false)
        }
        // The custom field's visibility is recomputed on every click, whichever option was
        // clicked.
        checkShowCustomReason(radioBt)
    }

    /**
     * Método que se encarga de mostrar el diálogo para confirmar la cancelación de las notificaciones
     * comerciales.
     */
    @SuppressLint("CommitTransaction")
    fun showCancelConfirmAlert() {
        val alertManager = AlertManager.getInstance(this)
        val listener = object : AppCrueAlert.AppCrueAlertListener {
            override fun onAccept() {
                // The request only starts after the user accepts the confirmation.
                observeCancelSubscription()
            }

            override fun onCancel() {
                // Declining the confirmation leaves the screen through back navigation, not only
                // the dialog.
                onBackPressedDispatcher.onBackPressed()
            }

            override fun onCustomButtonClicked() {
            }
        }
        val customAlert = alertManager?.getCustomAlert(
                AlertManager.AlertType.INFO, listener)
        customAlert?.setDescText(resources.getString(R.string.NO_PUBLI_ALERT_CONFIRM))
        customAlert?.setButtonCancelText(resources.getString(R.string.NO))
        customAlert?.setButtonOkText(resources.getString(R.string.YES))
        customAlert?.create()?.build()?.showAllowingStateLoss(supportFragmentManager.beginTransaction(), AppCrueAlert.TAG)
    }

    companion object {
        const val TAG = "NotificationGenActivity"
    }
}
