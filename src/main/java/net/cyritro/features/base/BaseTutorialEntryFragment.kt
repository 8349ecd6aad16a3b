/*
 * Base fragment that fills a tutorial entry's button, image and description views from
 * mTutorialEntry. Tapping the button opens the entry's URL as an external-webview destination
 * through NavigationManager. mTutorialEntry is lateinit, so a subclass must set it before calling
 * setUpEntries or before the button can be tapped.
 */
package net.cyritro.features.base

import android.app.Activity
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import net.cyritro.R
import net.cyritro.global.models.TutorialEntry
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.texts.HtmlParser

open class BaseTutorialEntryFragment : Fragment() {

    // region VARIABLES
    lateinit var mTutorialEntry: TutorialEntry

    // endregion VARIABLES

    // region HELPERS
    private val compatActivity: AppCompatActivity?
        get() = activity as AppCompatActivity?

    // endregion HELPERS

    // region INIT
    private val mSafeClickListener = object : OnSafeClickListener() {
        // Any of the four tutorial button ids opens the entry URL; clicks from other views are
        // ignored.
        override fun onSafeClick(v: View) {
            when(v.id) {
                R.id.btnTutorialFullImg,
                R.id.btnTutorialFullText,
                R.id.btnTutorialImgAndText,
                R.id.btnTutorialOnlyButton -> {
                    openExternalBrowser(mTutorialEntry.url)
                }
            }
        }
    }

    private fun setUpEntryButton(tutorialEntryButton: Button) {
        val btnText = mTutorialEntry.button
        val url = mTutorialEntry.url

        // The button is shown only when both its text and the URL are non-empty. Otherwise it is
        // hidden and its listener cleared, so it can never open an empty link.
        if(!btnText.isNullOrEmpty() && !url.isNullOrEmpty()) {
            tutorialEntryButton.visibility = View.VISIBLE
            tutorialEntryButton.text = btnText
            tutorialEntryButton.setOnClickListener(mSafeClickListener)
        } else {
            tutorialEntryButton.visibility = View.GONE
            tutorialEntryButton.setOnClickListener(null)
        }
    }

    private fun setUpEntryDesc(tutorialEntryDesc: TextView?) {
        if(tutorialEntryDesc == null) return

        // The entry description is parsed as HTML into the view's text.
        tutorialEntryDesc.text = HtmlParser.setTextViewHTML(
            HtmlParser.TextViewParams(
                "Noticia",
                mTutorialEntry.id,
                mTutorialEntry.description,
                mTutorialEntry.description
            ),
            compatActivity,
            true
        )
        // Without LinkMovementMethod, links in the parsed HTML would be displayed but not respond
        // to taps.
        tutorialEntryDesc.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setUpEntryImage(tutorialEntryImg: ImageView?) {
        if(tutorialEntryImg == null) return

        // A null image URL is replaced by the literal "http" before loading, and
        // not_found_drawable is passed as the drawable resource.
        BitmapsUtils.GlideLoadImage(
            compatActivity,
            mTutorialEntry.imgUrl ?: "http",
            R.drawable.not_found_drawable,
            tutorialEntryImg, null, null, full = true,
            cacheable = true, rounded = null
        )
    }

    /**
     * Only the button is required; a null image or description view is skipped by its setup
     * method.
     */
    fun setUpEntries(
        tutorialEntryButton: Button,
        tutorialEntryImg: AppCompatImageView?,
        tutorialEntryDesc: AppCompatTextView?
    ) {
        setUpEntryButton(tutorialEntryButton)
        setUpEntryImage(tutorialEntryImg)
        setUpEntryDesc(tutorialEntryDesc)
    }

    // region CONTEXT
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            // Fails when the host activity is not an AppCompatActivity
            context as AppCompatActivity
        }
    }

    // endregion CONTEXT

    // region FUNCTIONAL
    fun openExternalBrowser(url: String?) {
        // The "webviewExternal" type with the entry URL is what NavigationManager uses to route
        // this item; the other two fields are left null.
        val nEvent = BaseItem(
            null,
            null,
            "webviewExternal",
            url
        )

        NavigationManager.navigateToDestiny(compatActivity, nEvent)
    }

    companion object {
        const val TAG = "BaseTutorialEntryFragment"
    }
    // endregion FUNTIONAL
}
