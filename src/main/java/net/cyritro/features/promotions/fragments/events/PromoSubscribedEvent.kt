package net.cyritro.features.promotions.fragments.events

import net.cyritro.global.models.PromoButton

/**
 * Bus event sent when the user subscribes to a promotion (or taps another button of it), so the
 * open screens can show the new button state
 *
 * @param promoId id of the promotion
 * @param promoButton button tapped
 * @param buttonPos position of the button in the promotion
 */
data class PromoSubscribedEvent(val promoId: Int, val promoButton: PromoButton?, val buttonPos: Int)
