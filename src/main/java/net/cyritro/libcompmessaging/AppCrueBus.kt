package net.cyritro.libcompmessaging

import android.content.Context

import org.greenrobot.eventbus.EventBus

/**
 * App-wide message bus over EventBus: screens register while resumed and receive the events
 * posted by any package of the app.
 */
object AppCrueBus {

    private val mBus: EventBus
        get() = EventBus.getDefault()

    fun registerAppCrueBus(subscriber: Any) {
        // Registering twice throws in EventBus, so a second call is ignored
        if (!mBus.isRegistered(subscriber)) {
            mBus.register(subscriber)
        }
    }

    fun unRegisterAppCrueBus(subscriber: Any) {
        if (mBus.isRegistered(subscriber)) {
            mBus.unregister(subscriber)
        }
    }

    /**
     * Stamps the event with the sender's package, which receivers check before acting.
     */
    fun postEvent(event: AppCrueBusEvent, context: Context) {
        event.packageSender = context.packageName
        mBus.post(event)
    }

    /**
     * Kept by the bus, so a subscriber that registers later still receives the last one.
     */
    fun postStickyEvent(event: Any?) {
        event?.let { mBus.postSticky(it) }
    }

    fun postBaseEvent(event: Any?) {
        event?.let { mBus.post(it) }
    }
}
