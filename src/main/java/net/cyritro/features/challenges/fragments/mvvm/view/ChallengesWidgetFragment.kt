/*
 * onCreateView hides the widget, asks the repository for a single page of challenges and registers
 * on the app bus. Cached and network answers both reach showChallenges, which builds a new adapter
 * from the response, keeps the response and shows the widget only when the adapter has rows.
 * Tapping a row opens the detail without waiting for a result. Answers sent from there come back
 * as ChallengeParticipateEvent, which onParticipateEvent looks up in the stored response.
 * Registration in onCreateView is paired with unregistration in onDestroyView.
 */
package net.cyritro.features.challenges.fragments.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import net.cyritro.R
import net.cyritro.databinding.ChallengesWidgetLayoutBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.challenges.activities.mvvm.view.ChallengeDetailActivity
import net.cyritro.features.challenges.activities.mvvm.view.ChallengesActivity
import net.cyritro.features.challenges.fragments.adapter.ChallengesWidgetAdapter
import net.cyritro.features.challenges.fragments.listener.IChallengesClickListener
import net.cyritro.features.challenges.fragments.mvvm.ChallengeParticipateEvent
import net.cyritro.features.challenges.fragments.mvvm.repository.ChallengesRepository
import net.cyritro.global.models.Challenge
import net.cyritro.libcompmessaging.AppCrueBus
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.network.responses.ChallengesResponse
import net.cyritro.utils.global.PaginationController
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager
import org.greenrobot.eventbus.Subscribe

/**
 * Challenges widget: the first challenges in a horizontal list, on the home screen or, as related
 * challenges, under a challenge detail (without the challenge shown there, passed as the
 * "Challenge" argument)
 */
class ChallengesWidgetFragment : BaseFragment(), IChallengesClickListener {

    private lateinit var mBinding: ChallengesWidgetLayoutBinding
    /**
     * The repository is looked up when the fragment is constructed, not in onCreateView.
     */
    private val mChallengesRepo: ChallengesRepository =
        ChallengesRepository.getInstance().getRepository(ChallengesRepository::class.java)
    private var mAdapter: ChallengesWidgetAdapter? = null
    /**
     * The last response shown is stored so that onParticipateEvent can find a challenge by id
     * among the challenges received.
     */
    private var mResponse: ChallengesResponse? = null

    /**
     * The challenge of the detail this widget sits under; null on the home screen
     */
    private val excludedChallenge: Challenge?
        get() = arguments?.getParcelable(EXCLUDED_CHALLENGE_KEY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.challenges_widget_layout, container, false)
        mBinding.txtWidgetTitle.text = getString(R.string.CHALLENGES_TITLE)
        mBinding.txtWidgetTitle.setOnClickListener { onChallengesWidgetClick() }
        mBinding.rvWidgetItems.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Hidden until there is something to show
        mBinding.root.visibility = View.GONE
        loadChallenges()
        // Answers sent from a detail mark the challenge here too
        AppCrueBus.registerAppCrueBus(this)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        AppCrueBus.unRegisterAppCrueBus(this)
    }

    private fun loadChallenges() {
        // A new controller is made on each load, so the request is always page 1 with 9 rows. The
        // repository's cache key is therefore "1|9", separate from the list's "1|10". That key is
        // also the one read when the repository's force-cache flag is set.
        mChallengesRepo.getChallenges(PaginationController(1, MAX_CHALLENGES_IN_WIDGET),
            object : ChallengesRepository.ChallengesListener {
                override fun onChallengesCacheRead(challengesCached: ChallengesResponse?) {
                    showChallenges(challengesCached)
                }

                override fun onChallengesReceived(challenges: ChallengesResponse?) {
                    showChallenges(challenges)
                }

                override fun onChallengesError(code: Int?) {
                    AppLog.w(TAG, "loadChallenges: error $code")
                    // The isAdded check skips touching the binding when the view may already be
                    // gone.
                    if (isAdded) mBinding.root.visibility = View.GONE
                }
            })
    }

    private fun showChallenges(response: ChallengesResponse?) {
        // Answers that arrive after the fragment left its activity are dropped
        val context = context ?: return
        // A response without a challenge list hides the widget. A list that is present but empty
        // goes on to the adapter and is hidden by the item count below.
        if (response?.getMChallengesList() == null) {
            mBinding.root.visibility = View.GONE
            return
        }
        // The excluded challenge goes to the adapter, so the detail's own challenge can be left
        // out under a detail. The item count checked below is the one the adapter reports.
        val adapter = ChallengesWidgetAdapter(context, response, excludedChallenge, this)
        mAdapter = adapter
        mResponse = response
        mBinding.rvWidgetItems.adapter = adapter
        // A widget with nothing to show is hidden
        mBinding.root.visibility = if (adapter.itemCount == 0) View.GONE else View.VISIBLE
    }

    override fun onClickChallenge(challenge: Challenge?) {
        challenge ?: return
        val bundle = Bundle()
        bundle.putParcelable(ChallengeDetailActivity.CHALLENGE_DETAIL_KEY, challenge)
        bundle.putString(ChallengeDetailActivity.CHALLENGE_ORIGIN,
            if (excludedChallenge != null) "relatedChallenges" else "challengesWidget")
        // The detail is opened without asking for a result; answers come back to this widget
        // through the bus event instead.
        NavigationManager.navigateToActivity(activity, ChallengeDetailActivity::class.java, bundle)
    }

    /**
     * The title opens the whole challenges list
     */
    private fun onChallengesWidgetClick() {
        val bundle = Bundle()
        bundle.putParcelable(NavigationManager.BASE_INFO_ITEM, BaseItem("challenges"))
        NavigationManager.navigateToActivity(activity, ChallengesActivity::class.java, bundle)
    }

    /**
     * Marks the answered challenge among those received, so its row shows it
     */
    @Subscribe
    fun onParticipateEvent(event: ChallengeParticipateEvent) {
        // Events that arrive before any response was shown are ignored, because there is no
        // adapter to update yet.
        val adapter = mAdapter ?: return
        if (!event.participated) return
        // Ids are compared as strings, so event id 42 matches a challenge whose id is "42". Only
        // the first match is marked.
        val answered = mResponse?.getMChallengesList()?.firstOrNull { it?.id == event.challengeId.toString() }
        answered?.let { adapter.updateChallengeParticipated(it) }
    }

    companion object {
        const val TAG = "ChallengesWidgetFragment"
        /**
         * Used as the rows per page of the single request, and therefore as part of the cache key.
         */
        const val MAX_CHALLENGES_IN_WIDGET = 9
        private const val EXCLUDED_CHALLENGE_KEY = "Challenge"

        fun newInstance(): ChallengesWidgetFragment = ChallengesWidgetFragment()
    }
}
