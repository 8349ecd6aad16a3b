/*
 * Shows the lessons screen: a header image, a section of widgets and the user's subject lists, all
 * filled from one lessons response held by the view model. onCreateView fetches the view model,
 * starts observing, restores the saved widget view mode and builds the toolbar. Each response then
 * runs through four steps in order: the header, the widget section, the empty-state panel and the
 * subjects. The last step fades the scroll view in and hides the host's loader. Errors arrive on a
 * separate LiveData and either hand control to the host activity or show a retry panel that starts
 * the observation again.
 */
package net.cyritro.features.lessons.mvvm.view

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.b_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.FragmentLessonsBinding
import net.cyritro.databinding.ItemSubjectExpandableBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.dashboard.activities.widgets.WidgetSize
import net.cyritro.features.dashboard.activities.widgets.WidgetUtils
import net.cyritro.features.home.activities.mvvm.view.HomeActivity
import net.cyritro.features.lessons.ISubjectClickListener
import net.cyritro.features.lessons.adapter.LessonsGridAdapter
import net.cyritro.features.lessons.adapter.LessonsSubjectsAdapter
import net.cyritro.features.lessons.adapter.LessonsWidgetsPagerAdapter
import net.cyritro.features.lessons.mvvm.model.LessonsViewModel
import net.cyritro.features.webview.util.WebviewConfig
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.global.models.Subject
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.CollapsingToolbarConfigurator
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.network.responses.LessonsInfoResponse
import net.cyritro.utils.IRefreshListener
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Locale

/**
 * Handles subject taps from the flat list adapter and widget taps from the grid adapter. Many
 * actions go through getHomeActivity, so those actions do nothing when another activity hosts the
 * fragment.
 */
class LessonsFragment : BaseFragment(), ISubjectClickListener, LessonsGridAdapter.LessonGridClickListener {
    /**
     * Assigned in onCreateView; any method that reads it before that throws.
     */
    private lateinit var mBinding: FragmentLessonsBinding
    private lateinit var mLessonsViewModel: LessonsViewModel
    /**
     * Used as the toolbar title, so setTitle must be called before onCreateView.
     */
    private var mTitle = ""

    /**
     * Chooses which widget layout shows: false shows the staggered grid, true shows the paged
     * carousel with dots.
     */
    private var isCarouselDisabled = false

    /**
     * Appends one inflated row per subject to destinyView without clearing it first; a null or
     * empty list adds nothing. Each row is inflated with no parent, so it takes its layout params
     * from addView.
     */
    private fun addListItems(destinyView: ViewGroup, list: List<Subject>?) {
        list?.let {
            it.forEachIndexed { index, subject ->
                val subItemView = DataBindingUtil.inflate<ItemSubjectExpandableBinding>(layoutInflater, R.layout.item_subject_expandable, null, false)
                // Only the last row shows the end line and hides the middle connector. For
                // example, with three subjects, indexes 0 and 1 get the middle line and index 2
                // gets the end line.
                if (it.size - 1 == index) {
                    subItemView.mediumLine.leftLinePannel.visibility = View.GONE
                    subItemView.endLine.leftLinePannel.visibility = View.VISIBLE
                } else {
                    subItemView.mediumLine.leftLinePannel.visibility = View.VISIBLE
                    subItemView.endLine.leftLinePannel.visibility = View.GONE
                }
                subItemView.subjectTitle.text = subject.name
                // A null or empty group name shows as blank text.
                subItemView.subjectCode.text = if (!subject.groupName.isNullOrEmpty()) subject.groupName else ""

                val subUrl = subject.subjectUrl
                // Rows without a URL get no "more" icon and no click listener, because
                // onClickSubject needs a URL to open.
                if (!subUrl.isNullOrEmpty()) {
                    subItemView.itemSubjectMoreIcon.visibility = View.VISIBLE

                    subItemView.subjectContainer.setOnClickListener(object : OnSafeClickListener() {
                        override fun onSafeClick(v: View) {
                            onClickSubject(subject)
                        }
                    })
                }
                destinyView.addView(subItemView.root)
            }
        }
    }

    private fun addSubjects(subjects: List<Subject>?) {
        addListItems(mBinding.llSubjects, subjects)
    }

    private fun addTeacherSubjects(subjectsTeacher: List<Subject>?) {
        addListItems(mBinding.llSubjectsTeacher, subjectsTeacher)
    }

    /**
     * Hides every state of the not-found layout, including its no-connection panel. The retry
     * listener is passed along with the hidden state.
     */
    private fun hideErrorPanel() {
        mBinding.rlNotFoundLayout.visibility = View.INVISIBLE
        mBinding.rlNotFoundLayout.toggleNoConnectionPanel(false, mRefreshListener)
        mBinding.rlNotFoundLayout.toggleNoDataPanel(false)
        mBinding.rlNotFoundLayout.toggleNoDataPanelEmptyLabel(false)
    }

    /**
     * The retry button on the no-connection panel runs the whole observe step again. That step
     * also clears the old observers.
     */
    private val mRefreshListener = IRefreshListener { observeLessonsInfo() }

    private fun observeLessonsError() {
        // A retry observes again, so the earlier observer goes first and each error is handled once.
        mLessonsViewModel.lessonsInfoError.removeObservers(viewLifecycleOwner)
        // The error handler sets alpha back to 1 so the panel it shows is not hidden under a faded
        // scroll view.
        mLessonsViewModel.lessonsInfoError.observe(viewLifecycleOwner, Observer { error ->
            mBinding.nestedScroolViewLessons.alpha = 1F
            error?.let {
                when (it) {
                    // A 409 conflict asks the host to restart and a 401 asks it to log out. Both
                    // do nothing outside HomeActivity. Any other code shows the no-connection
                    // panel with retry and hides both content sections.
                    HttpURLConnection.HTTP_CONFLICT -> {
                        getHomeActivity()?.launchRestartEvent()
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        getHomeActivity()?.launchLogoutEvent(true)
                    }
                    else -> {
                        getHomeActivity()?.showLoader(false)
                        mBinding.rlNotFoundLayout.visibility = View.VISIBLE
                        mBinding.mySubjectsGlobal.visibility = View.GONE
                        mBinding.frameWidgets.visibility = View.GONE

                        mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, mRefreshListener)
                    }
                }
            }
        })
    }

    private fun observeLessonsInfo() {
        AppLog.d(TAG, "observeLessonsInfo: ")
        // Content starts invisible so it can fade in through showAlphaLayoutAnimated once the
        // response is drawn.
        mBinding.nestedScroolViewLessons.alpha = 0F
        hideErrorPanel()
        // Removing the old observers first keeps each response from being drawn once per retry.
        mLessonsViewModel.lessonsInfo.apply { removeObservers(viewLifecycleOwner) }.observe(viewLifecycleOwner, Observer { response ->
            response?.let {
                // Order matters: setupWidgetsSectionVisibility sets the not-found layout to
                // INVISIBLE, and setupWatermarkVisibility then sets its final visibility.
                setLessonsHeader(response)
                setupWidgetsSectionVisibility(response)
                setupWatermarkVisibility(response)
                setUpSubjects(response)
            } ?: run {
                mBinding.nestedScroolViewLessons.alpha = 1F
                mBinding.rlNotFoundLayout.visibility = View.VISIBLE
                mBinding.mySubjectsGlobal.visibility = View.GONE
                mBinding.frameWidgets.visibility = View.GONE
            }
        })

        // Errors are observed after the data observer, so a retry refreshes both.
        observeLessonsError()
    }

    private fun setLessonsHeader(lessonsInfoResponse: LessonsInfoResponse) {
        if (!lessonsInfoResponse.headerImage.isNullOrEmpty()) {
            // Loads the remote header with a brightness filter of -100 and shows the overlay on
            // top of it. With no image URL, a local drawable is used and the overlay keeps its
            // layout default.
            BitmapsUtils.GlideLoadImage(requireContext(), lessonsInfoResponse.headerImage, null, mBinding.lessonsImgHeader, null, BitmapsUtils.BrightnessGlideFilterTransformation(-100f), true, true, null)
            mBinding.overlayHeaderView.visibility = View.VISIBLE
        } else {
            mBinding.lessonsImgHeader.setImageResource(R.drawable.header_overlay)
        }
    }

    /**
     * Chooses the layout from the two flags. Student subjects only, or teacher subjects only, go
     * into the flat recycler. Both together use the two expandable lists with separators. Neither
     * hides the whole subjects section. The fade-in runs in every case.
     */
    private fun setUpSubjects(lessonsInfoResponse: LessonsInfoResponse) {
        val hasSubjects = lessonsInfoResponse.hasValidSubjects()
        val hasSubjectsTeacher = lessonsInfoResponse.hasValidSubjectsTeacher()

        if (hasSubjects && !hasSubjectsTeacher) {
            showSubjects(lessonsInfoResponse.subjects)
        } else if (hasSubjectsTeacher && !hasSubjects) {
            showSubjects(lessonsInfoResponse.subjectsTeacher)
        } else if (hasSubjects) {
            mBinding.separatorSubjects.visibility = View.VISIBLE
            mBinding.separatorSubTeacher.visibility = View.VISIBLE
            showExpList(lessonsInfoResponse)
        } else {
            mBinding.mySubjectsGlobal.visibility = View.GONE
        }
        showAlphaLayoutAnimated()
    }

    private fun setUpToolbar() {
        mBinding.lessonsCollapsingToolbar.setExpandedTitleColor(Color.WHITE)
        mBinding.lessonsCollapsingToolbar.setCollapsedTitleTextColor(Color.WHITE)
        // The title is upper-cased with the device locale. The boolean argument is true only when
        // the host is not HomeActivity.
        CollapsingToolbarConfigurator.setupToolbar(
                compatActivity,
                mBinding.lessonsCollapsingToolbar,
                mBinding.lessonsAppBar,
                mBinding.lessonsToolbar,
                mBinding.imgCurvedLessons,
                mTitle.uppercase(Locale.getDefault()),
                80f,
                R.font.titillium_web_regular,
                R.font.titillium_web_semibold,
                null,
                !( compatActivity is HomeActivity ),
                CollapsingToolbarConfigurator.ToolbarAnimationMode.ALPHA_MODE
        )
    }

    /**
     * One indicator per pager page. This array is built by setViewPagerIndicators and read by the
     * page callback in showWidgets.
     */
    private var dots: Array<ImageView?>? = null
    /**
     * Page count captured when the indicators were built. The page callback only touches dots when
     * this is above 1.
     */
    private var dotsPages = 0
    /**
     * Rebuilds the dot row from the pager adapter's itemCount. A missing adapter counts as 0
     * pages. With 0 or 1 pages no dots are added, because the row was cleared first.
     */
    private fun setViewPagerIndicators() {
        mBinding.viewPagerCountDots.removeAllViews()
        dotsPages = mBinding.widgetsViewpager.adapter?.itemCount?:0
        val dotsCount = dotsPages
        if(dotsCount > 1){
            dots = arrayOfNulls(dotsCount)
            for (i in 0 until dotsCount) {
                dots!![i] = ImageView(activity)
                dots!![i]?.let {
                    it.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            requireActivity().resources,
                            R.drawable.indicator_unselected,
                            requireActivity().theme
                        )
                    )

                    it.drawable?.let {
                        it.setTint(Color.parseColor("#D8D8D8"))
                    }

                    // Each dot is a dots_size square with dots_margin on all four sides.
                    val params = FrameLayout.LayoutParams(resources.getDimension(R.dimen.dots_size).toInt(), resources.getDimension(R.dimen.dots_size).toInt())
                    params.setMargins(resources.getDimension(R.dimen.dots_margin).toInt(), resources.getDimension(R.dimen.dots_margin).toInt(), resources.getDimension(R.dimen.dots_margin).toInt(), resources.getDimension(R.dimen.dots_margin).toInt())
                    dots!![i]?.layoutParams = params

                    mBinding.viewPagerCountDots.addView(dots!![i])
                }
            }
            // The first page starts selected, so dot 0 gets the selected drawable and the tertiary
            // tint.
            if (dots?.isNotEmpty() == true) {
                dots!![0]?.let {
                    it.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            requireActivity().resources,
                            R.drawable.indicator_selected,
                            requireActivity().theme
                        )
                    )

                    it.drawable?.let {
                        it.setTint(requireActivity().getColor(R.color.appCrueColorTertiary))
                    }
                }
            }
        }
    }

    private fun setupAnalytics() {
        logAnalytics(b_2.d("screenName", "lessons"), "openScreen")
    }

    private fun setupGridLessonsRecycler(items: List<BaseItem>?) {

        // FRAGMENT_COLUMNS sets a two-column vertical staggered grid.
        mBinding.rvGridLessons.layoutManager = StaggeredGridLayoutManager(FRAGMENT_COLUMNS,StaggeredGridLayoutManager.VERTICAL)
        mBinding.rvGridLessons.adapter = LessonsGridAdapter(requireContext(), items, this)

    }

    private fun setupModeViewsActions() {
        // Each tap flips the mode and applies it at once. toggleViewGridCarousel also saves the
        // new mode.
        mBinding.ivCarouselGrid.setOnClickListener{isCarouselDisabled = !isCarouselDisabled
            toggleViewGridCarousel()
        }
    }

    /**
     * The no-data panel shows only when there are no valid subjects and no valid widgets. Teacher
     * subjects are not checked here. In every other case the not-found layout is set to GONE.
     */
    private fun setupWatermarkVisibility(lessonsInfoResponse: LessonsInfoResponse) {
        val hasSubjects = lessonsInfoResponse.hasValidSubjects()
        val hasWidgets = lessonsInfoResponse.hasValidWidgets()
        if (!hasSubjects && !hasWidgets) {
            mBinding.nestedScroolViewLessons.alpha = 1F
            mBinding.rlNotFoundLayout.toggleNoDataPanel(true)
            mBinding.rlNotFoundLayout.visibility = View.VISIBLE
        } else {
            mBinding.rlNotFoundLayout.visibility = View.GONE
        }
    }

    /**
     * The not-found layout is set to INVISIBLE, not GONE, before the widgets are drawn.
     * setupWatermarkVisibility then decides its final state.
     */
    private fun setupWidgetsSectionVisibility(lessonsInfoResponse: LessonsInfoResponse) {
        val hasWidgets = lessonsInfoResponse.hasValidWidgets()
        if (hasWidgets) {
            AppLog.d(TAG, "observeLessonsInfo: response $lessonsInfoResponse")
            mBinding.rlNotFoundLayout.visibility = View.INVISIBLE
            showWidgets(lessonsInfoResponse)
        } else {
            mBinding.frameWidgets.visibility = View.GONE
        }
    }

    private fun showAlphaLayoutAnimated() {
        // Fades the content in over 500 ms. The host's loader is hidden only when the fade ends; a
        // cancelled animation leaves it showing.
        mBinding.nestedScroolViewLessons.animate().setDuration(500).alpha(1f)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Ignored
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        getHomeActivity()?.showLoader(false)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // Ignored
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // Ignored
                    }

                })
    }

    /**
     * Used when both student and teacher subjects exist. It hides the flat recycler, and each
     * container starts collapsed until it is tapped.
     */
    private fun showExpList(lessonsInfoResponse: LessonsInfoResponse) {
        mBinding.rvLessonsSubjects.visibility = View.GONE
        mBinding.llSubjects.visibility = View.VISIBLE
        mBinding.llSubjectsTeacher.visibility = View.VISIBLE

        mBinding.llSubjects.contentDescription = getString(R.string.ACCESSIBILITY_SUBJECTS_OPEN)

        // The listeners capture this response, so expanding a list later shows the subjects from
        // when the listener was set.
        mBinding.llSubjects.setOnClickListener { view -> toggleSubjectsList(this, lessonsInfoResponse, view) }

        mBinding.llSubjectsTeacher.contentDescription = getString(R.string.ACCESSIBILITY_SUBJECTS_TEACH_OPEN)
        mBinding.llSubjectsTeacher.setOnClickListener { view -> toggleTeacherSubjectsList(this, lessonsInfoResponse, view) }

    }

    private fun showSubjects(subjects: List<Subject>?) {
        hideErrorPanel()
        // Clearing the adapter before setting a new one drops the old rows. A null list leaves the
        // recycler with no adapter and therefore empty.
        mBinding.rvLessonsSubjects.adapter = null
        val lessonsAdapter = subjects?.let { LessonsSubjectsAdapter(it, this) }
        mBinding.rvLessonsSubjects.adapter = lessonsAdapter
        mBinding.rvLessonsSubjects.setHasFixedSize(false)
        mBinding.rvLessonsSubjects.layoutManager = LinearLayoutManager(activity)
        lessonsAdapter?.notifyDataSetChanged()
    }

    private fun showWidgets(lessonsInfoResponse: LessonsInfoResponse) {
        // Exactly one widget gets the single full-width card. Any other count, including zero or a
        // null list, takes the pager path.
        val isFullText = lessonsInfoResponse.widgets?.size == 1

        if(isFullText){
            mBinding.frameWidgets.visibility = View.VISIBLE
            mBinding.itemLessonsFullText.visibility = View.VISIBLE
            mBinding.itemTitle.text = lessonsInfoResponse.widgets?.get(0)?.name

            BitmapsUtils.GlideLoadImage(requireContext(), lessonsInfoResponse.widgets?.get(0)?.icon, R.drawable.not_found_drawable, mBinding.itemFullTextIcon, null, null, true, true, null)

            val widgetSize = AppInfoDataModel.getInstance().appConfig.widgetSize
            // The card size comes from the app config through WidgetSize and is passed to the
            // binding.
            mBinding.setSize(WidgetSize.getWitgetSize(widgetSize))

            mBinding.itemLessonsFullText.setOnClickListener(object : OnSafeClickListener() {
                override fun onSafeClick(v: View) {
                    getHomeActivity()?.onClickWidget(lessonsInfoResponse.widgets?.get(0), "buttonItem", true)
                }
            })
        } else {

            // The grid/carousel switch shows only with more than two widgets. That is more than
            // fits on one two-item page.
            if ((lessonsInfoResponse.widgets?.size ?: 0) > 2){
                mBinding.rlPagerViewModeChange.visibility = View.VISIBLE
            }

            // The grid gets the full widget list. The pager below uses only the list returned by
            // WidgetUtils.removeUnavailableApps.
            setupGridLessonsRecycler(lessonsInfoResponse.widgets)

            mBinding.frameWidgets.visibility = View.VISIBLE
            mBinding.itemLessonsFullText.visibility = View.GONE
            mBinding.llViewPagerWidgets.visibility = View.VISIBLE

            val viewPagerList = ArrayList<LessonsWidgetsFragment>()
            lessonsInfoResponse.widgets?.let {
                val viewsList = WidgetUtils.removeUnavailableApps(it)

                viewsList?.let {
                    // Splits the filtered widgets into pages of two. For example, 5 widgets give
                    // start indexes 0, 2 and 4, so the pages are [0,2), [2,4) and [4,5): three
                    // pages, the last holding one widget.
                    for (i in it.indices step 2) {
                        val subViewsList = it.subList(i, (i + 2).coerceAtMost(it.size))
                        viewPagerList.add(LessonsWidgetsFragment(ArrayList(subViewsList)))
                    }
                }

            }
            mBinding.widgetsViewpager.adapter = LessonsWidgetsPagerAdapter(requireActivity(),viewPagerList)

            // This callback is registered before setViewPagerIndicators runs. It relies on dots
            // and dotsPages having been filled by the time a page is selected.
            mBinding.widgetsViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    mBinding.widgetsViewpager.requestLayout()

                    // Resets every dot to the unselected look, then marks the dot at position as
                    // selected and resizes the pager to that page.
                    if(dotsPages > 1) {
                        for (i in 0 until dotsPages) {
                            dots!![i]?.let {
                                it.setImageDrawable(
                                    ResourcesCompat.getDrawable(
                                        requireActivity().resources,
                                        R.drawable.indicator_unselected,
                                        requireActivity().theme
                                    )
                                )

                                it.drawable?.let {
                                    it.setTint(Color.parseColor("#D8D8D8"))
                                }
                            }
                        }

                        dots!![position]?.let {
                            it.setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    requireActivity().resources,
                                    R.drawable.indicator_selected,
                                    requireActivity().theme
                                )
                            )
                            it.drawable?.let {
                                it.setTint(
                                    requireActivity().getColor(
                                        R.color.appCrueColorTertiary
                                    )
                                )
                            }
                        }
                        updatePagerHeightForChild(position)
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    AppLog.d(TAG, "onPageScrolled: ")
                }

            })
            // Builds the indicators after the adapter is set, because the dot count comes from the
            // adapter's itemCount.
            setViewPagerIndicators()

        }

        // Fades the content in after the widgets are drawn. setUpSubjects runs the same animation
        // again later.
        showAlphaLayoutAnimated()
    }

    /**
     * With the flag false, this shows the grid, hides the pager and its dots, and saves CAROUSEL.
     * With the flag true, it shows the pager and dots and saves GRID. When onCreateView restores a
     * saved GRID, the flag becomes true, so the same value is saved again; a saved CAROUSEL
     * likewise stays CAROUSEL.
     */
    private fun toggleViewGridCarousel(){
        if(!isCarouselDisabled){
            mBinding.ivCarouselGrid.setImageDrawable(ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_carouselmode,
                requireActivity().theme
            ))
            mBinding.widgetsViewpager.visibility = View.GONE
            mBinding.viewPagerCountDots.visibility = View.GONE
            mBinding.rvGridLessons.visibility = View.VISIBLE

            AppCrueCryptedPrefs.getInstance().setAcademicViewMode(ViewType.CAROUSEL.value)
        } else {
            mBinding.ivCarouselGrid.setImageDrawable(ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_gridmode,
                requireActivity().theme
            ))
            mBinding.rvGridLessons.visibility = View.GONE
            mBinding.widgetsViewpager.visibility = View.VISIBLE
            mBinding.viewPagerCountDots.visibility = View.VISIBLE

            AppCrueCryptedPrefs.getInstance().setAcademicViewMode(ViewType.GRID.value)
        }
    }

    /**
     * Measures the pager child at the given index at its current exact width with unlimited
     * height. If that height differs from the pager's layout height, the pager height is set to
     * the measured height plus 20 pixels. A missing child leaves the height as it is.
     */
    private fun updatePagerHeightForChild(position: Int) {
        mBinding.widgetsViewpager.getChildAt(position)?.let {
            it.measure(
                View.MeasureSpec.makeMeasureSpec(it.measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            if (mBinding.widgetsViewpager.layoutParams.height != it.measuredHeight) {
                mBinding.widgetsViewpager.layoutParams.height = it.measuredHeight + 20
            }
        }
    }

    /**
     * Returns null when the fragment is hosted by anything other than HomeActivity. Callers then
     * skip their action.
     */
    fun getHomeActivity(): HomeActivity? {
        val compatActivity = compatActivity
        return if (compatActivity is HomeActivity) {
            compatActivity
        } else {
            null
        }
    }

    /**
     * Builds a webview item from the subject and passes it, with the subject's open parameters, to
     * NavigationManager. With a null subject the open parameters are null, and the item has a null
     * title.
     */
    override fun onClickSubject(subject: Subject?) {
        val item = BaseItem("", subject?.name, "webview")
        WebviewConfig.checkWebViewUrlPattern(item, subject?.subjectUrl)
        val openParams = subject?.let { WebviewConfig.setOpenParams(item, it.id, it.subjectUrl, it.name, "Academico") }
        NavigationManager.navigateToDestiny(getHomeActivity(), item, openParams)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Steps run in this order: binding, view model, initial visibility, observers, mode
        // listener, saved mode, toolbar. Each later step reads mBinding or mLessonsViewModel.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lessons, container, false)
        // The view model comes from the application's factory, and the !! throws if that factory
        // returns null.
        mLessonsViewModel = AppCrueApplication.getAppInstance().appViewModelFactory.lessonsViewModel!!

        mBinding.itemLessonsFullText.visibility = View.GONE

        observeLessonsInfo()
        setupModeViewsActions()

        // Runs only when a mode was saved before. Otherwise the layout's default visibilities stay
        // and the flag stays false.
        AppCrueCryptedPrefs.getInstance().academicViewMode?.let {  isCarouselDisabled = ViewType.GRID.value == it
            toggleViewGridCarousel()
        }

        setUpToolbar()

        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Asks the repository to cancel its lessons request when the fragment leaves its activity.
        mLessonsViewModel.lessonsRepository.cancelLessonsCall()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Sends the screen-open analytics event each time the fragment becomes visible again, not
        // when it is hidden.
        if (!hidden) {
            setupAnalytics()
        }
    }

    /**
     * Grid taps go to the host the same way as the single full-text card, with the same
     * "buttonItem" tag.
     */
    override fun onLessonsGridItemClick(widget: BaseItem?) {
        getHomeActivity()?.onClickWidget(widget, "buttonItem", true)
    }

    fun scrollToTop() {
        mBinding.nestedScroolViewLessons.smoothScrollTo(0, 0)
    }

    fun setTitle(mTitle: String) {
        this.mTitle = mTitle
    }

    /**
     * The value strings are what setAcademicViewMode stores and what onCreateView compares
     * against.
     */
    enum class ViewType(val value: String) {
        CAROUSEL("carousel"),
        GRID("grid")
    }

    companion object {

        const val TAG = "LessonsFragment"

        private const val FRAGMENT_COLUMNS = 2

        @JvmStatic
        fun toggleTeacherSubjectsList(fragment: LessonsFragment, response: LessonsInfoResponse, view: View) {
            with(fragment.mBinding) {
                if (llSubjectsTeacher.childCount > 1) {
                    ivArrowTeacher.rotation = 0f
                    // Removes from the end so the indexes stay valid. For example, with 4
                    // children, i runs 4, 3, 2, removing indexes 3, 2 and 1 and keeping index 0.
                    for (i in llSubjectsTeacher.childCount downTo 2) {
                        llSubjectsTeacher.removeViewAt(i - 1)
                    }
                    llSubjectsTeacher.contentDescription = fragment.getString(R.string.ACCESSIBILITY_SUBJECTS_TEACH_OPEN)
                } else {
                    llSubjectsTeacher.contentDescription = fragment.getString(R.string.ACCESSIBILITY_SUBJECTS_TEACH_CLOSE)
                    ivArrowTeacher.rotation = 180f
                    fragment.addTeacherSubjects(response.subjectsTeacher)
                }
            }
        }

        @JvmStatic
        fun toggleSubjectsList(fragment: LessonsFragment, response: LessonsInfoResponse, view: View) {
            with(fragment.mBinding) {
                // More than one child means the list is expanded, because expanding only appends
                // rows after the first child.
                if (llSubjects.childCount > 1) {
                    ivArrowSub.rotation = 0f
                    for (i in llSubjects.childCount downTo 2) {
                        llSubjects.removeViewAt(i - 1)
                    }
                    llSubjects.contentDescription = fragment.getString(R.string.ACCESSIBILITY_SUBJECTS_OPEN)
                } else {
                    llSubjects.contentDescription = fragment.getString(R.string.ACCESSIBILITY_SUBJECTS_CLOSE)
                    ivArrowSub.rotation = 180f
                    fragment.addSubjects(response.subjects)
                }
            }
        }

    }
}
