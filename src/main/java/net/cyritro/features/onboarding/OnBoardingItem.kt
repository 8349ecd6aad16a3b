package net.cyritro.features.onboarding

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * One page of the onboarding: a title, a description and the image drawn behind them (a drawable
 * resource, 0 for none). It is serializable, so a page keeps it in its arguments.
 */
class OnBoardingItem(
    val title: String?,
    val description: String?,
    @DrawableRes val image: Int
) : Serializable
