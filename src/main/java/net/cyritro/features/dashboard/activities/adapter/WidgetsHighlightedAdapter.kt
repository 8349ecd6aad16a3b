package net.cyritro.features.dashboard.activities.adapter

import net.cyritro.features.base.BaseWidgetsAdapter
import net.cyritro.features.home.fragments.adapter.ItemViewHolder
import net.cyritro.libuniversiacore.BaseItem

/**
 * Fixed widgets shown above the sortable ones; they can't be moved or switched off.
 */
class WidgetsHighlightedAdapter(widgets: List<BaseItem>) : BaseWidgetsAdapter() {

    init {
        mWidgets = widgets
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.txtWidgetName.text = mWidgets?.get(position)?.name
    }
}
