package net.cyritro.features.settings.activities.subscribe

import net.cyritro.global.models.SubscriptionCategory

/**
 * Request to subscribe to (isChecked true) or leave a category. The listener runs on success.
 */
interface ISubscriptionCheckListener {
    fun onCheckedCategory(
        subscriptionCategory: SubscriptionCategory?,
        isChecked: Boolean,
        listener: ISubscriptionUpdateListener?
    )
}
