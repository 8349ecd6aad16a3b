/*
 * Base for form fragments, setting up the form toolbar with a white back arrow and title. It also
 * shows the privacy conditions dialog from the app-wide disclaimers view model, using the current
 * app language.
 */
package net.cyritro.features.base

import android.graphics.Color
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.Observer
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.features.disclaimer.fragments.mvvm.view.FormConditionsFragment
import net.cyritro.features.form.activities.FormActivity
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse
import net.cyritro.libuniversiacore.LocaleHelper

abstract class FormBaseFragment: BaseFragment() {
    /**
     * Makes the toolbar the activity's action bar with the given title, then tints the standard
     * back arrow and the title white.
     */
    fun initFormToolbar(tbToolbar: Toolbar, title: String?) {
        compatActivity.setSupportActionBar(tbToolbar)

        compatActivity.supportActionBar?.let { ab ->
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
            ab.title = title

            val upArrow =
                ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, compatActivity.theme)
                    ?.apply {
                        // SRC_ATOP paints the arrow's visible pixels white and keeps its
                        // transparency.
                        colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.WHITE,
                            BlendModeCompat.SRC_ATOP
                        )
                    }
            compatActivity.supportActionBar?.setHomeAsUpIndicator(upArrow)
            tbToolbar.setTitleTextColor(Color.WHITE)
        }

        // The navigation arrow acts like the system back button.
        tbToolbar.setNavigationOnClickListener { compatActivity.onBackPressed() }
    }

    /**
     * Shows the privacy conditions the form's checkbox accepts, in the app language. The texts
     * come from the disclaimers service once and are kept by its view model.
     */
    fun showConditionsDialog(formActivity: FormActivity?) {
        // Without a form activity there is no fragment manager to show the dialog, so nothing
        // happens.
        if (formActivity == null) return
        val disclaimers = AppCrueApplication.getAppInstance().appViewModelFactory.disclaimersViewModel.disclaimer
        // Observed once: the dialog opens on the first texts, cached or just received.
        disclaimers.observe(viewLifecycleOwner, object : Observer<LibConnectDisclaimersInfoResponse?> {
            override fun onChanged(value: LibConnectDisclaimersInfoResponse?) {
                // Null values are skipped and the observer stays attached until real texts arrive.
                if (value == null) return
                // Removed before showing, so later updates to the disclaimers do not open the
                // dialog again.
                disclaimers.removeObserver(this)
                val conditions = value.getDisclaimer(
                    LocaleHelper.getInstance(formActivity).language,
                    LibConnectDisclaimersInfoResponse.DisclaimerType.LOGIN_PRIVACY
                )
                val dialog = FormConditionsFragment()
                // When no login-privacy disclaimer exists for the language, the dialog shows the
                // literal "NO DATA".
                dialog.setContent(conditions?.discDescription ?: "NO DATA")
                // showAllowingStateLoss lets the dialog appear even if the activity state has
                // already been saved.
                dialog.showAllowingStateLoss(formActivity.supportFragmentManager, FormConditionsFragment.TAG)
            }
        })
    }
}
