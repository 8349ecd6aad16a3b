package net.cyritro.features.navlist.fragments

import net.cyritro.global.models.Navegable

/**
 * Tap on a row of the navigable list.
 */
interface INavListClickListener {
    fun onClickNavList(navegable: Navegable?)
}
