package net.cyritro.features.settings.activities.subscribe

/**
 * Run once the server accepted a subscription change, so the row's switch takes the new state.
 */
fun interface ISubscriptionUpdateListener {
    fun onSubscriptionUpdated()
}
