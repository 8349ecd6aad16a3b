package com.altevel.core.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.ui.components.BannerComponent
import com.altevel.core.ui.components.ErrorComponent
import com.altevel.core.ui.components.LoadingComponent

/**
 * The host of a SIGMA module: a toolbar, the module's navigation graph, and the loading, error and
 * banner views its fragments share through ToolbarBaseFragment. The subclass gives the binding,
 * the views and the graph; the graph is shown in the view of rootView tagged NAV_HOST_TAG.
 */
abstract class BaseModuleActivity<VB : ViewBinding, MC : ModuleConfiguration> : AppCompatActivity() {

    lateinit var binding: VB

    abstract fun onLanguageChange()

    abstract fun getPreferences(c: Context): SigmaModulePreferences<MC>

    abstract val rootView: ConstraintLayout

    /**
     * Inflates the binding and sets it as the content view.
     */
    abstract fun setupBinding()

    /**
     * Shows whether a filter is applied to what the screen lists.
     */
    abstract fun filterStatus(isActivated: Boolean)

    abstract val bannerComponent: BannerComponent

    /**
     * The module's primary colour as a colour string, e.g. "#3366CC".
     */
    abstract val color: String

    abstract val errorComponent: ErrorComponent

    abstract val loadingComponent: LoadingComponent

    abstract fun getNavigationGraph(): Int

    abstract fun setToolbarTitle(title: String)

    abstract fun showCalendarToolbar(title: String, onClickListener: View.OnClickListener)

    abstract fun showFilterToolbar(title: String, onClickListener: View.OnClickListener)

    abstract fun initToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()
        initToolbar()
        // A recreated activity gets its NavHostFragment back from the fragment manager.
        if (savedInstanceState == null) {
            val container = rootView.findViewWithTag<ViewGroup>(NAV_HOST_TAG)
            if (container.id == View.NO_ID) container.id = View.generateViewId()
            val navHost = NavHostFragment.create(getNavigationGraph())
            supportFragmentManager.beginTransaction()
                .replace(container.id, navHost)
                .setPrimaryNavigationFragment(navHost)
                .commitNow()
        }
    }

    /**
     * Back goes to the previous destination of the graph, and closes the module from its first.
     */
    override fun onBackPressed() {
        val navHost = supportFragmentManager.primaryNavigationFragment as? NavHostFragment
        if (navHost == null || !navHost.navController.popBackStack()) {
            super.onBackPressed()
        }
    }

    fun showBackButton(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    fun showLoading(show: Boolean) {
        loadingComponent.show(show)
    }

    fun showError(retry: () -> Unit, message: String) {
        errorComponent.show(message, RETRY_TEXT, Color.parseColor(color), retry)
    }

    fun hideError() {
        errorComponent.hide()
    }

    /**
     * The connection to the module's server can't be trusted: the module can't be used, so the
     * only way out is to leave it. The stored session is marked so the next visit starts afresh.
     */
    fun showCertificateError(color: Int, preferences: SigmaModulePreferences<ModuleConfiguration>) {
        preferences.logout = true
        loadingComponent.show(false)
        bannerComponent.show(CERTIFICATE_TITLE, color)
        errorComponent.show(CERTIFICATE_MESSAGE.format(preferences.name), CLOSE_TEXT, color) {
            finish()
        }
    }

    companion object {
        /** android:tag of the view, inside rootView, that holds the navigation graph. */
        const val NAV_HOST_TAG = "nav_host_container"

        // The core ships no resources, so its few texts live here.
        private const val RETRY_TEXT = "Reintentar"
        private const val CLOSE_TEXT = "Cerrar"
        private const val CERTIFICATE_TITLE = "Conexión no segura"
        private const val CERTIFICATE_MESSAGE =
            "No se ha podido verificar el certificado del servidor. Contacta con %s."
    }
}
