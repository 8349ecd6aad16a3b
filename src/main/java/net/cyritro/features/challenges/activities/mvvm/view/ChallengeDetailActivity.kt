package net.cyritro.features.challenges.activities.mvvm.view

import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import net.cyritro.R
import net.cyritro.databinding.ActivityChallengeDetailBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.challenges.fragments.mvvm.view.ChallengeActiveDetailFragment
import net.cyritro.global.models.Challenge
import net.cyritro.utils.sharing.ShareUtils

/**
 * Challenge detail screen. It hosts ChallengeActiveDetailFragment in fmChallengeDetail, and the
 * answer screens the detail adds over it. The challenge comes parcelled (list and widgets) or as
 * an id to fetch (push notification).
 */
class ChallengeDetailActivity : BaseActivity() {

    private lateinit var mBinding: ActivityChallengeDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_challenge_detail)

        // A re-created activity gets its fragments back from the fragment manager
        if (savedInstanceState == null) {
            val extras = intent.extras
            val challenge: Challenge? = extras?.getParcelable(CHALLENGE_DETAIL_KEY)
            val challengeId: String? = extras?.getString(CHALLENGE_ID_KEY) ?: challenge?.id
            supportFragmentManager.beginTransaction()
                .add(mBinding.fmChallengeDetail.id,
                    ChallengeActiveDetailFragment.newInstance(challenge, challengeId),
                    ChallengeActiveDetailFragment.TAG)
                .commit()
        }
    }

    /**
     * Shares the challenge title and description with the header image. The loader shows until
     * the chooser is up.
     */
    fun shareChallenge(challenge: Challenge?, imageView: ImageView) {
        val id = challenge?.id?.toIntOrNull() ?: return
        logAnalytics(Bundle().apply {
            putString("identifier", challenge.id)
            putString("name", challenge.title)
        }, "shareChallenge")
        showLoader(true)
        ShareUtils.getInstance(this).shareContent(
            getString(R.string.NEWS_SHARE_WITH),
            ShareUtils.ShareItem(id, challenge.title, challenge.challengeDescription),
            imageView,
            ShareUtils.ShareReadyListener { onReadyToShare(this) })
    }

    companion object {
        const val TAG = "ChallengeDetailActivity"

        /**
         * Extras: the parcelled challenge, or its id (push notifications), and where it was opened
         */
        const val CHALLENGE_DETAIL_KEY = "CHALLENGE_DETAIL_KEY"
        const val CHALLENGE_ID_KEY = "CHALLENGE_ID_KEY"
        const val CHALLENGE_ORIGIN = "CHALLENGE_ORIGIN"

        /**
         * Request code of the list, which marks the challenge when an answer comes back
         */
        const val CHALLENGE_DETAIL_REQUEST = 3

        /**
         * The share chooser is up: the loader goes away
         */
        @JvmStatic
        fun onReadyToShare(activity: ChallengeDetailActivity) {
            activity.showLoader(false)
        }
    }
}
