package net.cyritro.features.events.fragments.listeners

import net.cyritro.global.models.CalendarEvent

/**
 * Clicks on the event rows of the list and of the home widget
 */
interface EventClickListener {
    /**
     * Called with the event the user tapped
     */
    fun onEventClick(event: CalendarEvent?)

    /**
     * Called when the widget itself (not one of its events) is tapped
     */
    fun onEventWidgetClick()
}
