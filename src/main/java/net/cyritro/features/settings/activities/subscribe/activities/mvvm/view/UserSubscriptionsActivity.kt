/*
 * Shows the user's subscription categories in a list and sends each toggle to the view model.
 * onCreate binds the layout, takes the view model from the application factory, and then sets up
 * the toolbar, the accessibility text, analytics and the LiveData observers, so the view model
 * must be assigned before observeCategories runs. The category, loading and error LiveData drive
 * the list's visibility, the loader and the error handling. Toggles made in the adapter come back
 * through onCheckedCategory and go to updateCategorySubscription, together with a
 * CheckedCategoryCallback that wraps the adapter's listener. onStop asks the repository to cancel
 * the subscriptions call.
 */
package net.cyritro.features.settings.activities.subscribe.activities.mvvm.view

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.ActivityUserSubscriptionsBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.settings.activities.subscribe.ISubscriptionCheckListener
import net.cyritro.features.settings.activities.subscribe.ISubscriptionUpdateListener
import net.cyritro.features.settings.activities.subscribe.activities.adapter.UserSubscriptionsAdapter
import net.cyritro.features.settings.activities.subscribe.activities.mvvm.model.UserSubscriptionsViewModel
import net.cyritro.global.models.SubscriptionCategory
import net.cyritro.network.responses.UserSubscriptionsResponse
import net.cyritro.utils.navigation.NavigationManager

/**
 * Activity listing the user's subscription categories, where each one can be
 * subscribed or unsubscribed.
 */
class UserSubscriptionsActivity : BaseActivity(), ISubscriptionCheckListener {

    /**
     * Assigned in onCreate before any observer is registered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mUserSubscriptionsViewModel: UserSubscriptionsViewModel
    /**
     * Set by DataBindingUtil in onCreate; every view in this screen is reached through it.
     */
    private lateinit var mBinding: ActivityUserSubscriptionsBinding

    /**
     * Function to init Toolbar
     */
    private fun initSubscribeToolbar() {
        setSupportActionBar(mBinding.tbToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // One string sets both the action bar title and the Activity's own title.
            val title = resources.getString(R.string.LIST_SUBSCRIPTIONS_TITLE)
            this.title = title
            this@UserSubscriptionsActivity.title = title

            // If getDrawable returns null, no tint is applied and null is passed on as the up
            // indicator.
            val backArrow = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, theme)
            backArrow?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
            supportActionBar?.setHomeAsUpIndicator(backArrow)
            mBinding.tbToolbar.setTitleTextColor(Color.WHITE)
        }

        // The toolbar's navigation click and android.R.id.home in onOptionsItemSelected both end
        // in the same back dispatch.
        mBinding.tbToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Observes categories with [UserSubscriptionsViewModel]
     */
    private fun observeCategories() {
        // A null response gives a null list, which goes to setupRecyclerView(null). When an empty
        // list hides the RecyclerView, rlNotFoundLayout keeps whatever visibility it already had.
        val subscriptionCategoriesObserver = Observer<UserSubscriptionsResponse?> { subscriptions ->
            val response = subscriptions?.userSubscription

            // Only an empty list hides the list; a missing one is still handed to the adapter
            if (response != null && response.isEmpty()) {
                mBinding.rvCategoriesItems.visibility = View.GONE
            } else {
                setupRecyclerView(response)
            }
        }

        mUserSubscriptionsViewModel.getSubscriptionCategories().observe(this, subscriptionCategoriesObserver)

        // Null loading values are ignored, so the loader keeps its last state.
        val isLoadingObserver = Observer<Boolean?> { value ->
            if (value != null) {
                showLoader(value)
            }
        }
        mUserSubscriptionsViewModel.getMLoading().observe(this, isLoadingObserver)

        // Null error codes are passed on as well; checkErrorResponse ignores them.
        val errorObserver = Observer<Int?> { errorCode ->
            checkErrorResponse(errorCode)
        }
        mUserSubscriptionsViewModel.getMError().observe(this, errorObserver)
    }

    /**
     * Set up the recyclerView layout
     */
    private fun setupRecyclerView(categories: List<SubscriptionCategory>?) {
        // Each emission builds a new layout manager and adapter, which replace the previous ones,
        // and hides the not-found layout.
        mBinding.rlNotFoundLayout.visibility = View.GONE

        val layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        mBinding.rvCategoriesItems.visibility = View.VISIBLE
        mBinding.rvCategoriesItems.layoutManager = layoutManager
        // The activity is passed as the ISubscriptionCheckListener, so the adapter's toggles reach
        // onCheckedCategory.
        val adapter = UserSubscriptionsAdapter(applicationContext, categories, this)
        mBinding.rvCategoriesItems.adapter = adapter
    }

    /**
     * [ISubscriptionCheckListener.onCheckedCategory]
     */
    override fun onCheckedCategory(
        subscriptionCategory: SubscriptionCategory?,
        isChecked: Boolean,
        listener: ISubscriptionUpdateListener?
    ) {
        // A null category sends a null key. The adapter's listener and this activity are wrapped
        // together in the callback for the update's result.
        mUserSubscriptionsViewModel.updateCategorySubscription(
            subscriptionCategory?.key,
            isChecked,
            CheckedCategoryCallback(listener, this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before any use of mBinding in the setup calls below.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_subscriptions)

        val applicationInstance = AppCrueApplication.getAppInstance()
        val factory = applicationInstance.getAppViewModelFactory()
        mUserSubscriptionsViewModel = factory.getUserSubscriptionsViewModel()

        // Observers are registered last, after the views they change are configured.
        this.initSubscribeToolbar()
        this.setUpViews()
        this.setupAnalytics()
        this.observeCategories()
    }

    /**
     * Set up view for toggle switch accessibility description.
     */
    private fun setUpViews() {
        mBinding.switchCategorySubscribe.contentDescription =
            resources.getString(R.string.ACCESSIBILITY_TOGGLE_UNIVERSITY_SUB)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Observers are registered only in onCreate, and no new request is started here after the
     * cancel.
     */
    final override fun onStop() {
        super.onStop()
        //Cancel call
        mUserSubscriptionsViewModel.getUserSubscriptionsRepository().cancelSubscriptionsCall()
    }

    fun setupAnalytics() {
        // Logs an "openScreen" event with screenName "userSubscriptions".
        this.logAnalytics(Bundle().apply { putString("screenName", "userSubscriptions") }, "openScreen")
    }

    /**
     * Checks the error response, depending the error number show the correspondent alert.
     * @param errorCode to check.
     */
    private fun checkErrorResponse(errorCode: Int?) {
        if (errorCode != null) {
            // For example, 401 logs the user out, 409 triggers a restart, and any other code, such
            // as 500, shows a long toast with the no-internet text.
            when (errorCode) {
                401 -> launchLogoutEvent(true)
                409 -> launchRestartEvent()
                else -> NavigationManager.showCustomToast(
                    this,
                    resources.getString(R.string.NO_INTERNET_BODY),
                    Toast.LENGTH_LONG
                )
            }
        }
    }

    companion object {
        const val TAG = "EditSubscribeActivity"

        // Toolbar back arrow, reached through ClickListenerDispatcher kind 10
        @JvmStatic
        fun onToolbarNavigationClick(activity: UserSubscriptionsActivity, view: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
