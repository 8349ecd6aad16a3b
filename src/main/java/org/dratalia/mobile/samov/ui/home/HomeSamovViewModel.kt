/*
 * Holds the full list of degree groups and a filtered, sorted copy for the home screen. Each
 * filter and order LiveData is observed forever from init, so any change reruns filterData, which
 * filters every group's qualifications by condition, status and year, then sorts them through
 * orderData. Loading works by posting an Event into getQualifications, which switchMap turns into
 * a repository request; the request only runs while getQualificationRequest has an observer.
 * Callers must assign data before filterData can yield groups.
 */
package org.dratalia.mobile.samov.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.altevel.core.data.Resource
import com.altevel.core.util.Event
import com.altevel.core.util.OpenForTesting

import javax.inject.Inject

import org.dratalia.mobile.samov.data.models.CheckboxItem
import org.dratalia.mobile.samov.data.models.DegreeExpandableGroup
import org.dratalia.mobile.samov.data.models.Qualification
import org.dratalia.mobile.samov.data.models.QualificationResponse
import org.dratalia.mobile.samov.data.preferences.SamovPreferences
import org.dratalia.mobile.samov.data.repository.qualifications.SamovRepository
import org.dratalia.mobile.samov.di.SamovScope

@OpenForTesting
@SamovScope
class HomeSamovViewModel @Inject constructor(
    private val samovPreferences: SamovPreferences,
    private val repositoryRequest: SamovRepository
) : ViewModel() {

    val preferences: SamovPreferences
        get() = samovPreferences

    /**
     * While null, filterData publishes an empty list.
     */
    var data: List<DegreeExpandableGroup>? = null // Global data

    /**
     * Makes getQualifications request only once until reset; getQualificationsSwipe ignores this
     * flag.
     */
    var callGetQualification: Boolean = true
    var dataFiltered: MutableLiveData<List<DegreeExpandableGroup>> = MutableLiveData()
    var isFiltered: MutableLiveData<Boolean> = MutableLiveData(false)
    var selectedQualification: MutableLiveData<Qualification> = MutableLiveData()

    private val getQualifications = MutableLiveData<Event<Unit>>()

    val filterCondition = MutableLiveData(FilterConditionEnum.NONE)
    val filterStatus = MutableLiveData(FilterStatusEnum.NONE)
    val filterYear = MutableLiveData<CheckboxItem?>(null)
    val orderType = MutableLiveData(OrderTypeEnum.CRONOLOGICALLY)
    val orderDirection = MutableLiveData(OrderDirectionEnum.DOWNWARD)

    var getQualificationRequest: LiveData<Resource<QualificationResponse>> =
        Transformations.switchMap(getQualifications) {
            repositoryRequest.getQualifications()
        }

    var primaryColor = samovPreferences.primaryColor

    init {
        // Any change of a filter or of the ordering recomputes the filtered data
        filterYear.observeForever { filterData() }
        // Registering also delivers the current value, so each of these observers runs filterData
        // once during construction, each time publishing an empty list while data is still null.
        filterStatus.observeForever { filterData() }
        filterCondition.observeForever { filterData() }
        orderType.observeForever { filterData() }
        orderDirection.observeForever { filterData() }
    }

    fun filterData() {
        val list = mutableListOf<DegreeExpandableGroup>()
        var qualificationList: MutableList<Qualification>

        data?.forEach {

            qualificationList = mutableListOf()

            // Copies the group's items so the filters below never change the list held in data.
            it.qualifications.forEach { qua -> qualificationList.add(qua) }

            if (filterCondition.value != FilterConditionEnum.NONE) {
                qualificationList = qualificationList
                    .filter { qua -> qua.provisional == filterCondition.value?.value }
                    .toMutableList()
            }

            if (filterStatus.value != FilterStatusEnum.NONE) {
                qualificationList = qualificationList
                    .filter { qua -> qua.approved == filterStatus.value?.value }
                    .toMutableList()
            }

            // A year item with id 0 leaves the list unfiltered; otherwise its value string is
            // parsed as a number, e.g. "3" keeps only qualifications with academicYearNum 3.
            if (filterYear.value != null && filterYear.value?.id != 0) {
                qualificationList = qualificationList
                    .filter { qua ->
                        qua.academicYearNum == filterYear.value?.value?.toInt()
                    }
                    .toMutableList()
            }

            // The group is added even when every qualification was filtered out, so groups keep
            // their count and order.
            list.add(
                DegreeExpandableGroup(
                    it.planDescription, it.centerDescription, it.studyDescription, it.exceededCredits,
                    it.totalCredits, orderData(qualificationList)
                )
            )

            // This is recomputed for every group with the same result, so with no groups
            // isFiltered keeps its previous value; any non-null year item, including id 0, counts
            // as filtered here.
            isFiltered.value = filterCondition.value != FilterConditionEnum.NONE ||
                    filterStatus.value != FilterStatusEnum.NONE ||
                    filterYear.value != null || orderType.value == OrderTypeEnum.ALPHABETICALLY ||
                    orderDirection.value == OrderDirectionEnum.UPWARD
        }

        // setValue must be called on the main thread, and observers receive the whole rebuilt list
        // at once.
        dataFiltered.value = list
    }

    fun getQualifications() {
        if (callGetQualification) {
            callGetQualification = false
            getQualifications.value = Event(Unit)
        }
    }

    /**
     * Posts an event on every call, so switchMap starts a new repository request each time, for
     * example on a pull-to-refresh.
     */
    fun getQualificationsSwipe() {
        getQualifications.value = Event(Unit)
    }

    fun isHome(isHome: Boolean) {
        samovPreferences.setCurrentFragmentisHome(isHome)
    }

    /**
     * UPWARD sorts ascending and any other direction sorts descending; ALPHABETICALLY sorts by
     * course, and any other type sorts by academicYearNum. The sorts are stable, so ties keep
     * their input order. With the defaults (DOWNWARD, CRONOLOGICALLY), years 2, 1, 3 come out as
     * 3, 2, 1.
     */
    fun orderData(qualification: List<Qualification>): List<Qualification> {
        return if (orderDirection.value == OrderDirectionEnum.UPWARD) {
            if (orderType.value == OrderTypeEnum.ALPHABETICALLY) {
                qualification.sortedBy { it.course }
            } else {
                qualification.sortedBy { it.academicYearNum }
            }
        } else {
            if (orderType.value == OrderTypeEnum.ALPHABETICALLY) {
                qualification.sortedByDescending { it.course }
            } else {
                qualification.sortedByDescending { it.academicYearNum }
            }
        }
    }
}
