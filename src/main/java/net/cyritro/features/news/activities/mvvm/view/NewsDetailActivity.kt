/*
 * Shows one news item in a detail screen with a collapsing toolbar. onCreate binds the layout,
 * gets the view model and reads the launch arguments. If the base class already holds a current
 * item, the screen is built at once; otherwise the item is fetched by id and built when the view
 * model's LiveData emits. setupViews wires the toolbar, share action, content fields and related
 * news, then hides the content and posts a delayed runnable that later fades it in. An app bar
 * offset listener moves the title and share action between the floating icon and the menu item as
 * the bar collapses, and onStop cancels any pending fetch.
 */
package net.cyritro.features.news.activities.mvvm.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import net.cyritro.features.navlist.fragments.mvvm.view.NavListActionRunnable
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.ActivityNewDetailBinding
import net.cyritro.features.news.activities.mvvm.viewmodel.NewDetailViewModel
import net.cyritro.global.models.News
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.CollapsingToolbarConfigurator
import net.cyritro.libuniversiacore.DateUtils
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.texts.HtmlParser

class NewsDetailActivity : NewsDetailBaseActivity() {


    /**
     * Both lateinit fields are assigned in onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mNewViewModel: NewDetailViewModel
    private lateinit var mBinding: ActivityNewDetailBinding

//    // ---------------- inicialization ---------------- //

    private fun getArguments() {
        // A bundle under "NEWS_DET_ARGUMENTS_KEY" takes priority over plain extras. With a null
        // intent nothing is loaded, so onCreate falls through to fetching by mNewId.
        if (intent != null) {
            if (intent.getBundleExtra("NEWS_DET_ARGUMENTS_KEY") != null)
                loadArguments()
            else
                loadExtras()
        }
    }

    private fun getNewById(newId: String) {
        showLoader(true)
        // Both observers are tied to this activity's lifecycle. Any error emission hides the
        // loader, even a null one: 401 triggers logout, 409 a restart, and any other non-null code
        // closes the screen.
        mNewViewModel.mError.observe(this) {
            it?.let {
                when (it) {
                    401 -> launchLogoutEvent(true)
                    409 -> launchRestartEvent()
                    else -> finish()
                }
            }
            showLoader(false)
        }
        // The id must be numeric; a value such as "abc" makes toInt throw NumberFormatException
        // before any request is made. Each emission replaces the current item, builds the views
        // and logs the screen.
        mNewViewModel.getNewsById(newId.toInt(), mTargetType).observe(this) {
            setCurrentNewItem(it)
            setupViews()
            setupAnalytics()
            showLoader(false)
        }
    }

    // ---------------- toolbar features ---------------- //

    private fun initNewToolbar() {
        // A transparent expanded title leaves only the in-layout title visible while the image
        // header is open.
        mBinding.newItemCollapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT)
        mBinding.newItemCollapsingToolbar.setCollapsedTitleTextColor(Color.WHITE)
        // Java method: arguments go by position (activity, toolbar views, title, margin, fonts,
        // offset listener, back arrow, animation).
        CollapsingToolbarConfigurator.setupToolbar(
            this,
            mBinding.newItemCollapsingToolbar,
            mBinding.newDetailAppBar,
            mBinding.newItemToolbar,
            mBinding.imgCurvedToNewDetail,
            null,
            80f,
            R.font.titillium_web_regular,
            R.font.titillium_web_semibold,
            null,
            true,
            CollapsingToolbarConfigurator.ToolbarAnimationMode.SCALE_MODE
        )

        val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, theme)
        // SRC_ATOP tints the stock back arrow white. If the drawable is missing, the safe calls
        // skip the tint and pass null as the indicator.
        upArrow?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            Color.WHITE,
            BlendModeCompat.SRC_ATOP)

        supportActionBar?.setHomeAsUpIndicator(upArrow)
        title = getCurrentNewItem()?.newTitle
        // The bar counts as fully collapsed only when the offset's magnitude equals
        // totalScrollRange. With a range of 400, an offset of -400 shows the title and the menu
        // share item, while -399 clears both and brings back the floating icon.
        mBinding.newDetailAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            when (abs(i) == appBarLayout.totalScrollRange) {
                true -> {
                    mBinding.newItemCollapsingToolbar.title = getCurrentNewItem()?.newTitle
                    mBinding.newItemCollapsingToolbar.setCollapsedTitleTextColor(Color.WHITE)
                    toggleShareItemVisibility(shouldVisible = true)
                }

                false -> {
                    mBinding.newItemToolbar.setBackgroundColor(Color.TRANSPARENT)
                    mBinding.newItemCollapsingToolbar.setCollapsedTitleTextColor(Color.TRANSPARENT)
                    toggleShareItemVisibility(shouldVisible = false)
                }
            }
        })
        // The icon starts visible; after that, only the offset listener switches it.
        mBinding.icShareNew.visibility = View.VISIBLE
    }

    private fun initViews() {
        // The click shares the item using the header image view, the same path the share menu item
        // takes.
        mBinding.icShareNew.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(view: View) {
                shareNewContent(mBinding.newItemImgHeader)
            }
        })
    }

    private fun loadNew() {
        setNewHeader()
        setNewTitleAndAuthor()
        setNewDate()
        setNewCategory()
        setNewDescription()
        AppCrueApplication.appInstance.dbManager.setForceCache(true)
        // The loader shown here stays up until the fade started by the posted runnable ends.
        showLoader(true)
        setNewScroll()
    }

    private fun setNewCategory() {
        // Category and separator are only made visible for a non-empty category; otherwise they
        // keep their layout visibility.
        if (!getCurrentNewItem()?.subscriptionCategory.isNullOrEmpty()) {
            mBinding.tvNewCategSeparator.visibility = View.VISIBLE
            mBinding.newItemCategory.visibility = View.VISIBLE
            mBinding.newItemCategory.text = getCurrentNewItem()?.subscriptionCategory
        }
    }

    private fun setNewDate() {
        // The publish date is converted from the time-zone format to the full-month readable
        // format; a null date is passed straight to DateUtils.
        mBinding.newItemDate.text = DateUtils.getDateFormat(
            DateUtils.DateFormat.TIME_ZONE_FORMAT.value,
            DateUtils.DateFormat.READABLE_FORMAT_FULL_MONTH.value,
            getCurrentNewItem()?.newPublicDate
        )
    }

    private fun setNewDescription() {
        val params = HtmlParser.TextViewParams(
            "Noticia",
            getCurrentNewItem()?.id,
            getCurrentNewItem()?.newTitle,
            getCurrentNewItem()?.newDescription
        )
        // Keys are lists of tags mapped to replacement text, asking HtmlParser to turn each
        // closing div into a line break and drop each opening div, so "<div>A</div><div>B</div>"
        // reads as A and B on separate lines.
        val customReplacements: HashMap<List<String>, String> = HashMap()
        customReplacements[listOf("</div>")] = "\n"
        customReplacements[listOf("<div>")] = ""
        mBinding.newItemDescription.text =
            HtmlParser.setTextViewHTML(params, this, true, customReplacements)
        // LinkMovementMethod makes links in the parsed text respond to taps.
        mBinding.newItemDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setNewHeader() {
        // With an image URL, the header loads through Glide and the overlay is shown. Without one,
        // a local drawable fills the header and the overlay keeps its layout visibility.
        if (!getCurrentNewItem()?.newDetailImage.isNullOrEmpty()) {
            BitmapsUtils.GlideLoadImage(
                applicationContext,
                getCurrentNewItem()?.newDetailImage,
                null,
                mBinding.newItemImgHeader,
                null,
                null,
                true,
                true,
                null
            )
            mBinding.overlayHeaderNew.visibility = View.VISIBLE

        } else {
            mBinding.newItemImgHeader.setImageResource(R.drawable.header_overlay)
        }
    }

    private fun setNewScroll() {
        // Alpha 0 hides the content until the runnable posted 800 ms later on the main looper
        // fades it in.
        mBinding.nestedScrollNew.alpha = 0f
        Handler(Looper.getMainLooper()).postDelayed(NavListActionRunnable(this, 2), 800)
    }

    private fun setNewTitleAndAuthor() {
        mBinding.newItemTitle.text = getCurrentNewItem()?.newTitle
        mBinding.newItemAuthor.text = getCurrentNewItem()?.newAuthor
    }

    private fun setupAnalytics() {
        val bundle = bundleOf(
        "screenName" to "newsDetail"
        )

        getCurrentNewItem()?.apply {
            bundle.putInt("identifier", id)
            bundle.putString("name", newTitle)
        }
        // Reading mNewOrigin before it is set throws, so the catch sends a null origin instead of
        // crashing.
        val origin: String? = try { mNewOrigin } catch (e: UninitializedPropertyAccessException) { null }
        bundle.putString("originItemType", origin)
        logAnalytics(bundle, "openScreen")
    }

    private fun setupViews() {
        initNewToolbar()
        initViews()
        loadNew()
        setUpNewsRelated(mBinding.fmRelatedNews)
    }

    private fun toggleShareItemVisibility(shouldVisible: Boolean) {
        // The two share controls are kept mutually exclusive: true shows the menu item and hides
        // the floating icon, false does the reverse.
        if (shouldVisible) {
            mBinding.icShareNew.hide()
        } else {
            mBinding.icShareNew.show()
        }
        getShareItem()?.isVisible = shouldVisible
    }


//    // ---------------- override features ---------------- //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_detail)
        mNewViewModel = AppCrueApplication.appInstance.appViewModelFactory.getNewDetailViewModel()
        getArguments()
        // A complete item from the arguments skips the network fetch entirely.
        if (getCurrentNewItem() != null) {
            setupViews()
            setupAnalytics()
        } else {
            getNewById(mNewId)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The share menu item is handled here, but the event is still passed to super, which
        // handles home/up and other items.
        if (item.itemId == R.id.menu_share_new) {
            shareNewContent(mBinding.newItemImgHeader)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        // Cancelling on stop keeps a pending fetch from emitting into this screen while it is not
        // visible.
        mNewViewModel.newRepository.cancelNewCall()
    }

    companion object {
        /**
         * Posted by setNewScroll (selector 2 of NavListActionRunnable): scrolls the content to the
         * top and fades it in, hiding the loader when the fade ends
         */
        @JvmStatic
        fun runPostedAction(activity: NewsDetailActivity) {
            // The activity is passed in because the companion has no instance of its own. The call
            // relies on mBinding having been set in onCreate.
            activity.mBinding.nestedScrollNew.scrollTo(0, 0)
            activity.mBinding.nestedScrollNew
                .animate()
                .setDuration(500)
                .alpha(1f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        activity.showLoader(false)
                    }
                })
        }
    }
}
