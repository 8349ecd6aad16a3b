/*
 * Base RecyclerView adapter for widget lists: it creates every row from the locked-widget layout
 * through data binding and leaves binding to subclasses.
 */
package net.cyritro.features.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.features.home.fragments.adapter.ItemViewHolder
import net.cyritro.libuniversiacore.BaseItem

abstract class BaseWidgetsAdapter : RecyclerView.Adapter<ItemViewHolder>() {
    var mWidgets: List<BaseItem>? = null

    /**
     * viewType is ignored, so every item uses item_widget_locked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_widget_locked,
                parent,
                false
            )
        )
    }

    /**
     * A null widget list counts as zero items.
     */
    override fun getItemCount(): Int = mWidgets?.size ?: 0
}
