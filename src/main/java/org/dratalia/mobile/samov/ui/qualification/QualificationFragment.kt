/*
 * Shows the details of one selected qualification from a HomeSamovViewModel scoped to this
 * fragment. In onViewCreated, dependencies are injected, then the "qualification" argument is
 * copied into the view model's selectedQualification, and only then are the views filled from that
 * value. Nothing re-renders if the selection changes later, because setupBinding reads it once.
 * createEvent builds a calendar insert Intent from the same selection.
 */
package org.dratalia.mobile.samov.ui.qualification

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.altevel.core.ui.ToolbarBaseFragment
import com.altevel.core.util.TimeUtils
import org.dratalia.mobile.samov.R
import org.dratalia.mobile.samov.data.models.Qualification
import org.dratalia.mobile.samov.databinding.FragmentQualificationBinding
import org.dratalia.mobile.samov.ui.Injectors
import org.dratalia.mobile.samov.ui.home.HomeSamovViewModel

class QualificationFragment: ToolbarBaseFragment<Any, FragmentQualificationBinding>(
    R.layout.fragment_qualification){

    /**
     * The factory lambda runs on first access, which happens in getArgunments, after
     * Injectors.inject has run.
     */
    internal val homeViewModel: HomeSamovViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private fun setupObservers() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
            binding = FragmentQualificationBinding.inflate(inflater, container, false)
            return binding.root
    }

    private fun setupBinding() {
        with(binding) {
            // If there is no selection, no fields are filled, but the label colours below are
            // still applied.
            homeViewModel.selectedQualification.value?.let { qualification ->
                qhcHeader.setQualification(qualification)
                // The revision block and its separator are shown only for provisional
                // qualifications.
                llQualificationRevisionContainer.visibility = if (qualification.provisional) View.VISIBLE else View.GONE
                tvQualificationRevisionValue.text = qualification.revisionDateHour
                tvQualificationRevisionPlace.text = qualification.revisionPlace
                llSeparator.visibility = if (qualification.provisional) View.VISIBLE else View.GONE
                tvQualificationValue.text = qualification.qualificationWithMark
                tvQualificationDateValue.text = qualification.qualificationDate
                tvCreditsValue.text = qualification.creditsCourseType
                tvYearValue.text = qualification.academicYear
                tvConvocationValue.text = qualification.convocatoryDetail
            }
        }

        // Color.parseColor throws IllegalArgumentException if primaryColor is not a colour string
        // it accepts, such as "#RRGGBB".
        val color = Color.parseColor(homeViewModel.primaryColor)
        binding.tvQualificationRevisionLabel.setTextColor(color)
        binding.tvQualificationLabel.setTextColor(color)
        binding.tvQualificationDateLabel.setTextColor(color)
        binding.tvCreditsLabel.setTextColor(color)
        binding.tvYearLabel.setTextColor(color)
        binding.tvConvocationLabel.setTextColor(color)
    }

    override fun onResume() {
        super.onResume()
        // Tells the view model on every resume, including when returning from the back stack, that
        // this screen is not home.
        homeViewModel.isHome(false)
    }

    private fun getArgunments() {
        arguments?.let {
            // A missing key yields null, which then clears any earlier selection.
            val qual = it.getParcelable<Qualification>("qualification")
            homeViewModel.selectedQualification.value = qual
        }
    }

    private fun createEvent() {
        // Stays 0 if there is no selection.
        var beginTime: Long = 0L
        homeViewModel.selectedQualification.value?.let {
            beginTime = it.timeRevision
        }
        // Adds the offset that TimeUtils.getTimestampHours derives from revisionHour. For example,
        // a timeRevision of 1000 with an offset of 500 gives 1500.
        homeViewModel.selectedQualification.value?.let {
            val revisionHour = it.revisionHour
            if (!revisionHour.isNullOrEmpty()) {
                beginTime += TimeUtils.getTimestampHours(revisionHour)
            }
        }
        // The event has zero length, starting and ending at the same instant.
        val endTime = beginTime

        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
            .putExtra(CalendarContract.Events.TITLE, homeViewModel.selectedQualification.value?.course)
            .putExtra(CalendarContract.Events.DESCRIPTION, "${homeViewModel.selectedQualification.value?.course}-${homeViewModel.selectedQualification.value?.revisionPlace}")
            .putExtra(CalendarContract.Events.EVENT_LOCATION, homeViewModel.selectedQualification.value?.revisionPlace)
        // startActivity throws ActivityNotFoundException if no installed app handles the calendar
        // insert.
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before getArgunments, because that is the first access of homeViewModel, whose
        // factory comes from injection.
        Injectors.inject(this)
        getArgunments()
        setupBinding()
        setupObservers()
        showBackButton(true)
        setToolbarTitle(getString(R.string.samov_module_name))
    }


}
