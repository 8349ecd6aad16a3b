/*
 * Shows the detail screen of one active challenge. The challenge comes either from the fragment
 * arguments or, when absent, from a fetch by id through ChallengesRepository whose success
 * callback renders it. onCreateView drives the flow: setArguments fills the fields, then either
 * showChallenge runs at once or getChallengeById runs first and calls it later. showChallenge
 * fills header, description, conditions, images, prizes and a related-challenges child fragment
 * behind a hidden scroll view, then fades the content in. The take-part button opens an answer
 * fragment picked by answerType, and a bus subscription reacts to participation events. The
 * toolbar's collapse offset switches sharing between the floating button and the menu item.
 */
package net.cyritro.features.challenges.fragments.mvvm.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import java.util.Locale
import kotlin.math.abs
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.FragmentChallengeActiveDetailBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.challenges.activities.mvvm.view.ChallengeDetailActivity
import net.cyritro.features.challenges.fragments.adapter.ChallengeCarrouselAdapter
import net.cyritro.features.challenges.fragments.adapter.ChallengePrizesAdapter
import net.cyritro.features.challenges.fragments.listener.IChallengePrizeClickListener
import net.cyritro.features.challenges.fragments.mvvm.ChallengeParticipateEvent
import net.cyritro.features.challenges.fragments.mvvm.repository.ChallengesRepository
import net.cyritro.global.models.Challenge
import net.cyritro.global.models.ChallengePrize
import net.cyritro.libcompmessaging.AppCrueBus
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.CollapsingToolbarConfigurator
import net.cyritro.libuniversiacore.DateUtils
import net.cyritro.libuniversiacore.LocaleHelper
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.texts.HtmlParser
import org.greenrobot.eventbus.Subscribe

/**
 * Also acts as the prize click listener: the prize carousel adapter and the prize detail fragment
 * call back into onPrizeClicked and dismissPrizeFragment.
 */
class ChallengeActiveDetailFragment : BaseFragment(),
    IChallengePrizeClickListener {

    // ##############################  DATA_BINDING   #############################
    private lateinit var mBinding: FragmentChallengeActiveDetailBinding

    /**
     * Set in onCreateView before any fetch, and used again in onDetach to cancel pending challenge
     * requests.
     */
    private lateinit var mChallengesRepo: ChallengesRepository
    /**
     * Must be filled by setArguments whenever no challenge parcel is passed, since
     * getChallengeById reads it and an unset lateinit throws on access.
     */
    private lateinit var mChallengeId: String
    /**
     * Read by setupAnalytics on every showChallenge, so setArguments has to assign it before the
     * challenge is shown.
     */
    private lateinit var mChallengeOrigin: String

    // ########################################   OBJECTS   ############################################
    private var mSelectedChallenge: Challenge? = null
    /**
     * Assigned only inside onCreateMenu, so it is unset until the activity builds the options
     * menu.
     */
    private lateinit var mChallengeMenu: Menu
    /**
     * Stays null until the menu is created; toggleShareItemVisibility skips it while null.
     */
    private var mShareItem: MenuItem? = null

    // ##############  VIEW-LIFECYCLE  #############
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_challenge_active_detail,
            container,
            false
        )
        mChallengesRepo = ChallengesRepository.getInstance().getRepository(
            ChallengesRepository::class.java
        )
        // Has to run before the null check below, because it is what fills mSelectedChallenge from
        // the arguments.
        setArguments()
        // A challenge passed as a parcel is rendered straight away with no network call; otherwise
        // it is fetched by id and rendered from the callback.
        if (mSelectedChallenge != null) {
            showChallenge()
        } else {
            getChallengeById(mChallengeId)
        }
        // Registered here and unregistered in onDestroy, so participation events reach this
        // fragment for its whole lifetime, not only while visible.
        AppCrueBus.registerAppCrueBus(this)
        return mBinding.root
    }

    /**
     * The content is built while invisible: the loader is shown and the scroll view alpha set to
     * 0, every section is filled, then after 800 ms the view is scrolled to the top and faded in
     * over 500 ms. The loader is hidden only when the fade ends, about 1.3 s after this call.
     */
    private fun showChallenge() {
        contentActivity?.showLoader(true)
        mBinding.scrViewChallengeDetail.alpha = 0f
        // Menu setup comes before initToolbar so the share item can exist when the app bar offset
        // listener starts toggling it.
        setUpMenu()
        initToolbar()
        setupViews()
        setupRelatedChallengesFragment()
        setClicks()
        setupAnalytics()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                //Arranca animacion de entrada
                mBinding.scrViewChallengeDetail.scrollTo(0, 0)
                // Fades alpha from 0 to 1; the listener below is the only place the loader started
                // in showChallenge is turned off.
                mBinding.scrViewChallengeDetail.animate().setDuration(500L)
                    .alpha(1f).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            contentActivity?.showLoader(false)
                        }
                    })
            },
            800L
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreateView.
        AppCrueBus.unRegisterAppCrueBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Pending repository requests are cancelled only while a host activity is still reachable.
        if (contentActivity != null) {
            mChallengesRepo.cancelChallenges()
        }
    }

    // ##########################  CLICKS LISTENERS  ############################
    private fun setClicks() {
        // The take-part button dispatches on the challenge's answer type to one of three answer
        // screens.
        mBinding.challengeTakePart.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                val intentResult = Intent()
                intentResult.putExtra(CHALLENGE_SELECTED, mSelectedChallenge?.id)
                // The funnel event is logged on every click, before the answer type is checked.
                logWatchChallengeAnswer()
                // Any other answerType, including null, matches no branch, so the click logs
                // analytics and does nothing else.
                when (mSelectedChallenge?.answerType) {
                    "text" -> showUniqueAnswerFragment()
                    "multiple" -> showMultipleAnswerFragment()
                    "image" -> showPhotoAnswerFragment()
                }
            }
        })

        mBinding.fabShareUnique.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                // Shares the challenge together with the header image view, the same call the menu
                // share item makes.
                contentActivity?.shareChallenge(mSelectedChallenge, mBinding.ivChallengeHeader)
            }
        })
    }

    /**
     * Builds the funnel analytics bundle; for a null challenge, Kotlin's toString on null puts the
     * text "null" into identifier and type.
     */
    private fun logWatchChallengeAnswer() {
        val logBundle = Bundle().apply {
            putString("identifier", mSelectedChallenge?.id.toString())
            putString("name", mSelectedChallenge?.title)
            putString("type", mSelectedChallenge?.answerType.toString())
            putString("access", "button")
        }
        logAnalytics(logBundle, "funnel_reto_pantalla1")
    }

    // ###################################   METHODS   ######################################
    private fun setArguments() {
        // With no arguments at all, none of the fields are touched and the lateinit ones stay
        // unset.
        arguments?.let { args ->
            if (args.containsKey(CHALLENGE_SELECTED)) {
                // When present, this parcel is what lets onCreateView skip the network fetch.
                mSelectedChallenge = args.getParcelable(CHALLENGE_SELECTED)
            }
            if (args.containsKey(CHALLENGE_ID)) {
                // A key present with a null value becomes the text "null" through toString, which
                // Integer.parseInt in getChallengeById would reject.
                mChallengeId = args.getString(CHALLENGE_ID).toString()
            }
            if (args.containsKey(CHALLENGE_ID)) {
                mChallengeOrigin = args.getString(CHALLENGE_ID).toString()
            }
        }
    }

    /**
     * Each section setter is skipped when there is no challenge, leaving the layout's default
     * visibilities in place.
     */
    private fun setupViews() {
        if (mSelectedChallenge != null) {
            setChallengeHeader()
            setupChallengeDescription()
            setParticipatedButton()
            setTitleAndAuthor()
            setDateAndCategory()
            setConditions()
            setupCarrouselImage()
            setupChallengePrize()
        }
    }

    private fun setTitleAndAuthor() {
        mBinding.tvChallengeTitle.text = mSelectedChallenge?.title
        mBinding.tvChallengeSubTitle.text = mSelectedChallenge?.author
    }

    private fun setDateAndCategory() {
        // Produces "<expire date> | <category>"; a null category is printed as the text "null".
        mBinding.tvChallengeExpireDateAndCategory.text = String.format(
            Locale.getDefault(),
            "%s | %s",
            getExpireDate(),
            mSelectedChallenge?.category
        )
    }

    private fun setConditions() {
        // The conditions block is shown only when the challenge reports having conditions; each
        // condition string goes through HtmlParser.
        if (mSelectedChallenge != null && mSelectedChallenge?.hasConditions()!!) {
            mBinding.lyChallengeConditionsContent.visibility = View.VISIBLE
            mSelectedChallenge?.conditions?.run {
                // The first condition replaces any earlier text and later ones are appended after
                // a newline, so ["A", "B"] renders as "A\nB". trimIndent strips indentation shared
                // by all lines of a condition.
                for (i in this.indices) {
                    val textViewParams = HtmlParser.TextViewParams(
                        "Reto",
                        mSelectedChallenge?.id,
                        mSelectedChallenge?.title,
                        this[i].trimIndent()
                    )
                    val parsedCondition = HtmlParser.setTextViewHTML(textViewParams, contentActivity, true)
                    if (i == 0) {
                        mBinding.tvChallengeConditions.text = parsedCondition
                    } else {
                        mBinding.tvChallengeConditions.append("\n")
                        mBinding.tvChallengeConditions.append(parsedCondition)
                    }
                    // Sits inside the loop, so the separator appears only when at least one
                    // condition exists.
                    mBinding.vSeparatorConditions.visibility = View.VISIBLE
                }
            }
            // Needed for links produced by HtmlParser to respond to taps.
            mBinding.tvChallengeConditions.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Builds a localized "until <day> <month>" label from the challenge's endsAt. The word order
     * depends on the language code: "en" puts the day before the month, "eu" puts the month first
     * with the label at the end, and any other language adds LABEL_OF_TIME between day and month.
     * The %dia% and %mes% placeholders are then replaced with formatted values.
     */
    private fun getExpireDate(): String {
        val dateMillis = DateUtils.getServiceDateInMilis(mSelectedChallenge?.endsAt)
        val languageCode = LocaleHelper.getInstance(activity).language
        var textDate = if (languageCode == "en") {
            resources.getString(R.string.LABEL_UNTIL_TIME) + " %dia% %mes%"
        } else if (languageCode == "eu") {
            "%mes% %dia% " + resources.getString(R.string.LABEL_UNTIL_TIME)
        } else {
            resources.getString(R.string.LABEL_UNTIL_TIME) +
                    " %dia% " +
                    resources.getString(R.string.LABEL_OF_TIME) +
                    " %mes%"
        }
        textDate = textDate.replace(
            "%dia%",
            DateUtils.convertMilisToFormatedTime(dateMillis.time, DateUtils.DateFormat.FORMAT_ONLY_DAY.value)
        )
        // Every "De" substring is removed from the formatted month before use.
        val month = DateUtils.convertMilisToFormatedTime(dateMillis.time, DateUtils.DateFormat.FORMAT_ONLY_MONTH.value)
            .replace("De", "")
        // Only the first character of the month is uppercased, so "april" becomes "April"; an
        // empty month string would throw at month[0].
        return textDate.replace(
            "%mes%",
            month[0].toString().uppercase(Locale.getDefault()) + month.subSequence(1, month.length)
        )
    }

    /**
     * A challenge already in the user's pocket gets a disabled button with the participated text;
     * otherwise the layout's enabled button is left as is.
     */
    private fun setParticipatedButton() {
        if (mSelectedChallenge?.isPocket == true) {
            mBinding.challengeTakePart.isEnabled = false
            mBinding.challengeTakePart.text = resources.getString(R.string.CHALLENGE_PARTICIPED_DESCRIPTION)
        }
    }

    private fun setupChallengeDescription() {
        // The description block stays hidden for a null or empty description.
        if (mSelectedChallenge?.challengeDescription != null && mSelectedChallenge?.challengeDescription?.isNotEmpty()!!) {
            mBinding.lyChallengeDesc.visibility = View.VISIBLE
            // The replacement map turns every closing div into a newline and drops opening divs,
            // so each div block shows on its own line.
            mBinding.tvChallengeDescText.text = HtmlParser.setTextViewHTML(
                HtmlParser.TextViewParams(
                    "Reto",
                    mSelectedChallenge?.id,
                    mSelectedChallenge?.title,
                    mSelectedChallenge?.challengeDescription
                ),
                contentActivity,
                true,
                hashMapOf(listOf("</div>") to "\n", listOf("<div>") to "")
            )
            mBinding.tvChallengeDescText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * With more than one attachment a horizontal carousel is shown; with exactly one, a single
     * image is loaded if its URL is non-empty. The rlImagePrize container is shared with the prize
     * section, so either section makes it visible.
     */
    private fun setupCarrouselImage() {
        if (mSelectedChallenge != null && mSelectedChallenge?.hasAttachments() == true) {
            val attachments = mSelectedChallenge?.attachments
            mBinding.rlImagePrize.visibility = View.VISIBLE
            mBinding.llChallengeImage.visibility = View.VISIBLE
            if (attachments != null && attachments.size > 1) {
                setImagesCarrousel()
            } else if (attachments != null && attachments.size == 1) {
                val challengeAtt = attachments[0]?.url
                // A single attachment with a null or empty URL leaves the sections visible but the
                // image container hidden.
                if (challengeAtt != null && challengeAtt.isNotEmpty()) {
                    mBinding.clChallengeImage.visibility = View.VISIBLE
                    // Loads the picture with not_found_drawable as the fallback image.
                    BitmapsUtils.GlideLoadImage(
                        contentActivity?.applicationContext,
                        attachments[0]?.url,
                        R.drawable.not_found_drawable,
                        mBinding.imgChallengePicture,
                        null,
                        null,
                        true,
                        true,
                        null
                    )
                }
            }
        }
    }

    /**
     * A single prize is shown inline with title, HTML description and optional photo; any other
     * count goes to the carousel.
     */
    private fun setupChallengePrize() {
        var prize: ChallengePrize? = null
        if (mSelectedChallenge != null && mSelectedChallenge?.hasPrizes() == true) {
            val prizes = mSelectedChallenge?.prizes
            prize = prizes?.get(0)
            mBinding.rlImagePrize.visibility = View.VISIBLE
            mBinding.llChallengePrize.visibility = View.VISIBLE
            // This check also covers a null list, in which case the carousel adapter is handed
            // null.
            if (prizes == null || prizes.size != 1) {
                mBinding.llChallengeUniquePrize.visibility = View.GONE
                setPrizesCarrousel()
                // Returning here keeps the inline single-prize views from being filled in the
                // carousel case.
                return
            }
            mBinding.llChallengeUniquePrize.visibility = View.VISIBLE
            mBinding.tvChallengePrizeTitle.visibility = View.VISIBLE
            mBinding.tvChallengePrizeTitleText.text = prize?.title
            mBinding.tvChallengePrizeText.text = HtmlParser.setTextViewHTML(
                HtmlParser.TextViewParams(
                    "Reto",
                    mSelectedChallenge?.id,
                    mSelectedChallenge?.title,
                    prize?.description
                ),
                contentActivity,
                true
            )
            mBinding.tvChallengePrizeText.movementMethod = LinkMovementMethod.getInstance()
            // The prize photo container stays hidden unless the photo URL is non-empty.
            if (prize != null && prize.fotoUrl != null && prize.fotoUrl?.isNotEmpty()!!) {
                mBinding.imgChallengePrizeCont.visibility = View.VISIBLE
                BitmapsUtils.GlideLoadImage(
                    contentActivity?.applicationContext,
                    prize.fotoUrl,
                    R.drawable.not_found_drawable,
                    mBinding.imgChallengePrize,
                    null,
                    null,
                    true,
                    true,
                    null
                )
            }
        }
    }

    private fun setImagesCarrousel() {
        mBinding.tvChallengePicture.text = resources.getString(R.string.CHALLENGE_DETAIL_PICTURES)
        mBinding.tvChallengePicture.visibility = View.VISIBLE
        mBinding.rvChallengeImages.visibility = View.VISIBLE
        // Horizontal, non-reversed list for the attachment images.
        mBinding.rvChallengeImages.layoutManager = LinearLayoutManager(contentActivity, RecyclerView.HORIZONTAL, false)
        mBinding.rvChallengeImages.adapter = ChallengeCarrouselAdapter(mSelectedChallenge?.attachments)
    }

    private fun setPrizesCarrousel() {
        mBinding.tvChallengePrizeTitle.visibility = View.VISIBLE
        mBinding.tvChallengePrizeTitle.text = resources.getString(R.string.CHALLENGE_PRIZES_TITLE)
        mBinding.llChallengePrizes.visibility = View.VISIBLE
        mBinding.rvChallengePrizes.layoutManager = LinearLayoutManager(contentActivity, RecyclerView.HORIZONTAL, false)
        // Passing this as listener routes item taps to onPrizeClicked.
        mBinding.rvChallengePrizes.adapter = ChallengePrizesAdapter(this, mSelectedChallenge?.prizes)
    }

    /**
     * Hosts ChallengesWidgetFragment in a child container and hands it the current challenge under
     * the key "Challenge". Using replace means a second call swaps out the earlier widget instead
     * of stacking another one.
     */
    private fun setupRelatedChallengesFragment() {
        val ft: FragmentTransaction
        val bundle = Bundle()
        val challengeWidgetFgt: ChallengesWidgetFragment = ChallengesWidgetFragment()
        mBinding.llRelatedChallenges.visibility = View.VISIBLE
        bundle.putParcelable("Challenge", mSelectedChallenge)
        challengeWidgetFgt.arguments = bundle
        // Sets forceCache on the application-wide dbManager before the widget is created.
        AppCrueApplication.getAppInstance().dbManager.forceCache = true
        ft = childFragmentManager.beginTransaction()
        // commitAllowingStateLoss does not throw if the state was already saved, at the cost of
        // the transaction possibly being lost on restore.
        ft.replace(mBinding.fmRelatedChallenges.id, challengeWidgetFgt, "ChallengesWidget")
            .commitAllowingStateLoss()
    }

    private fun setChallengeHeader() {
        // A missing or empty detail image falls back to the static header drawable, and the
        // overlay stays hidden; only a loaded image gets the overlay.
        if (mSelectedChallenge?.challengeImgDetail.isNullOrEmpty()) {
            mBinding.ivChallengeHeader.setImageResource(R.drawable.header_overlay)
        } else {
            BitmapsUtils.GlideLoadImage(
                contentActivity?.applicationContext,
                mSelectedChallenge?.challengeImgDetail,
                null,
                mBinding.ivChallengeHeader,
                null,
                null,
                true,
                true,
                null
            )
            mBinding.overlayHeaderView.visibility = View.VISIBLE
        }
    }

    /**
     * The answer fragment is added, not replaced, into the activity's fmChallengeDetail container
     * and pushed on the back stack, so Back returns to this detail still underneath.
     */
    private fun showUniqueAnswerFragment() {
        var fragment: ChallengesBaseAnswerFragment = ChallengesUniqueAnswerFragment()
        // With a null challenge the answer fragment is shown without a current challenge.
        mSelectedChallenge?.let {
            fragment.setCurrentChallenge(it)
        }
        compatActivity.supportFragmentManager.beginTransaction().addToBackStack(null)
            .add(R.id.fmChallengeDetail, fragment, "ChallengesUniqueAnswerFragment").commit()
    }

    private fun showMultipleAnswerFragment() {
        var fragment: ChallengesBaseAnswerFragment = ChallengesMultipleAnswerFragment()
        mSelectedChallenge?.let {
            fragment.setCurrentChallenge(it)
        }
        compatActivity.supportFragmentManager.beginTransaction().addToBackStack(null)
            .add(
                R.id.fmChallengeDetail,
                fragment,
                "ChallengesMultipleAnswerFragment"
            ).commit()
    }

    private fun showPhotoAnswerFragment() {
        var fragment: ChallengesBaseAnswerFragment = ChallengesPhotoAnswerFragment()
        mSelectedChallenge?.let {
            fragment.setCurrentChallenge(it)
        }
        compatActivity.supportFragmentManager.beginTransaction().addToBackStack(null)
            .add(
                R.id.fmChallengeDetail,
                fragment,
                "ChallengesPhotoAnswerFragment"
            ).commit()
    }

    // ############  GETTERS & SETTERS  ############
    private val contentActivity: ChallengeDetailActivity?
        get() = activity as ChallengeDetailActivity?

    // ############## LISTENERS AND CALLBACKS  ##############
    private fun getChallengeById(id: String?) {
        // The loader is turned off by the fade in showChallenge or by the error path; with a null
        // id nothing is requested and it stays visible.
        contentActivity?.showLoader(true)
        id?.let {
            // The id must be numeric; parseInt throws NumberFormatException for anything else.
            mChallengesRepo.getChallengeById(Integer.parseInt(it),
                object : ChallengesRepository.ChallengesDetailListener {
                    override fun onChallengeReceived(challenge: Challenge?) {
                        // Results that arrive after the fragment lost its activity are dropped.
                        if (contentActivity != null) {
                            mSelectedChallenge = challenge
                            showChallenge()
                        }
                    }

                    // 401 logs the user out, 409 triggers a restart, and any other code, including
                    // null, closes the activity.
                    override fun onChallengeError(errorCode: Int?) {
                        if (contentActivity != null) {
                            contentActivity?.showLoader(false)
                            if (errorCode == 401) {
                                contentActivity?.launchLogoutEvent(true)
                            } else if (errorCode == 409) {
                                contentActivity?.launchRestartEvent()
                            } else {
                                contentActivity?.finish()
                            }
                        }
                    }
                })
        }
    }

    @Subscribe
    fun onParticipateEvent(event: ChallengeParticipateEvent) {
        // Other details open in the stack get the event too; only the answered one reacts
        if (event.challengeId.toString() != mSelectedChallenge?.id) return
        // Sets the activity result to UPDATE_CHALLENGE with the challenge id, so the screen that
        // opened the detail can refresh it.
        val intentResult = Intent()
        intentResult.putExtra(CHALLENGE_SELECTED, mSelectedChallenge?.id)
        contentActivity?.setResult(UPDATE_CHALLENGE, intentResult)
        // Participation disables the take-part button; a false participated flag enables it again.
        mBinding.challengeTakePart.isEnabled = !event.participated
    }

    /**
     * The expanded title is transparent and the collapsed one white, so the title shows only once
     * the app bar is collapsed.
     */
    fun initToolbar() {
        mBinding.collapsingChallenge.setExpandedTitleColor(Color.TRANSPARENT)
        mBinding.collapsingChallenge.setCollapsedTitleTextColor(Color.WHITE)
        CollapsingToolbarConfigurator.setupToolbar(
            contentActivity,
            mBinding.collapsingChallenge,
            mBinding.appbarChallenge,
            mBinding.tbChallengeDetailToolbar,
            mBinding.imgCurvedTopChallenge,
            null,
            80f,
            R.font.titillium_web_regular,
            R.font.titillium_web_semibold,
            null,
            true,
            CollapsingToolbarConfigurator.ToolbarAnimationMode.SCALE_MODE
        );

        // The back arrow is tinted white with SRC_ATOP so only its opaque pixels take the colour.
        val upArrow = ResourcesCompat.getDrawable(
            resources, R.drawable.abc_ic_ab_back_material, contentActivity?.theme
        )
        if (upArrow != null) {
            val filter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.WHITE,
                    BlendModeCompat.SRC_ATOP
                )
            upArrow.colorFilter = filter
        }
        contentActivity?.supportActionBar?.setHomeAsUpIndicator(upArrow)
        contentActivity?.title = mSelectedChallenge?.title
        // The offset is 0 when fully expanded and grows more negative while collapsing. With a
        // scroll range of 600, an offset of -600 shows the white title and the menu share item and
        // hides the FAB; -300 makes the title transparent and shows the FAB again.
        mBinding.appbarChallenge.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbar, i ->
            val maxScroll = appbar.totalScrollRange
            val offset = abs(i)
            if (offset == maxScroll) {
                mBinding.collapsingChallenge.title = mSelectedChallenge?.title
                mBinding.collapsingChallenge.setCollapsedTitleTextColor(Color.WHITE)
                toggleShareItemVisibility(true)
            } else {
                // The toolbar background is reset to transparent only in this branch; the
                // collapsed branch leaves it unchanged.
                mBinding.tbChallengeDetailToolbar.setBackgroundColor(Color.TRANSPARENT)
                mBinding.collapsingChallenge.setCollapsedTitleTextColor(Color.TRANSPARENT)
                toggleShareItemVisibility(false)
            }
        })
    }

    /**
     * The provider is bound to viewLifecycleOwner at RESUMED, so its items are added while the
     * view is resumed and removed when the view lifecycle ends.
     */
    private fun setUpMenu() {
        val menuHost: MenuHost = requireActivity()

        menuHost.addMenuProvider(
            object : MenuProvider {

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    mChallengeMenu = menu
                    menuInflater.inflate(R.menu.menu_challenge_detail, menu)
                    mShareItem = mChallengeMenu.findItem(R.id.menu_share_challenge)
                    // The icon is wrapped before tinting so the white tint applies to a tint-ready
                    // drawable.
                    val shareIcon = mShareItem?.icon?.let { DrawableCompat.wrap(it) }
                    shareIcon?.let { DrawableCompat.setTint(it, Color.WHITE) }
                    mShareItem?.icon = shareIcon
                }

                override fun onPrepareMenu(menu: Menu) {
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        // The toolbar's up button closes the whole detail activity.
                        android.R.id.home -> {
                            contentActivity?.finish()
                            true
                        }

                        R.id.menu_share_challenge -> {
                            contentActivity?.shareChallenge(mSelectedChallenge, mBinding.ivChallengeHeader)
                            true
                        }

                        else -> {
                            // Every other item is also reported as handled.
                            true
                        }
                    }
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED
        )
    }

    /**
     * Shows the tapped prize in ChallengePrizeDetailFragment inside llPrizeDetail, with fade
     * animations and a back stack entry. Setting this as its listener lets it hide the container
     * again through dismissPrizeFragment.
     */
    override fun onPrizeClicked(mChallengePrize: ChallengePrize?) {
        mBinding.llPrizeDetail.visibility = View.VISIBLE
        val prizeDetailFragment: ChallengePrizeDetailFragment =
            ChallengePrizeDetailFragment.newInstance(mChallengePrize)
        prizeDetailFragment.setListener(this)
        val fft = compatActivity
            .supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        fft.replace(mBinding.llPrizeDetail.id, prizeDetailFragment, "ChallengePrizeDetailFragment")
            .addToBackStack(null).commit()
    }

    override fun dismissPrizeFragment() {
        // Only hides the container; removing the detail fragment is left to that fragment.
        mBinding.llPrizeDetail.visibility = View.GONE
    }

    /**
     * Logs the openScreen event; identifier is added as an Int only when the challenge and its id
     * exist, and toInt throws for a non-numeric id.
     */
    private fun setupAnalytics() {
        val logBundle = Bundle().apply {
            putString("screenName", "challengesDetailActive")
            putString("originItemType", mChallengeOrigin)
            mSelectedChallenge?.let { mSelectedChallenge ->
                mSelectedChallenge.id?.let {
                    putInt("identifier", mSelectedChallenge.id!!.toInt())
                }
            }
            putString("name", mSelectedChallenge?.title)
        }
        logAnalytics(logBundle, "openScreen")
    }

    /**
     * Keeps one share control visible at a time: collapsed shows the menu item and hides the FAB,
     * and expanded does the reverse. Before the menu exists only the FAB changes.
     */
    private fun toggleShareItemVisibility(visible: Boolean) {
        if (visible) {
            mBinding.fabShareUnique.hide()
        } else {
            mBinding.fabShareUnique.show()
        }
        mShareItem?.let {
            it.isVisible = visible
        }
    }

    companion object {
        const val CHALLENGE_ID = "CHALLENGE_ID"
        /**
         * Argument key for the challenge parcel and extra key for the result id, despite holding
         * an id-like text.
         */
        const val CHALLENGE_SELECTED = "CHALLENGES_DETAIL_ID"
        const val TAG = "ChallengeActiveDetail"

        /**
         * Result code set by onParticipateEvent for the launching screen.
         */
        const val UPDATE_CHALLENGE = 1

        /**
         * Either argument may be null; a non-null challenge is shown directly, otherwise
         * challengeId must hold a numeric id to fetch.
         */
        fun newInstance(challenge: Challenge?, challengeId:String?): ChallengeActiveDetailFragment {
            val fragment = ChallengeActiveDetailFragment()
            val args = Bundle()
            args.putParcelable(CHALLENGE_SELECTED, challenge)
            args.putString(CHALLENGE_ID, challengeId)
            fragment.arguments = args
            return fragment
        }
    }
}
