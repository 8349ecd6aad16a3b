/*
 * Lists the widgets the user switched off, each with its move handle hidden. A tap on the state
 * icon moves that widget from this adapter's deactivated copy to the end of its active copy and
 * clears its deactivated flag. Both updated lists then go to the listener through onActiveWidget.
 */
package net.cyritro.features.dashboard.activities.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.cyritro.databinding.ItemWidgetSortableBinding
import net.cyritro.features.dashboard.activities.helper.OnWidgetsListChangedListener
import net.cyritro.libuniversiacore.BaseItem

/**
 * Widgets the user switched off. The state icon puts a widget back at the end of the active list.
 */
class WidgetsDeactivatedAdapter(
    widgetsActive: List<BaseItem>?,
    widgetsDeactivated: List<BaseItem>?,
    private val mListChangedListener: OnWidgetsListChangedListener
) : RecyclerView.Adapter<WidgetsDeactivatedAdapter.DeactivatedViewHolder>() {

    /**
     * Copies of the given lists, with null taken as empty, so removing or appending here leaves
     * the caller's lists unchanged.
     */
    private val mWidgetsActive: MutableList<BaseItem> = ArrayList(widgetsActive ?: emptyList())
    private val mWidgetsDeactivated: MutableList<BaseItem> = ArrayList(widgetsDeactivated ?: emptyList())

    class DeactivatedViewHolder(val binding: ItemWidgetSortableBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = mWidgetsDeactivated.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeactivatedViewHolder {
        return DeactivatedViewHolder(ItemWidgetSortableBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DeactivatedViewHolder, position: Int) {
        holder.binding.txtWidgetName.text = mWidgetsDeactivated[position].name
        // Switched-off widgets can't be reordered
        holder.binding.icWidgetMove.visibility = View.INVISIBLE
        holder.binding.icWidgetState.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            // NO_POSITION means the row is no longer bound, so the tap is ignored instead of
            // removing the wrong widget.
            if (pos != RecyclerView.NO_POSITION) {
                val widget = mWidgetsDeactivated.removeAt(pos)
                widget.setDeactivated(false)
                // Appended last, so a widget switched back on lands below the other active ones.
                mWidgetsActive.add(widget)
                mListChangedListener.onActiveWidget(mWidgetsActive, mWidgetsDeactivated)
            }
        }
    }
}
