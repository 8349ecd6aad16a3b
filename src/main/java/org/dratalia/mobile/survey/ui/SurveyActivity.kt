package org.dratalia.mobile.survey.ui

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.ui.BaseModuleActivity
import com.altevel.core.ui.components.BannerComponent
import com.altevel.core.ui.components.ErrorComponent
import com.altevel.core.ui.components.LoadingComponent

import org.dratalia.mobile.survey.R
import org.dratalia.mobile.survey.data.SurveyModuleConfiguration
import org.dratalia.mobile.survey.databinding.ActivitySurveyBinding

/**
 * Host of the surveys module, opened by the app once the module is configured. It shows the
 * module's navigation graph, whose start is the survey home screen, under a toolbar in the
 * module's primary colour.
 */
class SurveyActivity :
    BaseModuleActivity<ActivitySurveyBinding, SurveyModuleConfiguration>() {

    // Read when first needed: the stored configuration, written before this activity starts.
    private val preferences: SigmaModulePreferences<SurveyModuleConfiguration> by lazy {
        getPreferences(this)
    }

    override fun onLanguageChange() {
        // Do nothing.
    }

    override fun getPreferences(c: Context): SigmaModulePreferences<SurveyModuleConfiguration> =
        SigmaModulePreferences(c, PREFERENCES_NAME, null)

    override val rootView: ConstraintLayout
        get() = binding.root

    override fun setupBinding() {
        binding = ActivitySurveyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun filterStatus(isActivated: Boolean) {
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

    override fun getNavigationGraph(): Int = R.xml.nav_graph_survey

    /**
     * A plain title hides both the filter and the calendar controls.
     */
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
        binding.ivFilterOn.visibility = View.GONE
        binding.clFilter.setOnClickListener(onClickListener)
    }

    override fun initToolbar() {
        binding.toolbar.apply {
            // parseColor throws IllegalArgumentException unless primaryColor is a valid colour
            // string such as "#RRGGBB".
            setBackgroundColor(Color.parseColor(preferences.primaryColor))
            setSupportActionBar(this)
            setNavigationOnClickListener { view -> onViewClicked(this@SurveyActivity, view) }
        }
    }

    override fun onBackPressed() {
        // On the home screen, back closes the module instead of going through the graph.
        if (preferences.isHome) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * The SharedPreferences file of the surveys module's configuration.
         */
        const val PREFERENCES_NAME = "survey_preferences"

        /**
         * The toolbar's navigation click: back, as in the marks module. The app's
         * ClickListenerDispatcher sends its default kind here too.
         */
        @JvmStatic
        fun onViewClicked(activity: SurveyActivity, view: View) {
            activity.onBackPressed()
        }
    }
}
