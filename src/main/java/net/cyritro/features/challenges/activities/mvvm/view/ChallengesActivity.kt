package net.cyritro.features.challenges.activities.mvvm.view

import android.content.Intent
import android.os.Bundle
import net.cyritro.R
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.challenges.fragments.mvvm.view.ChallengeActiveDetailFragment
import net.cyritro.features.challenges.fragments.mvvm.view.ChallengesListFragment
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.utils.global.Analytics
import net.cyritro.utils.navigation.NavigationManager

/**
 * Challenges screen: hosts the challenges list. Reached from a "challenges" destiny (menus,
 * widgets) and from the challenges push notification, with the item in mBaseInfoItem.
 */
class ChallengesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_challenges)

        val extras = intent.extras ?: Bundle()
        val item: BaseItem? = extras.getParcelable(NavigationManager.BASE_INFO_ITEM)
        // The item names the screen; without a name the default title is used
        title = item?.name ?: getString(R.string.CHALLENGES_TITLE)
        extras.putString("nameKey", title.toString())

        // A re-created activity gets its fragment back from the fragment manager
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.challengesContainer, ChallengesListFragment.newInstance(), LIST_FRAGMENT_TAG)
                .commit()
        }
        logAnalytics(extras)
    }

    override fun logAnalytics(parameters: Bundle, vararg events: String) {
        Analytics.getInstance(this).logEvent("openScreen", parameters, "Produccion")
    }

    /**
     * The detail opened from the list reports an answer sent there
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ChallengeDetailActivity.CHALLENGE_DETAIL_REQUEST
            && resultCode == ChallengeActiveDetailFragment.UPDATE_CHALLENGE
        ) {
            val listFragment = supportFragmentManager.findFragmentByTag(LIST_FRAGMENT_TAG) as ChallengesListFragment?
            listFragment?.updateChallengeParticipated()
        }
    }

    companion object {
        const val TAG = "ChallengesActivity"
        private const val LIST_FRAGMENT_TAG = "ChallengesListFragment"
    }
}
