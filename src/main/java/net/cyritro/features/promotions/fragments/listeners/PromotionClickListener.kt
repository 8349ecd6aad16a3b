package net.cyritro.features.promotions.fragments.listeners

import net.cyritro.global.models.Promotion

/**
 * Clicks on a promotion (carousel, lists, widget and the super promo popup). A fun interface, so
 * callers can pass a lambda.
 */
fun interface PromotionClickListener {
    /**
     * Called with the promotion the user tapped
     */
    fun onPromotionClick(promo: Promotion?)
}
