/*
 * Shows a tutorial entry that consists of a button only. The layout is inflated through data
 * binding, and its single button is handed to the inherited setUpEntries with null for both the
 * image and the text view.
 */
package net.cyritro.features.tutorial.fragments.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import net.cyritro.R
import net.cyritro.databinding.ItemTutorialOnlyButtonBinding
import net.cyritro.features.base.BaseTutorialEntryFragment
import net.cyritro.global.models.TutorialEntry

class OnlyButtonDialogEntryFragment : BaseTutorialEntryFragment {

    /**
     * This constructor is used when Android recreates the fragment. Unlike the second constructor,
     * it leaves mTutorialEntry unassigned here.
     */
    constructor()
    constructor(tutorialEntry: TutorialEntry) {
        this.mTutorialEntry = tutorialEntry
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: ItemTutorialOnlyButtonBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_tutorial_only_button,
            container,
            false
        )

        val tutorialOnlyButton = binding.btnTutorialOnlyButton

        setUpEntries(tutorialOnlyButton, null, null)

        return binding.root

    }

    companion object {
        const val TAG = "OnlyButtonDialogEntryFragment"
    }
}
