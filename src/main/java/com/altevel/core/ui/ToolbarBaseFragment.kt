/*
 * Gives each module screen its binding, its list adapter and its injected view model factory and
 * executors, and forwards toolbar, loading and error requests to the hosting activity when that is
 * a BaseModuleActivity, looked up anew on every call.
 */
package com.altevel.core.ui

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.util.AppExecutors
import javax.inject.Inject

/**
 * A screen of a SIGMA module: it keeps its binding and list adapter, and reaches the host
 * activity's toolbar, loading and error views. Outside a BaseModuleActivity those calls do
 * nothing.
 */
abstract class ToolbarBaseFragment<A, VB : ViewBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    /**
     * The subclass must assign this before it is read, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    var adapter: A? = null

    /**
     * Both injected fields stay unset until a component injects this fragment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Null before attach and after detach, so a call from a late callback is dropped instead of
     * reaching an activity that is gone.
     */
    private val moduleActivity: BaseModuleActivity<*, *>?
        get() = activity as? BaseModuleActivity<*, *>

    fun hideError() {
        moduleActivity?.hideError()
    }

    fun showError(retry: () -> Unit, message: String) {
        moduleActivity?.showError(retry, message)
    }

    fun showLoading(show: Boolean) {
        moduleActivity?.showLoading(show)
    }

    fun showBackButton(show: Boolean) {
        moduleActivity?.showBackButton(show)
    }

    fun showFilterToolbar(title: String, onClickListener: View.OnClickListener) {
        moduleActivity?.showFilterToolbar(title, onClickListener)
    }

    fun setToolbarTitle(title: String) {
        moduleActivity?.setToolbarTitle(title)
    }

    fun filterStatus(isActivated: Boolean) {
        moduleActivity?.filterStatus(isActivated)
    }

    fun showCertificateError(color: Int, preferences: SigmaModulePreferences<ModuleConfiguration>) {
        moduleActivity?.showCertificateError(color, preferences)
    }
}
