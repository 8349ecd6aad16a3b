package net.cyritro.features.dashboard.activities.helper

import androidx.recyclerview.widget.RecyclerView

/**
 * Asks the screen to start dragging a row of the active widgets list.
 */
interface OnStartDragListener {
    fun onStartDragActive(viewHolder: RecyclerView.ViewHolder?)
}
