package net.cyritro.features.settings.activities.subscribe.activities.mvvm.view

import android.widget.Toast

import net.cyritro.R
import net.cyritro.features.settings.activities.subscribe.ISubscriptionUpdateListener
import net.cyritro.features.settings.activities.subscribe.activities.mvvm.repository.UserSubscriptionsRepository
import net.cyritro.utils.navigation.NavigationManager

/**
 * Result of one category toggle. Only a success flips the row's switch, through its listener.
 */
class CheckedCategoryCallback(
    private val listener: ISubscriptionUpdateListener?,
    private val activity: UserSubscriptionsActivity
) : UserSubscriptionsRepository.SubscribeCategoryListener {

    override fun onUpdateSubscriptionSuccess(code: Int) {
        listener?.onSubscriptionUpdated()
    }

    /**
     * Same handling as the categories error: 401 logs out, 409 restarts, others show a toast.
     */
    override fun onUpdateSubscriptionError(errorCode: Int) {
        when (errorCode) {
            401 -> activity.launchLogoutEvent(true)
            409 -> activity.launchRestartEvent()
            else -> NavigationManager.showCustomToast(
                activity,
                activity.resources.getString(R.string.NO_INTERNET_BODY),
                Toast.LENGTH_LONG
            )
        }
    }
}
