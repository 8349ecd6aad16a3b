package net.cyritro.features.actions.listener

import net.cyritro.features.actions.ActionButton

/**
 * Tap on one of the quick-action buttons.
 */
interface IActionsClickListener {
    fun onClickAction(actionButton: ActionButton)
}
