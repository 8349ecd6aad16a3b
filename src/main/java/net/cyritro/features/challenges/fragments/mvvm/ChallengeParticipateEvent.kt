package net.cyritro.features.challenges.fragments.mvvm

/**
 * Posted on the app bus once the answer to a challenge was sent
 *
 * @param challengeId id of the answered challenge
 * @param participated true when the user took part
 */
class ChallengeParticipateEvent(val challengeId: Int, val participated: Boolean)
