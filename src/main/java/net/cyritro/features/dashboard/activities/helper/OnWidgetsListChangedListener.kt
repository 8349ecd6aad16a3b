package net.cyritro.features.dashboard.activities.helper

import net.cyritro.libuniversiacore.BaseItem

/**
 * Changes made in the custom dashboard lists: a widget moved to the active or the deactivated
 * list, or the active list reordered.
 */
interface OnWidgetsListChangedListener {
    fun onActiveWidget(widgetsListActive: List<BaseItem?>?, widgetListDeactive: List<BaseItem?>?)

    fun onDeactiveWidget(widgetsListActive: List<BaseItem?>?, widgetListDeactive: List<BaseItem?>?)

    fun onActiveWidgetsListChanged(widgetList: List<BaseItem?>?)
}
