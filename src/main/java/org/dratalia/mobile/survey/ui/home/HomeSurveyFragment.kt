package org.dratalia.mobile.survey.ui.home

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.altevel.core.data.Status
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.ui.ToolbarBaseFragment
import org.dratalia.mobile.survey.R
import org.dratalia.mobile.survey.data.model.Survey
import org.dratalia.mobile.survey.data.model.SurveyResponse
import org.dratalia.mobile.survey.databinding.FragmentSurveyHomeBinding
import org.dratalia.mobile.survey.ui.Injectors
import org.dratalia.mobile.survey.ui.home.adapters.CourseAdapter
import org.dratalia.mobile.survey.ui.home.adapters.HeaderAdapter
import org.dratalia.mobile.survey.ui.home.adapters.PlanAdapter
import org.dratalia.mobile.survey.ui.home.adapters.ProfessorAdapter

/**
 * The pending surveys, in three sections (by professor, by plan, by course), each under its
 * header. A row opens the survey's questions; a professor row's icon reports that the professor
 * did not teach the user. The view model is the activity's, shared with the survey screen.
 */
class HomeSurveyFragment :
    ToolbarBaseFragment<ConcatAdapter, FragmentSurveyHomeBinding>(R.layout.fragment_survey_home) {

    internal val surveyViewModel: SurveyViewModel by activityViewModels { viewModelFactory }

    private lateinit var mProfessorHeader: HeaderAdapter
    private lateinit var mProfessorAdapter: ProfessorAdapter
    private lateinit var mPlanHeader: HeaderAdapter
    private lateinit var mPlanAdapter: PlanAdapter
    private lateinit var mCourseHeader: HeaderAdapter
    private lateinit var mCourseAdapter: CourseAdapter
    private var mColor: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurveyHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection first: the view model's lazy delegate reads viewModelFactory on first use.
        Injectors.inject(this)
        hideError()
        setupBinding()
        setupObservers()
        // A survey handed in has left the server's list, so the list is asked for again.
        if (surveyViewModel.isSurveySended) {
            surveyViewModel.isSurveySended = false
            surveyViewModel.getSurvey(true)
        } else {
            surveyViewModel.getSurvey()
        }
        showBackButton(false)
        setToolbarTitle(getString(R.string.survey_module_name))
    }

    override fun onResume() {
        super.onResume()
        // Clears any refresh indicator left over from before the fragment was paused.
        binding.srlSurveys.isRefreshing = false
        surveyViewModel.isHome(true)
    }

    private fun setupBinding() {
        // A colour SIGMA did not give falls back to the default one.
        mColor = Color.parseColor(
            surveyViewModel.primaryColor ?: SigmaModulePreferences.DEFAULT_COLOR
        )
        mProfessorHeader = HeaderAdapter(appExecutors, mColor)
        mProfessorAdapter = ProfessorAdapter(
            appExecutors, mColor, { openSurvey(it) }, { confirmWrongProfessor(it) }
        )
        mPlanHeader = HeaderAdapter(appExecutors, mColor)
        mPlanAdapter = PlanAdapter(appExecutors) { openSurvey(it) }
        mCourseHeader = HeaderAdapter(appExecutors, mColor)
        mCourseAdapter = CourseAdapter(appExecutors) { openSurvey(it) }
        mProfessorHeader.submitList(listOf(getString(R.string.survey_professors_header)))
        mPlanHeader.submitList(listOf(getString(R.string.survey_plans_header)))
        mCourseHeader.submitList(listOf(getString(R.string.survey_courses_header)))
        adapter = ConcatAdapter(
            mProfessorHeader, mProfessorAdapter,
            mPlanHeader, mPlanAdapter,
            mCourseHeader, mCourseAdapter
        )
        binding.rvSurveys.adapter = adapter
        binding.srlSurveys.setOnRefreshListener {
            surveyViewModel.getSurvey(true)
        }
    }

    private fun setupObservers() {
        surveyViewModel.getSurveysRequest.observe(viewLifecycleOwner) { request ->
            if (binding.srlSurveys.isRefreshing) {
                binding.srlSurveys.isRefreshing = request.status == Status.LOADING
            } else {
                showLoading(request.status == Status.LOADING)
            }
            surveyViewModel.isSurveysGetting = request.status == Status.LOADING
            val data = request.data
            when {
                request.status == Status.ERROR_INVALID_CERTIFICATE -> {
                    showCertificateError(
                        mColor,
                        surveyViewModel.preferences as SigmaModulePreferences<ModuleConfiguration>
                    )
                }
                // The cached list is shown while the server is asked; a valid list in any other
                // state (e.g. an error with the cache) is shown as it is.
                data != null && data.error == 0 -> {
                    hideError()
                    showSurveys(data)
                }
                request.status == Status.LOADING -> {
                    // still loading, nothing cached yet
                }
                else -> {
                    showError({
                        hideError()
                        surveyViewModel.getSurvey(true)
                    }, data?.msgError ?: getString(R.string.survey_error_generic))
                }
            }
        }
        surveyViewModel.postWrongProfessorSurveyRequest.observe(viewLifecycleOwner) { request ->
            // A result already handled is what a new view gets first; it is not shown again.
            if (surveyViewModel.isSurveyWrongProfessor) return@observe
            showLoading(request.status == Status.LOADING)
            when (request.status) {
                Status.LOADING -> {}
                Status.ERROR_INVALID_CERTIFICATE -> {
                    surveyViewModel.isSurveyWrongProfessor = true
                    showCertificateError(
                        mColor,
                        surveyViewModel.preferences as SigmaModulePreferences<ModuleConfiguration>
                    )
                }
                else -> {
                    surveyViewModel.isSurveyWrongProfessor = true
                    // On success the cached list drops the survey, and the list above follows it.
                    if (request.status != Status.SUCCESS || request.data?.error != 0) {
                        Toast.makeText(
                            requireContext(),
                            request.data?.msgError ?: getString(R.string.survey_wrong_professor_error),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Fills the three sections; a section with no survey hides its header.
     */
    private fun showSurveys(data: SurveyResponse) {
        mProfessorAdapter.submitList(data.professorSurveys)
        mPlanAdapter.submitList(data.planSurveys)
        mCourseAdapter.submitList(data.courseSurveys)
        if (data.professorSurveys.isEmpty()) mProfessorHeader.hideHeader() else mProfessorHeader.showHeader()
        if (data.planSurveys.isEmpty()) mPlanHeader.hideHeader() else mPlanHeader.showHeader()
        if (data.courseSurveys.isEmpty()) mCourseHeader.hideHeader() else mCourseHeader.showHeader()
        val empty = data.professorSurveys.isEmpty() && data.planSurveys.isEmpty() &&
                data.courseSurveys.isEmpty()
        binding.tvEmpty.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /**
     * The survey screen asks for the questions of the survey chosen here.
     */
    private fun openSurvey(survey: Survey) {
        surveyViewModel.survey = survey
        surveyViewModel.surveyDetail = null
        surveyViewModel.isDetailAvailable = false
        surveyViewModel.currentItem = 0
        findNavController().navigate(R.id.action_HomeSurveyFragment_to_SurveyDetailFragment, null)
    }

    private fun confirmWrongProfessor(survey: Survey) {
        AlertDialog.Builder(requireContext())
            .setTitle(survey.title)
            .setMessage(R.string.survey_wrong_professor_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                surveyViewModel.survey = survey
                surveyViewModel.wrongProfessorSurvey()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
