/*
 * Shows a settings screen that lists the app's configured locales in a vertical RecyclerView, and
 * opens a confirmation alert when one is chosen. onCreate must bind the layout first, because the
 * toolbar setup, the adapter setup and every later use of mBinding read that lateinit binding. The
 * activity passes itself to LanguagesAdapter as the ILangsClickListener, and selectLang sends the
 * chosen locale on to showChangeLangAlert. The toolbar navigation listener, the home menu item and
 * the static companion handler all call onBackPressedDispatcher, so any registered back callbacks
 * run before the screen closes.
 */
package net.cyritro.features.settings.activities.languages

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.b_2
import androidx.recyclerview.widget.LinearLayoutManager
import net.cyritro.R
import net.cyritro.databinding.ActivityLanguagesBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.global.models.Locale
import net.cyritro.libuniversiacore.AppCrueAlert
import net.cyritro.utils.alerts.AlertManager

class LanguagesActivity : BaseActivity(), ILangsClickListener {

    companion object {
        const val TAG = "LanguagesActivity"

        // Toolbar back arrow, reached through ClickListenerDispatcher kind 8
        @JvmStatic
        fun onToolbarNavigationClick(activity: LanguagesActivity, view: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Set only in onCreate by DataBindingUtil.setContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityLanguagesBinding

    /**
     * Makes the binding's toolbar the action bar with an up arrow, sets the same title on the
     * action bar and the activity, and tints the back arrow white with SRC_ATOP so that only its
     * opaque pixels change colour.
     */
    private fun initLangsToolbar() {
        setSupportActionBar(mBinding.tbToolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            val title = resources.getString(R.string.SETTINGS_EDIT_LANGUAGE_TITLE)
            this.title = title
            // Inside run, the unqualified title refers to the ActionBar, so the activity title
            // needs the qualified receiver.
            this@LanguagesActivity.setTitle(title)

            val upArrow: Drawable? =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.abc_ic_ab_back_material,
                    theme
                )
            upArrow?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.WHITE, BlendModeCompat.SRC_ATOP
            )
            supportActionBar?.setHomeAsUpIndicator(upArrow);

            mBinding.tbToolbar.setTitleTextColor(Color.WHITE)
        }

        mBinding.tbToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * The activity is passed twice: once as the Activity the adapter uses for resources and
     * colours, and once as the click listener. The locales come from the app config, and a null
     * list gives an empty list on screen.
     */
    fun setAdapter() {
        val adapter = LanguagesAdapter(
            this,
            this,
            AppInfoDataModel.getInstance().appConfig.locales
        )
        val llm = LinearLayoutManager(this)
        llm.orientation = LinearLayoutManager.VERTICAL
        mBinding.rvLanguages.adapter = adapter
        mBinding.rvLanguages.layoutManager = llm
        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // it can skip a full relayout.
        mBinding.rvLanguages.setHasFixedSize(true)
    }

    /**
     * Turns the loader on, then builds a LANGUAGES alert whose ChangeLangAlertListener holds this
     * activity and the chosen locale. If any step in the safe-call chain returns null, no alert is
     * shown. showAllowingStateLoss lets the transaction go ahead even after the state has been
     * saved.
     */
    private fun showChangeLangAlert(locale: Locale?) {
        showLoader(true)
        val alert = AlertManager.getInstance(this)?.getCustomAlert(
            AlertManager.AlertType.LANGUAGES,
            ChangeLangAlertListener(
                this,
                locale
            )
        )
        val built: AppCrueAlert? = alert?.create()?.build()
        built?.let {
            it.showAllowingStateLoss(
                supportFragmentManager.beginTransaction(),
                AppCrueAlert.TAG
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_languages)
        initLangsToolbar()
        setAdapter()
        setupAnalytics()
    }

    /**
     * The home id is the action-bar up button, and it is consumed here by returning true; other
     * items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The locale may be null and is passed on without a check.
     */
    override fun selectLang(locale: Locale?) {
        showChangeLangAlert(locale)
    }


    /**
     * Logs an openScreen event whose parameters carry the screenName value editLanguages.
     */
    fun setupAnalytics() {
        val params = b_2.d("screenName", "editLanguages")
        logAnalytics(params, "openScreen")
    }
}
