/*
 * Watches the text field to enable the send button and sends the trimmed text through
 * sendTextAnswer in the base class. The base class handles the request, the loader and marking the
 * challenge as answered.
 */
package net.cyritro.features.challenges.fragments.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import net.cyritro.R
import net.cyritro.databinding.FragmentChallengeUniqueAnswerBinding
import net.cyritro.libuniversiacore.OnSafeClickListener

/**
 * Answer screen of a challenge answered with a free text ("text" answer type)
 */
class ChallengesUniqueAnswerFragment : ChallengesBaseAnswerFragment() {

    private lateinit var mBinding: FragmentChallengeUniqueAnswerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentChallengeUniqueAnswerBinding.inflate(inflater, container, false)
        setToolbar(mBinding.tbToolbar)
        // Nothing can be sent until some text is written, nor once the challenge was answered
        mBinding.challengeTakePart.text = getString(R.string.CHALLENGE_SEND_ANSWER)
        mBinding.challengeTakePart.isEnabled = false
        // For example, text made only of spaces counts as blank and keeps the button disabled. An
        // answered challenge (pocket true) keeps it disabled whatever is written.
        mBinding.etChallengeAnswer.doAfterTextChanged { text ->
            mBinding.challengeTakePart.isEnabled = challenge.pocket != true && !text.isNullOrBlank()
        }
        mBinding.challengeTakePart.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                // Leading and trailing spaces are trimmed before sending; the field itself keeps
                // them.
                sendTextAnswer(mBinding.etChallengeAnswer.text?.toString()?.trim(), mBinding.challengeTakePart)
            }
        })
        logAnalytics(Bundle().apply { putString("screenName", "challengesAnswerText") }, "openScreen")
        return mBinding.root
    }
}
