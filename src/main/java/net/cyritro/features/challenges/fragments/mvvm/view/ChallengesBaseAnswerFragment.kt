package net.cyritro.features.challenges.fragments.mvvm.view

import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.features.challenges.activities.mvvm.view.ChallengeDetailActivity
import net.cyritro.features.challenges.fragments.mvvm.ChallengeParticipateEvent
import net.cyritro.features.challenges.fragments.mvvm.repository.ChallengesRepository
import net.cyritro.features.base.BaseFragment
import net.cyritro.global.models.Challenge
import net.cyritro.libcompmessaging.AppCrueBus
import net.cyritro.network.requests.ChallengeAnswerRequest.ChallengeResponseAttributes
import net.cyritro.utils.navigation.NavigationManager

/**
 * Base of the answer screens (text, multiple choice, photo). They are added over the challenge
 * detail in ChallengeDetailActivity and keep the challenge they answer in their arguments.
 */
open class ChallengesBaseAnswerFragment : BaseFragment() {

    private var mChallenge: Challenge? = null

    /**
     * The challenge being answered; read back from the arguments after a re-creation
     */
    val challenge: Challenge
        get() = mChallenge ?: requireArguments().getParcelable<Challenge>(CHALLENGE_KEY)!!.also { mChallenge = it }

    fun setCurrentChallenge(challenge: Challenge) {
        mChallenge = challenge
        arguments = (arguments ?: Bundle()).apply { putParcelable(CHALLENGE_KEY, challenge) }
    }

    /**
     * The answer screen has its own toolbar: the challenge title and an up arrow that goes back
     * to the detail below. The detail keeps the activity's action bar.
     */
    fun setToolbar(toolbar: Toolbar) {
        toolbar.title = challenge.title
        val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, activity?.theme)
        upArrow?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.BLACK, BlendModeCompat.SRC_ATOP)
        toolbar.navigationIcon = upArrow
        toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
    }

    /**
     * 401 logs out, 409 restarts and anything else tells the user the answer was not sent
     */
    fun showAnswerError(errorCode: Int?) {
        val detailActivity = activity as ChallengeDetailActivity? ?: return
        detailActivity.showLoader(false)
        when (errorCode) {
            401 -> detailActivity.launchLogoutEvent(true)
            409 -> detailActivity.launchRestartEvent()
            else -> NavigationManager.showCustomToast(detailActivity,
                resources.getString(R.string.NO_INTERNET_BODY), Toast.LENGTH_LONG)
        }
    }

    /**
     * Sends a text answer (text and multiple-choice screens). On success the cached lists are
     * dropped, the challenge is marked as answered and the send button shows it.
     */
    protected fun sendTextAnswer(answerText: String?, sendButton: Button) {
        val challengeId = challenge.id?.toIntOrNull() ?: return
        val detailActivity = activity as ChallengeDetailActivity? ?: return
        detailActivity.showLoader(true)
        sendButton.isEnabled = false
        val answer = ChallengeResponseAttributes()
        answer.text = answerText
        val repository = ChallengesRepository.getInstance().getRepository(ChallengesRepository::class.java)
        repository.postChallengeAnswer(challengeId, answer, object : ChallengesRepository.ChallengesAnswerListener {
            override fun onAnswerReceived(code: Int?) {
                // Answers that arrive after the screen left its activity are dropped
                val currentActivity = activity as ChallengeDetailActivity? ?: return
                currentActivity.showLoader(false)
                AppCrueApplication.getAppInstance().dbManager.clearChallenges()
                challenge.pocket = true
                sendButton.backgroundTintList = currentActivity.getColorStateList(R.color.success_color)
                sendButton.text = resources.getString(R.string.CHALLENGE_LABEL_ANSWER_SENDED)
                logAnalytics(Bundle().apply {
                    putString("identifier", challenge.id)
                    putString("name", challenge.title)
                    putString("type", challenge.answerType)
                }, "funnel_reto_respuesta_enviada")
                AppCrueBus.postStickyEvent(ChallengeParticipateEvent(challengeId, true))
            }

            override fun onAnswerError(errorCode: Int?) {
                if (activity == null) return
                sendButton.isEnabled = true
                showAnswerError(errorCode)
            }
        })
    }

    companion object {
        private const val CHALLENGE_KEY = "CHALLENGE_ANSWERED"
    }
}
