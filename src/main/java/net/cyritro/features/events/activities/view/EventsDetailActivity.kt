/*
 * Shows the detail screen for one calendar event, taken either as a parcelled CalendarEvent from
 * the intent or fetched by id through EventsDetailViewModel. Once an event is held in
 * mSelectedEvent, setupViews configures the toolbar, the click handlers and the content, then
 * fades the scroll view in, and setupAnalytics logs the screen opening. Every view setter reads
 * mSelectedEvent, so none of them may run before it is set. The fetch is cancelled in onStop and
 * repeated in onRestart while no event has arrived, and HTTP errors from the view model log out,
 * restart or close the screen. Sharing is offered by a toolbar menu item and a floating button,
 * which swap visibility as the app bar collapses.
 */
package net.cyritro.features.events.activities.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import java.net.HttpURLConnection.HTTP_CONFLICT
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import kotlin.math.abs
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.ActivityEventDetailBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.events.activities.viewmodel.EventsDetailViewModel
import net.cyritro.global.models.CalendarEvent
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.CollapsingToolbarConfigurator
import net.cyritro.libuniversiacore.DateUtils
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.libuniversiacore.PatternUtils
import net.cyritro.utils.sharing.ShareUtils
import net.cyritro.utils.texts.HtmlParser

class EventsDetailActivity : BaseActivity() {

    private lateinit var mBinding: ActivityEventDetailBinding
    private lateinit var mEventsViewModel: EventsDetailViewModel

    private lateinit var mEventMenu: Menu
    /**
     * Nullable and accessed with safe calls because the app bar listener can fire before
     * onCreateOptionsMenu has created the menu.
     */
    private var mShareItem : MenuItem? = null

    /**
     * Assigned only when the intent carries EVENT_ID_KEY. When no parcelled event is passed, that
     * key must be present, because getEventById and onRestart read this lateinit property.
     */
    private lateinit var mEventId: String
    private var mSelectedEvent: CalendarEvent? = null
    /**
     * Stays empty when the intent has no EVENT_ORIGIN, and is sent as originItemType in the
     * openScreen analytics.
     */
    private var mEventOrigin : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before getArguments and setupViews, since every setter writes
        // through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_event_detail)

        mEventsViewModel = AppCrueApplication.getAppInstance().appViewModelFactory.eventsDetailViewModel

        // Must run before the branch below, which decides between the parcelled event and a fetch
        // by id.
        getArguments()

        // A parcelled event is shown at once with no request; otherwise the views are set up
        // later, from the LiveData observer in getEventById.
        if (mSelectedEvent != null) {
            setupViews()
            setupAnalytics()
        } else {
            getEventById(mEventId)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        mEventMenu = menu
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_event_detail, menu)
        mShareItem = mEventMenu.findItem(R.id.menu_share_event)
        // The icon is wrapped with DrawableCompat so the white tint can be applied on every API
        // level. If the item has no icon, null is assigned back and nothing changes.
        val drawShare = mShareItem?.icon
        var mutableDrawableShare : Drawable? =  null
        if (drawShare != null) {
            mutableDrawableShare = DrawableCompat.wrap(drawShare)
        }
        if (mutableDrawableShare != null) {
            DrawableCompat.setTint(mutableDrawableShare, Color.WHITE)
        }
        mShareItem?.icon = mutableDrawableShare
        return super.onCreateOptionsMenu(menu)
    }

    // First check for the up arrow
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Neither branch consumes the event, so the item is still passed to super after finish or
        // sharing.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.menu_share_event -> {
                shareEvent()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()

        // cancel event request
        mEventsViewModel.eventRepository.cancelEventCall()
    }

    override fun onRestart() {
        super.onRestart()

        // restart the event request cancelled in onStop if the event has not arrived yet; the
        // error the cancelled request left is dropped, so it does not close the screen
        if (mSelectedEvent == null) {
            // getEventById registers a fresh error observer on each call. Removing the old ones
            // first keeps a single observer, and nulling the value means the cancelled call's
            // error is ignored instead of handled.
            mEventsViewModel.mError.removeObservers(this)
            mEventsViewModel.mError.value = null
            getEventById(mEventId)
        }
    }

    private fun getArguments() {
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.containsKey(EVENT_SELECTED_KEY)) {
                    /* Es un parcelable */
                    mSelectedEvent = bundle.getParcelable(EVENT_SELECTED_KEY)
                }

                if (bundle.containsKey(EVENT_ID_KEY)) {
                    // toString() turns a stored null into the text "null", which Integer.parseInt
                    // in getEventById then rejects.
                    mEventId = bundle.getString(EVENT_ID_KEY).toString()
                }

                if (bundle.containsKey(EVENT_ORIGIN)) {
                    mEventOrigin = bundle.getString(EVENT_ORIGIN).toString()
                }
            }
        }
    }

    private fun getEventById(eventId: String) {
        // A null error is skipped. 401 triggers launchLogoutEvent(true), 409 triggers
        // launchRestartEvent, and any other code, such as 404 or 500, closes the screen.
        mEventsViewModel.mError.observe(this, Observer { error ->
            error?.let { httpErrorCode ->
                when (httpErrorCode) {
                    HTTP_UNAUTHORIZED -> {
                        launchLogoutEvent(true)
                    }
                    HTTP_CONFLICT -> {
                        launchRestartEvent()
                    }
                    else -> {
                        finish()
                    }
                }
            }
        })

        // Throws NumberFormatException for an id that is not a decimal integer, for example "abc"
        // or "null".
        val selectedEventId = Integer.parseInt(eventId)
        val liveEvent = mEventsViewModel.getEventById(selectedEventId)
        // Null emissions are ignored. Each non-null emission stores the event and runs the full
        // view setup and the openScreen analytics again.
        liveEvent.observe(this) { event ->
            event?.let {
                mSelectedEvent = event
                setupViews()
                setupAnalytics()
            }
        }
    }

    private fun initToolbar() {
        // The expanded title is hidden so only the header image shows; the title text appears only
        // in the collapsed bar.
        mBinding.collapsingEvent.setExpandedTitleColor(Color.TRANSPARENT)

        /* Collapsed toolbar color title */
        mBinding.collapsingEvent.setCollapsedTitleTextColor(Color.WHITE)

        CollapsingToolbarConfigurator.setupToolbar(this@EventsDetailActivity,
                mBinding.collapsingEvent,
                mBinding.appBarEvent,
                mBinding.tbEventDetailToolbar,
                mBinding.imgCurvedToEventDetail,
                null,
                80F,
                R.font.titillium_web_regular,
                R.font.titillium_web_semibold,
                null,
                true,
                CollapsingToolbarConfigurator.ToolbarAnimationMode.SCALE_MODE)

        // The back arrow is tinted white with SRC_ATOP, so its shape keeps only the white colour.
        val hamburgerBitmap = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, theme)
        hamburgerBitmap?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
        supportActionBar?.setHomeAsUpIndicator(hamburgerBitmap)

        title = mSelectedEvent?.title

        // verticalOffset goes from 0 when expanded to minus totalScrollRange when fully collapsed.
        // With a range of 400, an offset of -400 shows the title and menu share item and hides the
        // button. An offset of -120 shows the button, hides the menu item and clears the toolbar
        // background.
        val eventAppBarListener = AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            val offset = abs(verticalOffset)

            // fully collapsed
            if (offset == appBar.totalScrollRange) {
                mBinding.collapsingEvent.title = mSelectedEvent?.title
                mBinding.collapsingEvent.setCollapsedTitleTextColor(Color.WHITE)

                toggleShareItemVisibility(true)
            }

            // expanded or partially collapsed
            else {
                mBinding.tbEventDetailToolbar.setBackgroundColor(Color.TRANSPARENT)
                mBinding.collapsingEvent.setCollapsedTitleTextColor(Color.TRANSPARENT)

                toggleShareItemVisibility(false)
            }
        }

        mBinding.appBarEvent.addOnOffsetChangedListener(eventAppBarListener)
        // The floating share button starts visible; the offset listener then hides it whenever the
        // bar is fully collapsed.
        mBinding.fabShareUnique.visibility = View.VISIBLE
    }

    /* Initializes buttons */
    private fun initViews() {
        // Both clicks go through the one listener, which dispatches on the view id.
        mBinding.rlMoreInfo.setOnClickListener(mSafeClickListener)
        mBinding.fabShareUnique.setOnClickListener(mSafeClickListener)
    }

    private fun loadEvent() {
        // The loader stays up until the fade-in animation below ends.
        showLoader(true)

        // set scroll alpha initial movement
        mBinding.scrViewEventDetail.alpha = 0F

        /*Assign the image in the header to the view*/
        setEventHeader()

        /*Description text - title & authors*/
        setEventTitleAndAuthor()

        /* Event dates (expire date + start date */
        setEventDates()

        /*Event category*/
        setEventCategory()

        /*Description*/
        setEventDescription()

        /* Url info */
        val url = mSelectedEvent?.url
        // The panel is shown only for a non-null url that matches Patterns.WEB_URL; the click
        // handler repeats this check before opening it.
        val shouldBeShown = url != null && PatternUtils.match(Patterns.WEB_URL, url)
        toggleMoreInfoPanel(shouldBeShown)

        /* Steady scroll screen */
        mBinding.scrViewEventDetail.scrollTo(0, 0)

        /* Fade in content */
        Handler(Looper.getMainLooper()).postDelayed({
            mBinding.scrViewEventDetail.animate()
                .setDuration(500)
                .alpha(1F)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        showLoader(false)
                    }
                })
                .start()
        }, 800)
    }

    private fun logShareAnalytics(event: CalendarEvent?) {
        val firebaseBundle = android.os.Bundle()
        // The parentheses make a missing event or id log as the text "null" rather than skip the
        // key.
        firebaseBundle.putString("identifier", (event?.id).toString())
        firebaseBundle.putString("name", event?.title)
        logAnalytics(firebaseBundle, "shareEvent")
    }

    private fun setEventCategory() {
        // The category views are only ever switched on here; with an empty or missing name they
        // keep their layout visibility.
        if (mSelectedEvent?.type?.name?.isNotEmpty() == true) {
            mBinding.tvEventCategory.visibility = View.VISIBLE
            mBinding.tvCategSeparator.visibility = View.VISIBLE
            mBinding.tvEventCategory.text = mSelectedEvent?.type?.name
        }
    }

    private fun setEventDates() {

        // Override times take precedence over the regular start and end times, and both dates come
        // from null when there is no event.
        val startDate = DateUtils.getServiceDateInMilis(
            mSelectedEvent?.let { it.overridenStartsAt ?: it.startsAt } ?: run { null })

        val endDate = DateUtils.getServiceDateInMilis(
            mSelectedEvent?.let { it.overrideEndsAt ?: it.endsAt } ?: run { null })

        // If both dates print the same in READABLE_FORMAT, one day with two hours is shown, e.g.
        // "day | 10:00 - 12:00". Otherwise both full dates are shown, joined by " a ".
        val sameDate = DateUtils.getDateFormat(DateUtils.DateFormat.READABLE_FORMAT.value, startDate)
                       .equals(DateUtils.getDateFormat(DateUtils.DateFormat.READABLE_FORMAT.value, endDate))

        if (sameDate) {

            // Extract the pure date (starting date)
            val day = DateUtils.getDateFormat(DateUtils.DateFormat.READABLE_FORMAT_DAYWEEK_DAYMONTH_MONTH.value, startDate)

            //Extract the hours
            val startHour = DateUtils.getDateFormat(DateUtils.DateFormat.FORMAT_ONLY_HOUR.value, startDate)
            val endHour = DateUtils.getDateFormat(DateUtils.DateFormat.FORMAT_ONLY_HOUR.value, endDate)

            mBinding.tvEventExpireDate.text = "%s | %s - %s".format(day, startHour, endHour)
        } else {

            //Complete date (full readable format)
            val startCompleteDate = DateUtils.getDateFormat(DateUtils.DateFormat.READABLE_FORMAT_FULL_MONTH_HOUR.value, startDate)
            val endCompleteDate = DateUtils.getDateFormat(DateUtils.DateFormat.READABLE_FORMAT_FULL_MONTH_HOUR.value, endDate)

            mBinding.tvEventExpireDate.text = "%s  a  %s".format(startCompleteDate, endCompleteDate)
        }

    }

    private fun setEventDescription() {
        val textViewParams = HtmlParser.TextViewParams("Evento",
            mSelectedEvent?.id,
            mSelectedEvent?.title,
            mSelectedEvent?.description)
        // The closing div tag becomes a newline and the opening one is removed, so each div block
        // ends up on its own line.
        val replacements = HashMap<List<String>, String>()
        replacements[listOf("</div>")] = "\n"
        replacements[listOf("<div>")] = ""
        mBinding.tvEventDescText.text = HtmlParser.setTextViewHTML(textViewParams,
            this@EventsDetailActivity,
            true,
            replacements)

        // Set movement method to make clickable the urls and mails
        mBinding.tvEventDescText.movementMethod = LinkMovementMethod.getInstance()
        // Title shown once the text is set
        mBinding.tvEventDescTitle.visibility = View.VISIBLE
    }

    private fun setEventHeader() {

        if (mSelectedEvent?.imgDetail?.isNotEmpty() == true) {

            // The dark overlay is made visible only when a remote header image is loaded; the
            // local fallback is shown without it.
            BitmapsUtils.GlideLoadImage(applicationContext,
                mSelectedEvent?.imgDetail,
                null,
                mBinding.ivHeaderEvent,
                null,
                null,
                true,
                true,
                null
            )

            mBinding.overlayHeaderView.visibility = View.VISIBLE
        } else {
            //Default image is assigned
            mBinding.ivHeaderEvent.setImageResource(R.drawable.header_overlay)
        }
    }

    private fun setEventTitleAndAuthor() {
        mBinding.tvEventTitle.text = mSelectedEvent?.title
        // The author name fills both the header author line and the organizer section.
        mBinding.tvEventAuthor.text = mSelectedEvent?.nameAuthor
        mBinding.tvEventOrganizaText.text = mSelectedEvent?.nameAuthor
        mBinding.tvEventOrganizaTitle.visibility = View.VISIBLE
    }

    private fun setupAnalytics() {
        val firebaseBundle = android.os.Bundle()
        firebaseBundle.putString("screenName", "eventDetail")
        firebaseBundle.putString("originItemType", mEventOrigin)
        // identifier is added only when the event has an id, and here it is an Int, while the
        // share log stores it as a String.
        mSelectedEvent?.id?.let{
            firebaseBundle.putInt("identifier", it.toInt())
        }
        firebaseBundle.putString("name", mSelectedEvent?.title)
        logAnalytics(firebaseBundle, "openScreen")
    }

    private fun setupViews() {
        // The toolbar must be configured before loadEvent, which scrolls and fades the content
        // underneath it.
        initToolbar()
        initViews()
        loadEvent()
    }

    private fun shareEvent() {
        logShareAnalytics(mSelectedEvent)

        val id = mSelectedEvent?.id
        // With no event or no id, shareContent receives a null item. The ready listener hides the
        // loader once sharing is prepared.
        val shareItem =
            if (mSelectedEvent != null && id != null) ShareUtils.ShareItem(id.toInt(),
                mSelectedEvent?.title,
                mSelectedEvent?.description) else null

        ShareUtils.getInstance(this@EventsDetailActivity).shareContent(
            getString(R.string.NEWS_SHARE_WITH),
            shareItem,
            mBinding.ivHeaderEvent,
            ShareUtils.ShareReadyListener { showLoader(false) })
    }

    private fun toggleMoreInfoPanel(visible: Boolean) {
        mBinding.vSeparatorMoreInfo.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.rlMoreInfo.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun toggleShareItemVisibility(visible: Boolean) {
        // The two share controls are kept mutually exclusive: the menu item shows only when the
        // bar is collapsed, and the button otherwise.
        if (visible) {
            mBinding.fabShareUnique.hide()
        } else {
            mBinding.fabShareUnique.show()
        }

        mShareItem?.isVisible = visible
    }

    private val mSafeClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(view: View) {
            when (view.id) {
                R.id.rlMoreInfo -> {
                    // The url is checked again on click, so a tap never opens a null or non-web
                    // address in the custom tab.
                    val url = mSelectedEvent?.url
                    if(url != null && PatternUtils.match(Patterns.WEB_URL, url)){
                        navigateToCustomTab(mSelectedEvent?.url)
                    }
                }
                R.id.fabShareUnique -> shareEvent()
            }
        }
    }

    companion object {
        /**
         * Callers must put extras under these constants; getArguments reads exactly these keys.
         */
        const val EVENT_SELECTED_KEY = "EVENT_DETAIL_KEY"
        const val EVENT_ID_KEY = "EVENT_ID_KEY"
        const val EVENT_ORIGIN = "EVENT_ORIGIN"
    }
}
