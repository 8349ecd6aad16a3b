package net.cyritro.features.tutorial.fragments.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.cyritro.R
import net.cyritro.databinding.FragmentTutorialDialogBinding
import net.cyritro.features.base.BaseDialogFragment
import net.cyritro.features.tutorial.listeners.TutorialClickListener
import net.cyritro.global.models.TutorialEntry
import net.cyritro.libuniversiacore.OnSafeClickListener

/**
 * Popup home shows with the university's tutorial: its page in the layout its type names, and a
 * close button that hands the dialog to the listener.
 */
class TutorialDialogFragment : BaseDialogFragment() {

    private lateinit var mBinding: FragmentTutorialDialogBinding

    /**
     * Tutorial to show, set before the dialog is shown
     */
    var tutorial: TutorialEntry? = null

    var itemClickListener: TutorialClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
        // Back does not close it: only the close button does, so home always hears of the close.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentTutorialDialogBinding.inflate(inflater, container, false)

        val entries = listOfNotNull(tutorial)
        mBinding.vpTutorial.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = entries.size

            override fun createFragment(position: Int): Fragment = newEntryFragment(entries[position])
        }
        // The indicators only mean something with more than one page.
        mBinding.llTutorialIndicators.visibility = if (entries.size > 1) View.VISIBLE else View.GONE

        mBinding.flTutorialFullImgClose.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                itemClickListener?.onCloseClick(this@TutorialDialogFragment)
                    ?: dismissAllowingStateLoss()
            }
        })
        return mBinding.root
    }

    /**
     * The page for the entry's type; "imageAndText" and any unknown type get image and text, the
     * layout that shows every part of an entry.
     */
    private fun newEntryFragment(entry: TutorialEntry): Fragment {
        return when (entry.type) {
            TYPE_FULL_IMAGE -> FullImageDialogEntryFragment(entry)
            TYPE_FULL_TEXT -> FullTextDialogEntryFragment(entry)
            TYPE_ONLY_BUTTON -> OnlyButtonDialogEntryFragment(entry)
            else -> ImageAndTextDialogEntryFragment(entry)
        }
    }

    companion object {
        const val TAG = "TutorialDialogFragment"

        // Values of TutorialEntry.type
        const val TYPE_FULL_IMAGE = "fullImage"
        const val TYPE_FULL_TEXT = "fullText"
        const val TYPE_ONLY_BUTTON = "onlyButton"
    }
}
