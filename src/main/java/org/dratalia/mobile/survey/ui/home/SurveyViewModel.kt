/*
 * Holds survey screen state and turns one-shot triggers into repository requests. Each private
 * trigger LiveData feeds a switchMap, so setting a trigger starts a new repository call whose
 * Resource stream replaces the previous one in the matching public request LiveData, and the call
 * runs only while that LiveData is observed. The detail and wrong-professor requests read survey,
 * and sending reads surveyDetail, so those fields must be set before the trigger fires. The
 * question list, current item and scale map are shared state for the screens that use this
 * ViewModel.
 */
package org.dratalia.mobile.survey.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.altevel.core.data.Resource
import com.altevel.core.util.Event
import com.altevel.core.util.OpenForTesting
import javax.inject.Inject
import org.dratalia.mobile.survey.data.model.ErrorResponse
import org.dratalia.mobile.survey.data.model.Responses
import org.dratalia.mobile.survey.data.model.ScaleMap
import org.dratalia.mobile.survey.data.model.Survey
import org.dratalia.mobile.survey.data.model.SurveyDetail
import org.dratalia.mobile.survey.data.model.SurveyDetailResponse
import org.dratalia.mobile.survey.data.model.SurveyResponse
import org.dratalia.mobile.survey.data.preferences.SurveyPreferences
import org.dratalia.mobile.survey.data.repository.survey.SurveyRepository
import org.dratalia.mobile.survey.di.SurveyScope

@SurveyScope
@OpenForTesting
class SurveyViewModel @Inject constructor(
    private val surveyPreferences: SurveyPreferences,
    private val surveyRepository: SurveyRepository
) : ViewModel() {

    private var getSurvey: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private var getSurveyDetail: MutableLiveData<Event<Unit>> = MutableLiveData()
    private var wrongProfessorSurvey: MutableLiveData<Event<Unit>> = MutableLiveData()
    private var sendSurvey: MutableLiveData<Event<Boolean>> = MutableLiveData()

    var isSurveysGetting = false
    var isDetailAvailable = false
    var isSurveyWrongProfessor = false
    var getSurveysRequest: LiveData<Resource<SurveyResponse>> = Transformations.switchMap(getSurvey) {
        return@switchMap surveyRepository.getSurveys(it.peekContent())
    }

    var getSurveyDetailRequest: LiveData<Resource<SurveyDetailResponse>> = Transformations.switchMap(getSurveyDetail) {
        // Throws if survey, its surveyId or its questionaryCc is null when the trigger fires.
        return@switchMap surveyRepository.getSurveyDetail(survey?.surveyId!!, survey?.questionaryCc!!)
    }

    var postWrongProfessorSurveyRequest: LiveData<Resource<ErrorResponse>> = Transformations.switchMap(wrongProfessorSurvey) {
        return@switchMap surveyRepository.wrongProfessorSurvey(survey!!)
    }

    var sendSurveyRequest: LiveData<Resource<ErrorResponse>> = Transformations.switchMap(sendSurvey) {
        // Reads the flag back from the trigger itself and falls back to true if it has no value.
        return@switchMap surveyRepository.sendSurvey(surveyDetail!!, sendSurvey.value?.peekContent() ?: true)
    }
    var getSurveysCalled = false

    val preferences get() = surveyPreferences
    var primaryColor:String? = surveyPreferences.primaryColor
    var isSending = false

    var survey: Survey? = null
    var surveyDetail: SurveyDetail? = null
    var isSurveySaved = false
    var isSurveySended = false

    var questions: MutableLiveData<List<Responses>> = MutableLiveData()
    var currentItem = 0
    var questionModified: Int? = null
    var mapScales: Map<String, ScaleMap>? = null

    fun getSurvey(force: Boolean = false) {
        // A request goes out on the first call, when forced, or after a logout; a second plain
        // call with neither flag set does nothing.
        if (force || !getSurveysCalled || surveyPreferences.logout) {
            getSurveysCalled = true
            isSurveysGetting = true
            // The repository receives true when forced or after a logout, and the logout flag is
            // then cleared so the next call is not treated as forced.
            getSurvey.value = Event(force || surveyPreferences.logout)
            surveyPreferences.logout = false
        }
    }

    fun requestSurveyDetail() {
        if (!isDetailAvailable) {
            getSurveyDetail.value = Event(Unit)
        }
    }

    fun areAllQuestionsResponded(): Boolean {
        var res = true
        // A null or empty question list counts as fully responded and returns true.
        questions.value?.let {
            it.forEach {
                if (it.obligatory && !it.isResponded)
                    res = false
            }
        }
        return res
    }

    fun isHome(isHome: Boolean) {
        surveyPreferences.setCurrentFragmentisHome(isHome)
    }

    fun saveResponses() {
        val questionsList = questions.value
        if (questionsList != null && survey != null && survey!!.surveyId != null)
            surveyRepository.saveResponses(survey!!.surveyId!!, questionsList)
    }

    fun sendSurvey(finished:Boolean = true) {
        isSending = finished
        sendSurvey.value = Event(finished)
    }

    fun wrongProfessorSurvey() {
        isSurveyWrongProfessor = false
        wrongProfessorSurvey.value = Event(Unit)
    }
}
