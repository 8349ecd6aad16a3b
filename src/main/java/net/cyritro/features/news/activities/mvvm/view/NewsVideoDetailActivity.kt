/*
 * Shows the detail screen for a video news item. Launch arguments are read first; if they carry no
 * item, the item is fetched by id through the view model, and an error observer ends the session
 * on 401, restarts on 409 or closes the screen otherwise. Once an item is set, setupViews fills
 * the collapsing toolbar, header, texts and related news, and setupAnalytics logs an openScreen
 * event. The content starts transparent with the loader shown, and a NavListActionRunnable with
 * selector 3 is posted 800 ms later. Play opens the video URL in a Custom Tab, and onStop cancels
 * the pending news call.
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
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import java.net.HttpURLConnection
import java.util.HashMap
import net.cyritro.features.navlist.fragments.mvvm.view.NavListActionRunnable
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.ActivityNewVideoDetailBinding
import net.cyritro.features.news.activities.mvvm.viewmodel.NewDetailViewModel
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.CollapsingToolbarConfigurator
import net.cyritro.libuniversiacore.DateUtils
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.texts.HtmlParser

/**
 * [NewsDetailBaseActivity] utilizada cuando la data que
 * se carga esta relacionada con una VIDEO_NEW.
 * <p>
 * Abre la url del vídeo en una Custom Tab.
 */
class NewsVideoDetailActivity : NewsDetailBaseActivity() {

    /**
     * Getter with side effects and no value: each read loads either the bundled arguments or the
     * plain extras into the base class fields, and does nothing when there is no intent.
     */
    private val arguments: Unit
        get() {
            if (intent == null) return
            if (intent.getBundleExtra("NEWS_DET_ARGUMENTS_KEY") != null) {
                loadArguments()
            } else {
                loadExtras()
            }
        }

    private lateinit var mNewViewModel: NewDetailViewModel
    private lateinit var mBinding: ActivityNewVideoDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_video_detail)
        mNewViewModel = AppCrueApplication.getAppInstance().getAppViewModelFactory().newDetailViewModel
        // Reading the property runs the argument loading; it must come before the currentNewItem
        // check, which depends on what was loaded.
        arguments
        // An item passed in the arguments is shown at once; otherwise it is requested by mNewId
        // and shown when the observer delivers it.
        if (currentNewItem != null) {
            setupViews()
            setupAnalytics()
        } else {
            getVideoNewById(mNewId)
        }
    }

    private fun getVideoNewById(newId: String?) {    //Listener de Errores.
        // Registered before the request so an error from it is observed; null values are ignored,
        // and any code other than 401 or 409 closes the screen.
        mNewViewModel.mError.observe(this) { error: Int? ->
            if (error != null) {
                when (error) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> launchLogoutEvent(true)
                    HttpURLConnection.HTTP_CONFLICT -> launchRestartEvent()
                    else -> finish()
                }
            }
        }
        val safeNewId: String? = newId
        // Precondition: the id must be a decimal integer string, for example "42" becomes 42.
        val newObsById = mNewViewModel.getNewsById(Integer.parseInt(safeNewId), mTargetType)
        // Setup and analytics run on every non-null emission; null emissions leave the screen
        // empty.
        newObsById.observe(this) { news ->
            if (news != null) {
                currentNewItem = news
                setupViews()
                setupAnalytics()
            }
        }
    }

    /**
     * Toolbar setup runs before the content loaders, so the title and the offset listener exist
     * before the views are filled.
     */
    fun setupViews() {
        initToolbar()
        initViews()
        loadVideoNew()
        setUpNewsRelated(mBinding.fmRelatedNews)
    }

    private fun initViews() {
        mBinding.icShareNewVideo.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(view: View) {
                shareNewContent(mBinding.newVideoItemImgHeader)
            }
        })
        mBinding.fabPlayNewVideo.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(view: View) {
                playVideo()
            }
        })
    }

    private fun playVideo() {
        val videoUrl = currentNewItem?.videoUrl
        // A null or empty URL only logs an error and opens nothing.
        if (!videoUrl.isNullOrEmpty()) {
            navigateToCustomTab(videoUrl)
        } else {
            AppLog.e(TAG, "initViews: Trying to parse YOUTUBE VIDEO LINK id, but the FORMAT was WRONG -> $videoUrl")
        }
    }

    /**
     * Muestra u oculta el título, el botón de compartir y el de reproducir
     * según cuánto se ha colapsado el app bar.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // With a totalScrollRange of 400, an offset of -400 takes the collapsed branch and -50 to
        // -399 the expanded branch. Offsets from -1 to -49 match neither branch, so the title and
        // share state stay as they were.
        if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            //Colapsado
            mBinding.newVideoItemCollapsingToolbar.title = currentNewItem?.newTitle
            mBinding.newVideoItemCollapsingToolbar.setCollapsedTitleTextColor(Color.WHITE)
            toggleShareItemVisibility(true)
        } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange / 8) {
            //expandido
            mBinding.newVideoItemToolbar.setBackgroundColor(Color.TRANSPARENT)
            mBinding.newVideoItemCollapsingToolbar.title = ""
            mBinding.newVideoItemCollapsingToolbar.setCollapsedTitleTextColor(Color.TRANSPARENT)
            toggleShareItemVisibility(false)
        }
        // Runs on every offset change, so the play button shows only when the bar is fully
        // expanded at offset 0.
        animateVideoBtn(Math.abs(verticalOffset) == 0)
    }

    private fun animateVideoBtn(show: Boolean) {
        AppLog.d(TAG, "animateVideoBtn: $show")
        if (show) {
            mBinding.fabPlayNewVideo.show()
        } else {
            mBinding.fabPlayNewVideo.hide()
        }
    }

    private fun initToolbar() {
        mBinding.newVideoItemCollapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT)
        mBinding.newVideoItemCollapsingToolbar.setCollapsedTitleTextColor(Color.WHITE)
        CollapsingToolbarConfigurator.setupToolbar(
                this,
                mBinding.newVideoItemCollapsingToolbar,
                mBinding.newVideoDetailAppBar,
                mBinding.newVideoItemToolbar,
                mBinding.imgCurvedToNewVideoDetail,
                null, 80f,
                R.font.titillium_web_regular,
                R.font.titillium_web_semibold,
                null, true,
                CollapsingToolbarConfigurator.ToolbarAnimationMode.SCALE_MODE)
        // The back arrow is tinted white with SRC_ATOP; if the drawable is not found, null is
        // passed to setHomeAsUpIndicator.
        val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, theme)
        if (upArrow != null) {
            upArrow.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.WHITE,
                    BlendModeCompat.SRC_ATOP)
        }
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        title = currentNewItem?.newTitle
        // Adds a new listener on each setupViews call.
        mBinding.newVideoDetailAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset -> onAppBarOffsetChanged(appBarLayout, verticalOffset) })
        // Both controls start visible; the offset listener toggles them afterwards.
        mBinding.icShareNewVideo.visibility = View.VISIBLE
        mBinding.fabPlayNewVideo.visibility = View.VISIBLE
    }

    private fun loadVideoNew() {
        setVideoNewHeader()
        setVideoNewTitleAndAuthor()
        setVideoNewDate()
        setVideoNewCategory()
        setVideoNewDescription()
        AppCrueApplication.getAppInstance().getDBManager().setForceCache(true)
        // The loader stays visible until the fade posted in setVideoNewScroll ends.
        showLoader(true)
        setVideoNewScroll()
    }

    private fun setVideoNewTitleAndAuthor() {
        mBinding.newVideoItemTitle.text = currentNewItem?.newTitle
        mBinding.newVideoItemAuthor.text = currentNewItem?.newAuthor
    }

    private fun setVideoNewCategory() {
        val subscriptionCategory = currentNewItem?.subscriptionCategory
        // The category views are only made visible here, never hidden, so an empty category keeps
        // the layout's default visibility.
        if (!subscriptionCategory.isNullOrEmpty()) {  //Mostrar Categoria.
            mBinding.tvNewVideoCategSeparator.visibility = View.VISIBLE
            mBinding.newVideoItemCategory.visibility = View.VISIBLE
            mBinding.newVideoItemCategory.text = currentNewItem?.subscriptionCategory
        }
    }

    private fun setVideoNewDate() {
        // Converts the publish date from the TIME_ZONE_FORMAT pattern to the
        // READABLE_FORMAT_FULL_MONTH pattern.
        mBinding.newVideoItemDate.text = DateUtils.getDateFormat(
                DateUtils.DateFormat.TIME_ZONE_FORMAT.value,
                DateUtils.DateFormat.READABLE_FORMAT_FULL_MONTH.value,
                currentNewItem?.newPublicDate)
    }

    private fun setVideoNewDescription() {
        val currentNewLocal = currentNewItem
        val paramsToParse = HtmlParser.TextViewParams(
                "Noticia",
                currentNewLocal?.getId(),
                currentNewLocal?.newTitle,
                currentNewLocal?.newDescription)
        // Each key is a list of tags mapped to its replacement: a closing div becomes a line break
        // and an opening div is removed.
        val customParseRules: HashMap<List<String?>, String?> = HashMap()
        customParseRules[listOf("</div>")] = "\n"
        customParseRules[listOf("<div>")] = ""
        mBinding.newVideoItemDescription.text = HtmlParser.setTextViewHTML(paramsToParse, this, true, customParseRules)
        // Needed so that links in the parsed text respond to taps.
        mBinding.newVideoItemDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setVideoNewHeader() {
        val newDetailImage = currentNewItem?.newDetailImage
        if (!newDetailImage.isNullOrEmpty()) {
            BitmapsUtils.GlideLoadImage(
                    applicationContext,
                    newDetailImage,
                    null,
                    mBinding.newVideoItemImgHeader,
                    null,
                    null,
                    true, true,
                    null)
            // The overlay is shown only when a remote image is loaded; otherwise the
            // header_overlay drawable is used and the overlay keeps its default visibility.
            mBinding.overlayHeaderNewVideo.visibility = View.VISIBLE
        } else {    //Dejar el header y overlarys por defecto.
            mBinding.newVideoItemImgHeader.setImageResource(R.drawable.header_overlay)
        }
    }

    private fun setVideoNewScroll() {
        //Animar el Scroll
        mBinding.nestedScrollNewVideo.alpha = 0f
        // Posted on the main looper with an 800 ms delay; the runnable keeps a reference to this
        // activity until it runs.
        Handler(Looper.getMainLooper()).postDelayed(NavListActionRunnable(this, 3), 800)
    }

    final override fun onStop() {
        super.onStop()
        // Stops the repository request when the screen is no longer visible.
        mNewViewModel.newRepository.cancelNewCall()
    }

    private fun setupAnalytics() {
        //Datos a enviar -> id, title, type, origin.
        val bundle = Bundle()
        bundle.putString("screenName", "newsDetail")
        val currentNew = currentNewItem
        if (currentNew != null) {
            bundle.putInt("identifier", currentNew.getId())
            bundle.putString("name", currentNew.newTitle)
        }
        // mNewOrigin may not have been set yet; that case is sent as a null origin instead of
        // throwing.
        val origin: String? = try { mNewOrigin } catch (e: UninitializedPropertyAccessException) { null }
        bundle.putString("originItemType", origin)
        logAnalytics(bundle, "openScreen")
    }

    /**
     * Inverted on purpose: isShown true hides the floating share icon and shows the menu item, so
     * exactly one share control is visible.
     */
    private fun toggleShareItemVisibility(isShown: Boolean) {
        if (isShown) {
            mBinding.icShareNewVideo.hide()
        } else {
            mBinding.icShareNewVideo.show()
        }
        // The menu item can be null before the options menu is created; the safe call skips it
        // then.
        val shareItem = shareItem
        shareItem?.isVisible = isShown
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu action shares the same header image as the floating icon, and the item still
        // goes to super so home and other items are handled.
        if (item.itemId == R.id.menu_share_new) {
            shareNewContent(mBinding.newVideoItemImgHeader)
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Posted by setVideoNewScroll (selector 3 of NavListActionRunnable): scrolls the content
         * to the top and fades it in, hiding the loader when the fade ends
         */
        @JvmStatic
        fun runPostedAction(activity: NewsVideoDetailActivity) {
            // The 500 ms fade listener fires only when the animation ends, and that is the only
            // place the loader is hidden.
            activity.mBinding.nestedScrollNewVideo.scrollTo(0, 0)
            activity.mBinding.nestedScrollNewVideo.animate().setDuration(500).alpha(1f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            activity.showLoader(false)
                        }
                    })
        }

        /**
         * Tag used for the AppLog calls in this class.
         */
        const val TAG = "NewsVideoDetailActivity"
    }
}
