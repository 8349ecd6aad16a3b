/*
 * Shows one tutorial entry as text with a button. Its layout supplies a button and a text view,
 * and both go to the inherited setUpEntries along with the entry that the second constructor
 * stores in mTutorialEntry.
 */
package net.cyritro.features.tutorial.fragments.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import net.cyritro.R
import net.cyritro.databinding.ItemTutorialFullTextBinding
import net.cyritro.features.base.BaseTutorialEntryFragment
import net.cyritro.global.models.TutorialEntry

class FullTextDialogEntryFragment : BaseTutorialEntryFragment {

    constructor()
    constructor(tutorialEntry: TutorialEntry) {
        this.mTutorialEntry = tutorialEntry
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The false flag keeps the inflated view detached. The fragment manager adds the returned
        // root to container itself.
        val binding: ItemTutorialFullTextBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_tutorial_full_text,
            container,
            false
        )

        val tutorialFullTxtButton = binding.btnTutorialFullText
        val fullTxtView = binding.tvTutorialFullText

        setUpEntries(tutorialFullTxtButton, null, fullTxtView)

        return binding.root

    }

    companion object {

        const val TAG = "FullTextDialogEntryFragment"

    }

}
