package net.cyritro.features.onboarding

import android.graphics.drawable.Drawable

/**
 * One page of the onboarding: a title, a description and the image drawn behind them.
 */
class OnBoardingItem(
    val title: String?,
    val description: String?,
    val image: Drawable?
)
