package org.dratalia.mobile.samov.ui.viewholders

import android.view.View

import androidx.viewbinding.ViewBinding

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

/**
 * A group row held by its binding. Opening the group turns the animated view (an arrow) half a
 * turn; closing it turns it back.
 */
class ExpandableParentViewHolder<VB : ViewBinding>(
    val binding: VB,
    private val animatedView: View?
) : GroupViewHolder(binding.root) {

    override fun expand() {
        animatedView?.animate()?.rotation(EXPANDED_ROTATION)?.setDuration(ANIMATION_DURATION)?.start()
    }

    override fun collapse() {
        animatedView?.animate()?.rotation(COLLAPSED_ROTATION)?.setDuration(ANIMATION_DURATION)?.start()
    }

    companion object {
        private const val EXPANDED_ROTATION = 180f
        private const val COLLAPSED_ROTATION = 0f
        private const val ANIMATION_DURATION = 200L
    }
}
