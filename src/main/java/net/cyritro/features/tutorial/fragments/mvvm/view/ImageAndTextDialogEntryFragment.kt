/*
 * Shows one tutorial entry with both an image and text next to a button. The constructor stores
 * the entry in the inherited mTutorialEntry. onCreateView inflates the layout and passes all three
 * of its views to setUpEntries.
 */
package net.cyritro.features.tutorial.fragments.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import net.cyritro.R
import net.cyritro.databinding.ItemTutorialImageAndTextBinding
import net.cyritro.features.base.BaseTutorialEntryFragment
import net.cyritro.global.models.TutorialEntry

class ImageAndTextDialogEntryFragment : BaseTutorialEntryFragment {

    constructor()
    constructor(tutorialEntry: TutorialEntry) {
        this.mTutorialEntry = tutorialEntry
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: ItemTutorialImageAndTextBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_tutorial_image_and_text,
            container,
            false
        )

        val tutorialImgAndTextButton = binding.btnTutorialImgAndText
        val imgAndTextImgView = binding.ivTutorialImgAndText
        val imgAndTextTextView = binding.tvTutorialImgAndText

        // The argument order is button, image view, then text view. The sibling fragments pass
        // null in the slot whose view their layout lacks.
        setUpEntries(tutorialImgAndTextButton, imgAndTextImgView, imgAndTextTextView)

        return binding.root

    }

    companion object {
        const val TAG = "ImageAndTextDialogEntryFragment"
    }
}
