package org.dratalia.mobile.survey.ui.detail

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.altevel.core.data.Status
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.preferences.SigmaModulePreferences
import com.altevel.core.ui.ToolbarBaseFragment
import net.cyritro.features.navlist.fragments.mvvm.view.NavListActionRunnable
import org.dratalia.mobile.survey.R
import org.dratalia.mobile.survey.data.model.Response
import org.dratalia.mobile.survey.data.model.Responses
import org.dratalia.mobile.survey.data.model.SurveyDetailResponse
import org.dratalia.mobile.survey.databinding.FragmentSurveyDetailBinding
import org.dratalia.mobile.survey.ui.Injectors
import org.dratalia.mobile.survey.ui.detail.adapters.QuestionsAdapter
import org.dratalia.mobile.survey.ui.detail.adapters.ResponsesAdapter
import org.dratalia.mobile.survey.ui.home.SurveyViewModel

/**
 * The questions of the survey chosen in the list, one on screen at a time: a test or conditional
 * question is answered by picking a value of its scale, a free one by typing. Answers are saved on
 * the device (with the save button, and when leaving with unsaved changes) and sent once every
 * required question is answered. The view model is the activity's, shared with the list.
 */
class SurveyDetailFragment :
    ToolbarBaseFragment<QuestionsAdapter, FragmentSurveyDetailBinding>(R.layout.fragment_survey_detail) {

    internal val surveyViewModel: SurveyViewModel by activityViewModels { viewModelFactory }

    private lateinit var mResponsesAdapter: ResponsesAdapter
    private var mColor: Int = 0

    // Set while the text box is filled from the question, so that is not taken as an answer.
    private var mShowingQuestion = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSurveyDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection first: the view model's lazy delegate reads viewModelFactory on first use.
        Injectors.inject(this)
        hideError()
        setupBinding()
        setupObservers()
        // Asked before the observer starts, so it gets this survey's answer and not the last one.
        if (surveyViewModel.isDetailAvailable) {
            showQuestions()
        } else {
            surveyViewModel.requestSurveyDetail()
        }
        showBackButton(true)
        setToolbarTitle(getString(R.string.survey_module_name))
    }

    override fun onResume() {
        super.onResume()
        surveyViewModel.isHome(false)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen keeps what was answered.
        if (surveyViewModel.questionModified != null) {
            saveAnswers()
        }
    }

    private fun setupBinding() {
        mColor = Color.parseColor(
            surveyViewModel.primaryColor ?: SigmaModulePreferences.DEFAULT_COLOR
        )
        binding.tvSurveyTitle.text = surveyViewModel.survey?.title
        adapter = QuestionsAdapter(appExecutors, mColor) { question ->
            surveyViewModel.questions.value?.indexOf(question)?.takeIf { it >= 0 }?.let {
                surveyViewModel.currentItem = it
                showCurrentQuestion()
            }
        }
        binding.rvQuestions.adapter = adapter
        mResponsesAdapter = ResponsesAdapter(appExecutors, mColor) { onChoice(it) }
        binding.rvResponses.adapter = mResponsesAdapter
        binding.etFreeResponse.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!mShowingQuestion) onFreeText(s?.toString() ?: "")
            }
        })
        binding.btnPrevious.setOnClickListener {
            surveyViewModel.currentItem--
            showCurrentQuestion()
        }
        binding.btnNext.setOnClickListener {
            surveyViewModel.currentItem++
            showCurrentQuestion()
        }
        binding.btnSave.setOnClickListener {
            saveAnswers()
            Toast.makeText(requireContext(), R.string.survey_saved, Toast.LENGTH_SHORT).show()
        }
        binding.btnSend.setOnClickListener { send() }
    }

    private fun setupObservers() {
        surveyViewModel.getSurveyDetailRequest.observe(viewLifecycleOwner) { request ->
            // Once the questions are on screen, later copies of the cache are not taken: the
            // answers on screen are the newest.
            if (surveyViewModel.isDetailAvailable) return@observe
            showLoading(request.status == Status.LOADING)
            val data = request.data
            when {
                request.status == Status.ERROR_INVALID_CERTIFICATE -> {
                    showCertificateError(
                        mColor,
                        surveyViewModel.preferences as SigmaModulePreferences<ModuleConfiguration>
                    )
                }
                request.status == Status.LOADING -> {
                    // still loading
                }
                // A failed refresh still gives the cached questions, which are enough to answer.
                data != null && data.error == 0 &&
                        (request.status == Status.SUCCESS || request.status == Status.ERROR) -> {
                    hideError()
                    loadDetail(data)
                }
                else -> {
                    showError({
                        hideError()
                        surveyViewModel.requestSurveyDetail()
                    }, data?.msgError ?: getString(R.string.survey_detail_error))
                }
            }
        }
        surveyViewModel.sendSurveyRequest.observe(viewLifecycleOwner) { request ->
            // Only a send asked for from this screen is followed; a new view gets the last result
            // first, which was already handled.
            if (!surveyViewModel.isSending) return@observe
            showLoading(request.status == Status.LOADING)
            when (request.status) {
                Status.LOADING -> {}
                Status.ERROR_INVALID_CERTIFICATE -> {
                    surveyViewModel.isSending = false
                    showCertificateError(
                        mColor,
                        surveyViewModel.preferences as SigmaModulePreferences<ModuleConfiguration>
                    )
                }
                else -> {
                    surveyViewModel.isSending = false
                    if (request.status == Status.SUCCESS && request.data?.error == 0) {
                        // The list asks the server again when it shows.
                        surveyViewModel.isSurveySended = true
                        surveyViewModel.questionModified = null
                        Toast.makeText(requireContext(), R.string.survey_sent, Toast.LENGTH_SHORT).show()
                        findNavController().popBackStack()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            request.data?.msgError ?: getString(R.string.survey_send_error),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Keeps the survey's questions in the view model, test ones first, then conditional and
     * free ones. They are the detail's own objects, so answering them fills the detail that is
     * saved and sent.
     */
    private fun loadDetail(data: SurveyDetailResponse) {
        val detail = data.survey
        surveyViewModel.survey?.let {
            detail.surveyId = it.surveyId
            detail.questionaryCc = it.questionaryCc
        }
        surveyViewModel.surveyDetail = detail
        surveyViewModel.mapScales = detail.scales
        surveyViewModel.questions.value =
            detail.testQuestions + detail.conditionalQuestions + detail.freeQuestions
        surveyViewModel.isDetailAvailable = true
        showQuestions()
    }

    private fun showQuestions() {
        adapter?.submitList(surveyViewModel.questions.value) {
            // Posted, so the list has laid out its rows before it moves to the current one.
            binding.rvQuestions.post(NavListActionRunnable(this, SHOW_CURRENT_QUESTION))
        }
    }

    /**
     * Shows the question at currentItem: marked in the list, with its choices or its text.
     */
    fun showCurrentQuestion() {
        val questions = surveyViewModel.questions.value
        if (questions.isNullOrEmpty()) return
        val index = surveyViewModel.currentItem.coerceIn(0, questions.size - 1)
        surveyViewModel.currentItem = index
        val question = questions[index]
        adapter?.selectQuestion(index)
        binding.rvQuestions.scrollToPosition(index)
        binding.tvQuestion.text = question.enunciate
        if (question.isFreeQuestion) {
            binding.rvResponses.visibility = View.GONE
            binding.etFreeResponse.visibility = View.VISIBLE
            mShowingQuestion = true
            binding.etFreeResponse.setText(question.value ?: "")
            mShowingQuestion = false
        } else {
            binding.etFreeResponse.visibility = View.GONE
            binding.rvResponses.visibility = View.VISIBLE
            mResponsesAdapter.submitList(choicesOf(question))
        }
        binding.btnPrevious.isEnabled = index > 0
        binding.btnNext.isEnabled = index < questions.size - 1
    }

    /**
     * The values of the question's scale, the one it was answered with selected.
     */
    private fun choicesOf(question: Responses): List<Response> =
        surveyViewModel.mapScales?.get(question.scale)?.responses
            ?.map { it.copy(selected = it.value == question.value) }
            ?: emptyList()

    private fun currentQuestion(): Responses? =
        surveyViewModel.questions.value?.getOrNull(surveyViewModel.currentItem)

    private fun onChoice(response: Response) {
        val question = currentQuestion() ?: return
        question.value = response.value
        question.isResponded = true
        surveyViewModel.questionModified = surveyViewModel.currentItem
        mResponsesAdapter.submitList(choicesOf(question))
        adapter?.notifyItemChanged(surveyViewModel.currentItem)
    }

    private fun onFreeText(text: String) {
        val question = currentQuestion() ?: return
        if (!question.isFreeQuestion || text == (question.value ?: "")) return
        question.value = text
        question.isResponded = text.isNotBlank()
        surveyViewModel.questionModified = surveyViewModel.currentItem
        adapter?.notifyItemChanged(surveyViewModel.currentItem)
    }

    /**
     * Saves the answers on the device, off the main thread; the list then marks the survey as
     * started.
     */
    private fun saveAnswers() {
        surveyViewModel.questionModified = null
        surveyViewModel.isSurveySaved = true
        val viewModel = surveyViewModel
        appExecutors.diskIO().execute { viewModel.saveResponses() }
    }

    /**
     * Sends the survey as finished once every required question is answered; otherwise moves to
     * the first one missing.
     */
    private fun send() {
        if (surveyViewModel.surveyDetail == null || surveyViewModel.isSending) return
        if (!surveyViewModel.areAllQuestionsResponded()) {
            Toast.makeText(requireContext(), R.string.survey_required_questions, Toast.LENGTH_LONG).show()
            surveyViewModel.questions.value
                ?.indexOfFirst { it.obligatory && !it.isResponded }
                ?.takeIf { it >= 0 }
                ?.let {
                    surveyViewModel.currentItem = it
                    showCurrentQuestion()
                }
            return
        }
        surveyViewModel.sendSurvey()
    }

    companion object {
        // The NavListActionRunnable code that lands on runPostedAction (any code it has no case for).
        private const val SHOW_CURRENT_QUESTION = 17

        /**
         * Posted action (NavListActionRunnable's default): shows the current question once the
         * question list has its rows, if the view is still there.
         */
        @JvmStatic
        fun runPostedAction(fragment: SurveyDetailFragment) {
            if (fragment.view != null) {
                fragment.showCurrentQuestion()
            }
        }
    }
}
