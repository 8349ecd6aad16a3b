package net.cyritro.features.challenges.fragments.listener

import net.cyritro.global.models.ChallengePrize

/**
 * Prizes of a challenge detail: a tap opens the prize overlay, which reports when it closes
 */
interface IChallengePrizeClickListener {
    fun onPrizeClicked(mChallengePrize: ChallengePrize?)
    fun dismissPrizeFragment()
}
