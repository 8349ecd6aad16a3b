package net.cyritro.features.news.activities.mvvm.view

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import net.cyritro.R
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.news.fragments.mvvm.view.NewsWidgetFragment
import net.cyritro.global.models.News
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.utils.sharing.ShareUtils

/**
 * Base Activity shared by the news detail screens
 */
open class NewsDetailBaseActivity : BaseActivity() {

    /**
     * These are set only when the matching key is present, so reading one before loadExtras or
     * loadArguments has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var mNewId : String
    lateinit var mTargetType : String
    lateinit var mNewOrigin : String

    var mCurrentNewItem: News? = null
    private lateinit var mNewMenu: Menu
    var mShareItem: MenuItem? = null

    /**
     * The subclasses read these both as properties and through get/set calls, so the property
     * accessors carry other JVM names and the calls are plain functions.
     */
    var currentNewItem: News?
        @JvmName("currentNewItemValue") get() = mCurrentNewItem
        @JvmName("currentNewItemUpdate") set(value) { mCurrentNewItem = value }

    val shareItem: MenuItem?
        @JvmName("shareItemValue") get() = mShareItem

    fun getCurrentNewItem(): News? = mCurrentNewItem

    fun setCurrentNewItem(newItem: News?) {
        mCurrentNewItem = newItem
    }

    fun getShareItem(): MenuItem? = mShareItem

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        mNewMenu = menu
        menuInflater.inflate(R.menu.menu_new_detail, menu)

        // Get share icon
        mShareItem = mNewMenu.findItem(R.id.menu_share_new)
        mShareItem?.contentDescription = resources.getString(R.string.ACCESSIBILITY_SHARE_NEW_TOOLBAR)

        // Wrap the share icon so it can be tinted
        var wrapDrawable = mShareItem?.icon?.let { DrawableCompat.wrap(it) }

        // Tint icon white
        wrapDrawable?.let {
            // The icon is tinted through the wrapped copy, and that copy replaces the menu icon
            // below so the white tint is what gets drawn.
            DrawableCompat.setTint(it, Color.WHITE)
        };

        // Set drawable
        mShareItem?.icon = wrapDrawable

        // Initialize the share icon visibility in non-visible state
        mShareItem?.isVisible = false
        // Returning true displays the menu. The share item starts hidden and must be made visible
        // elsewhere.
        return true
    }

    fun loadExtras() {
        intent.extras?.let { extras ->
            if (extras.containsKey(NEWS_ID_KEY)) {
                // toString() on a nullable String turns a key stored with a null value into the
                // text "null", so mNewId is never null once assigned.
                mNewId = extras.getString(NEWS_ID_KEY).toString()
            }
            if (extras.containsKey("target")) {
                mTargetType = extras.getString("target").toString()
            }
            if (extras.containsKey(NEW_ORIGIN)) {
                mNewOrigin = extras.getString(NEW_ORIGIN).toString()
            }
        }
    }

    /**
     * If this runs after loadExtras, mNewOrigin from the nested arguments bundle overwrites the
     * value read from the top-level extras.
     */
    fun loadArguments() {
        val args = intent.getBundleExtra(NEWS_ARGUMENTS_KEY)
        args?.let {
            if (it.containsKey(NEWS_SELECTED_KEY)) {
                mCurrentNewItem = it.getParcelable(NEWS_SELECTED_KEY)
            }
            if (it.containsKey(NEW_ORIGIN)) {
                mNewOrigin = it.getString(NEW_ORIGIN).toString()
            }
        }
    }

    private fun logShareNew() {
        val params = Bundle()
        params.putString("identifier", mCurrentNewItem?.id.toString())
        params.putString("name", mCurrentNewItem?.newTitle)
        logAnalytics(params, "shareNew")
    }

    /**
     * The share is logged before the sheet opens. With no current item, a null ShareItem is passed
     * on. The callback hides the loader.
     */
    fun shareNewContent(shareIcon: AppCompatImageView) {
        logShareNew()
        val mSharedItem = mCurrentNewItem?.let { ShareUtils.ShareItem(it.id, it.newTitle, it.newDescription) }
        ShareUtils.getInstance(this).shareContent(
            getString(R.string.NEWS_SHARE_WITH),
            mSharedItem,
            shareIcon,
            ShareUtils.ShareReadyListener { showLoader(false) }
        )
    }

    fun setUpNewsRelated(
        fmRelatedNews: FrameLayout
    ) {
        fmRelatedNews.visibility = View.VISIBLE

        val baseItem = BaseItem()
        baseItem.keyName = "news"
        baseItem.id = mCurrentNewItem?.id
        val newsListFragment = NewsWidgetFragment(baseItem)
        newsListFragment.setIsRelatedNews(true)

        val bundle = Bundle()
        bundle.putParcelable("currentNew", mCurrentNewItem)
        newsListFragment.arguments = bundle

        // commitAllowingStateLoss does not throw after onSaveInstanceState, but the replacement
        // may be lost if the state is restored.
        supportFragmentManager.beginTransaction()
            .replace(fmRelatedNews.id, newsListFragment, "NewsWidget")
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * Constant for Bundle Extra key to send the news id
         */
        const val NEWS_ID_KEY = "NEWS_ID_KEY"

        /**
         * Constant for Bundle Extra key to send the news arguments bundle
         */
        const val NEWS_ARGUMENTS_KEY = "NEWS_DET_ARGUMENTS_KEY"

        /**
         * Constant for Bundle key to send the news object
         */
        const val NEWS_SELECTED_KEY = "NEWS_DETAIL_KEY"

        /**
         * Constant for Bundle Extra key to send the news origin
         */
        const val NEW_ORIGIN = "NEW_ORIGIN"
    }
}
