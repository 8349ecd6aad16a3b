/*
 * Runs a multi-step onboarding flow inside one container view, where callers move between steps by
 * passing a FragmentOBName to navToFragment; onCreate always starts at INIT. The companion object
 * holds the nullable network responses for the flow as process-wide state that outlives any single
 * activity instance, and AnalyticsOnboard reads onboardFinishData from it. onCreate must create
 * the Loader before showLoader is called. showBiometricExceptionAlert shows an error alert whose
 * callback receives the failed endpoint and this activity.
 */
package net.cyritro.features.onboardbiometrics.activities.mvvm.views

import android.content.Intent
import android.os.Bundle

import net.cyritro.R
import net.cyritro.features.base.CoreActivity
import net.cyritro.features.onboardbiometrics.fragments.mvvm.views.OnboardTuiBiometricsFragment
import net.cyritro.features.onboardbiometrics.fragments.mvvm.views.OnboardTuiFinalFragment
import net.cyritro.features.onboardbiometrics.fragments.mvvm.views.OnboardTuiInitFragment
import net.cyritro.features.onboardbiometrics.fragments.mvvm.views.OnboardTuiResultFragment
import net.cyritro.libuniversiacore.AppCrueAlert
import net.cyritro.libuniversiacore.BaseDialogFragment
import net.cyritro.network.responses.OnboardFinishResponse
import net.cyritro.network.responses.OnboardInfoResponse
import net.cyritro.network.responses.OnboardPhotoResponse
import net.cyritro.network.responses.OnboardStartResponse
import net.cyritro.utils.alerts.AlertManager
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.views.Loader

class OnboardTuiActivity : CoreActivity() {

    enum class FragmentOBName {
        INIT, RESULT, FINISH, BIOMETRICS
    }

    /**
     * Handed, along with this activity, to BiometricExceptionAlertCallback so the alert's callback
     * knows which step raised the error.
     */
    enum class BiometricExceptionOBEndpoints {
        GATHER, UPLOAD_TUI, FINISH
    }

    /**
     * Assigned in onCreate; calling showLoader before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLoader: Loader

    /**
     * These start null, live as static state shared across fragments and AnalyticsOnboard, and
     * survive activity recreation because nothing here resets them.
     */
    companion object{
        var onboardStartData : OnboardStartResponse? = null
        var onboardPhotoData : OnboardPhotoResponse? = null
        var onboardInfoData : OnboardInfoResponse? = null
        var onboardFinishData : OnboardFinishResponse? = null

    }

    /**
     * Each branch swaps in a new fragment instance with slide animations; commitNow runs
     * synchronously, so the fragment is attached before this returns, and no transaction is added
     * to the back stack.
     */
    fun navToFragment(name: FragmentOBName?) {
        when(name) {
            FragmentOBName.INIT -> {
                supportFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left
                ).replace(R.id.container, OnboardTuiInitFragment()).commitNow()
            }
            FragmentOBName.FINISH -> {
                supportFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left
                ).replace(R.id.container, OnboardTuiFinalFragment()).commitNow()
            }
            FragmentOBName.BIOMETRICS -> {
                supportFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left
                ).replace(R.id.container, OnboardTuiBiometricsFragment()).commitNow()
            }
            FragmentOBName.RESULT -> {
                supportFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left
                ).replace(R.id.container, OnboardTuiResultFragment()).commitNow()
            }
            null -> {
                //Nada
            }
        }
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboard_tui)

        //Instancially the view
        mLoader = Loader(this)

        // Runs on every creation, so after recreation replace discards any restored fragment and
        // the flow restarts at INIT.
        navToFragment(FragmentOBName.INIT)

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        AppLog.d("OnboardTuiActivity","Volviendo a la actividad....")
    }

    /**
     * Every builder step is safe-called, so if AlertManager or any step yields null no alert
     * appears; showAllowingStateLoss lets it show even after state has been saved.
     */
    fun showBiometricExceptionAlert(alertDesc : String?, biometricExceptionOBEndpoints: OnboardTuiActivity.BiometricExceptionOBEndpoints){

        AlertManager.getInstance(this)?.getCustomAlert(
            AlertManager.AlertType.ERROR,
            BiometricExceptionAlertCallback(biometricExceptionOBEndpoints,this))?.setDescText(alertDesc)?.create()?.build()?.showAllowingStateLoss(
                supportFragmentManager.beginTransaction(),
                AppCrueAlert.TAG)

    }

    /**
     * True shows the loader and false cancels it.
     */
    fun showLoader(status : Boolean){
        if(status){
            mLoader.show()
        }
        else{
            mLoader.cancel()
        }
    }

}
