package net.cyritro.features.actions

import net.cyritro.libuniversiacore.BaseItem

/**
 * One quick-action slot: the ids of its container, image and text views, the order it takes in
 * the fan and the widget bound to it.
 */
class ActionButton(var position: Int, val idContainer: Int, val idImg: Int, val idTxt: Int) {
    var widget: BaseItem? = null
}
