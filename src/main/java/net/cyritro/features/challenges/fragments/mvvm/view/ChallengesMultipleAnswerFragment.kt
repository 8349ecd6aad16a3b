/*
 * Builds the multiple-choice screen from challenge.answers, one row per option. The adapter
 * callback stores the chosen option, and the send button hands it to sendTextAnswer in the base
 * class, which posts the answer and updates the button.
 */
package net.cyritro.features.challenges.fragments.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import net.cyritro.R
import net.cyritro.databinding.FragmentChallengeMultipleAnswerBinding
import net.cyritro.features.challenges.fragments.adapter.ChallengeAnswersAdapter
import net.cyritro.libuniversiacore.OnSafeClickListener

/**
 * Answer screen of a multiple-choice challenge ("multiple" answer type): the user picks one of
 * the challenge's options
 */
class ChallengesMultipleAnswerFragment : ChallengesBaseAnswerFragment() {

    private lateinit var mBinding: FragmentChallengeMultipleAnswerBinding
    private var mSelectedAnswer: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentChallengeMultipleAnswerBinding.inflate(inflater, container, false)
        setToolbar(mBinding.tbToolbar)
        // Nothing can be sent until an option is chosen, nor once the challenge was answered
        mBinding.challengeTakePart.text = getString(R.string.CHALLENGE_SEND_ANSWER)
        mBinding.challengeTakePart.isEnabled = false
        mBinding.rvChallengeAnswers.layoutManager = LinearLayoutManager(context)
        // If the challenge has no options, the adapter gets an empty list and the button stays
        // disabled.
        mBinding.rvChallengeAnswers.adapter = ChallengeAnswersAdapter(challenge.answers ?: emptyList()) { answer ->
            mSelectedAnswer = answer
            // The button is enabled only when the challenge is not already answered (pocket is not
            // true) and the selection is not null. With pocket true, no selection enables it.
            mBinding.challengeTakePart.isEnabled = challenge.pocket != true && answer != null
        }
        mBinding.challengeTakePart.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                // sendTextAnswer disables the button while the request is running and enables it
                // again only if the request fails.
                sendTextAnswer(mSelectedAnswer, mBinding.challengeTakePart)
            }
        })
        logAnalytics(Bundle().apply { putString("screenName", "challengesAnswerMultiple") }, "openScreen")
        return mBinding.root
    }
}
