/*
 * Shows one tutorial entry as an image with a button. The fragment inflates its own data-binding
 * layout, takes the button and image view from it and hands them to the inherited setUpEntries,
 * together with the entry stored by the second constructor.
 */
package net.cyritro.features.tutorial.fragments.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import net.cyritro.R
import net.cyritro.databinding.ItemTutorialFullImageBinding
import net.cyritro.features.base.BaseTutorialEntryFragment
import net.cyritro.global.models.TutorialEntry

class FullImageDialogEntryFragment : BaseTutorialEntryFragment {

    /**
     * Android recreates fragments through this no-argument constructor. It assigns no tutorial
     * entry.
     */
    constructor()
    constructor(tutorialEntry: TutorialEntry) {
        this.mTutorialEntry = tutorialEntry
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: ItemTutorialFullImageBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_tutorial_full_image,
            container,
            false
        )

        val tutorialFullImgButton = binding.btnTutorialFullImg
        val fullImgView = binding.ivTutorialFullImg

        setUpEntries(tutorialFullImgButton, fullImgView, null)

        return binding.root

    }

    companion object {
        const val TAG = "FullImageDialogEntryFragment"
    }
}
