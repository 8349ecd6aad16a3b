package net.cyritro.features.dashboard.activities.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

import net.cyritro.databinding.ItemWidgetSortableBinding
import net.cyritro.features.dashboard.activities.helper.OnStartDragListener
import net.cyritro.features.dashboard.activities.helper.OnWidgetsListChangedListener
import net.cyritro.libuniversiacore.BaseItem

/**
 * Active sortable widgets. The handle starts a drag to reorder them; the state icon moves a widget
 * to the deactivated list.
 */
class WidgetsActiveAdapter(
    widgetsActive: List<BaseItem>?,
    widgetsDeactivated: List<BaseItem>?,
    private val mDragStartListener: OnStartDragListener,
    private val mListChangedListener: OnWidgetsListChangedListener
) : RecyclerView.Adapter<WidgetsActiveAdapter.ActiveViewHolder>() {

    // Copies, so a change here never touches the lists the screen still holds
    private val mWidgetsActive: MutableList<BaseItem> = ArrayList(widgetsActive ?: emptyList())
    private val mWidgetsDeactivated: MutableList<BaseItem> = ArrayList(widgetsDeactivated ?: emptyList())

    class ActiveViewHolder(val binding: ItemWidgetSortableBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = mWidgetsActive.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveViewHolder {
        return ActiveViewHolder(ItemWidgetSortableBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ActiveViewHolder, position: Int) {
        val widget = mWidgetsActive[position]
        holder.binding.txtWidgetName.text = widget.name
        holder.binding.icWidgetMove.visibility = View.VISIBLE

        // Touching the handle starts the drag at once, without the long press
        holder.binding.icWidgetMove.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDragActive(holder)
            }
            false
        }

        holder.binding.icWidgetState.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                deactivateWidget(pos)
            }
        }
    }

    private fun deactivateWidget(position: Int) {
        val widget = mWidgetsActive.removeAt(position)
        widget.setDeactivated(true)
        mWidgetsDeactivated.add(widget)
        mListChangedListener.onDeactiveWidget(mWidgetsActive, mWidgetsDeactivated)
    }

    /**
     * Moves the dragged widget one step and reports the new order.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        Collections.swap(mWidgetsActive, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        mListChangedListener.onActiveWidgetsListChanged(mWidgetsActive)
        return true
    }
}
