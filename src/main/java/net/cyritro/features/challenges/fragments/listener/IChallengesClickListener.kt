package net.cyritro.features.challenges.fragments.listener

import net.cyritro.global.models.Challenge

/**
 * Taps on a challenge of the list or of the widget
 */
interface IChallengesClickListener {
    fun onClickChallenge(challenge: Challenge?)
}
