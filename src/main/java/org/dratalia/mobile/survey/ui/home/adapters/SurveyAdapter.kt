/*
 * Base adapter for Survey lists. Rows are matched by questionaryId and redrawn when the Survey
 * objects differ by equals. Subclasses supply only inflation and binding.
 */
package org.dratalia.mobile.survey.ui.home.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.altevel.core.ui.adapters.DataBoundListAdapter
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.survey.data.model.Survey

abstract class SurveyAdapter<T : ViewBinding>(appExecutors: AppExecutors) :
    DataBoundListAdapter<Survey, T>(
        appExecutors = appExecutors,
        diffCallback = object : DiffUtil.ItemCallback<Survey>() {
            override fun areItemsTheSame(oldItem: Survey, newItem: Survey): Boolean {
                return oldItem.questionaryId == newItem.questionaryId
            }

            override fun areContentsTheSame(oldItem: Survey, newItem: Survey): Boolean {
                return oldItem == newItem
            }
        }
    ) {
    // Sets startedLocal on each listed Survey whose surveyId equals the given map, changing the
    // objects in place. It then redraws every row so that bind recomputes the started icon.
    fun updateStarted(surveyId: Map<String, Long>, started: Boolean) {
        for (survey: Survey in currentList) {
            if (survey.surveyId == surveyId) {
                survey.startedLocal = started
            }
        }
        notifyDataSetChanged()
    }
}
