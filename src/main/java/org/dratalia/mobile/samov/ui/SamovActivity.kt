/*
 * Hosts the module's navigation graph and supplies the base module activity with its views, colour
 * and preferences through a view binding. Injection runs before super.onCreate so that preferences
 * is set before any base-class creation code runs. Each of the three toolbar methods sets the
 * title and shows at most one of the filter and calendar containers. A back press ends the
 * activity on the home screen and is otherwise passed to the base class.
 */
package org.dratalia.mobile.samov.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.altevel.core.ui.BaseModuleActivity
import com.altevel.core.ui.components.BannerComponent
import com.altevel.core.ui.components.ErrorComponent
import com.altevel.core.ui.components.LoadingComponent

import javax.inject.Inject

import org.dratalia.mobile.samov.R
import org.dratalia.mobile.samov.data.SamovModuleConfiguration
import org.dratalia.mobile.samov.data.preferences.SamovPreferences
import org.dratalia.mobile.samov.databinding.ActivitySamovBinding

class SamovActivity :
    BaseModuleActivity<ActivitySamovBinding, SamovModuleConfiguration>() {

    @Inject
    internal lateinit var preferences: SamovPreferences

    val visibleFragment: Fragment
        get() {
            // Takes the last fragment the support manager holds; with no fragments the index is -1
            // and the lookup throws.
            val navHostFragment = supportFragmentManager.fragments
            return navHostFragment[navHostFragment.size - 1]
        }

    override fun onLanguageChange() {
        // Do nothing.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must stay above super.onCreate because preferences is lateinit, and reading it
        // before injection throws.
        Injectors.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Builds a separate preferences object for the given context instead of returning the injected
     * one.
     */
    override fun getPreferences(c: Context): SamovPreferences =
        SamovPreferences(c, null)

    override val rootView: ConstraintLayout
        get() = binding.root

    override fun setupBinding() {
        binding = ActivitySamovBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun filterStatus(isActivated: Boolean) {
        // Only the active-filter icon changes here; the filter container keeps whatever visibility
        // the toolbar methods gave it.
        binding.ivFilterOn.visibility = if (isActivated) View.VISIBLE else View.GONE
    }

    override val bannerComponent: BannerComponent
        get() = binding.bannerComponent

    override val color: String
        get() = preferences.primaryColor

    override val errorComponent: ErrorComponent
        get() = binding.errorComponent

    override val loadingComponent: LoadingComponent
        get() = binding.loadingComponent

    override fun getNavigationGraph(): Int = R.xml.nav_graph_samov

    override fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
        binding.clFilter.visibility = View.GONE
        binding.clCalendar.visibility = View.GONE
    }

    override fun showCalendarToolbar(title: String, onClickListener: View.OnClickListener) {
        supportActionBar?.title = title
        binding.clFilter.visibility = View.GONE
        binding.clCalendar.visibility = View.VISIBLE
        binding.clCalendar.setOnClickListener(onClickListener)
    }

    override fun showFilterToolbar(title: String, onClickListener: View.OnClickListener) {
        supportActionBar?.title = title
        binding.clFilter.visibility = View.VISIBLE
        binding.clCalendar.visibility = View.GONE
        // Showing the filter toolbar always hides the active-filter icon, so filterStatus(true)
        // has to be called afterwards to show it again.
        binding.ivFilterOn.visibility = View.GONE
        binding.clFilter.setOnClickListener(onClickListener)
    }

    override fun initToolbar() {
        val colorString = preferences.primaryColor
        binding.apply {
            toolbar.apply {
                // parseColor throws IllegalArgumentException when primaryColor is not a colour
                // string it can read.
                setBackgroundColor(Color.parseColor(colorString))
                setSupportActionBar(this)
                setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }
    }

    override fun onBackPressed() {
        // On the home screen, back closes the whole activity instead of going back through the
        // base class.
        if (preferences.isHome) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /** The toolbar's navigation button goes back, as the listener initToolbar sets does. */
        @JvmStatic
        fun onNavigationClick(activity: SamovActivity, view: View) {
            activity.onBackPressed()
        }
    }
}
