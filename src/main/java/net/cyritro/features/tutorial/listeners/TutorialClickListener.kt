package net.cyritro.features.tutorial.listeners

import net.cyritro.features.tutorial.fragments.mvvm.view.TutorialDialogFragment

/**
 * Clicks on the tutorial popup. The host decides what follows the close (home runs its next
 * start-up step), so the dialog does not dismiss itself.
 */
interface TutorialClickListener {
    /**
     * Called with the dialog whose close button the user tapped
     */
    fun onCloseClick(dialogFragment: TutorialDialogFragment)
}
