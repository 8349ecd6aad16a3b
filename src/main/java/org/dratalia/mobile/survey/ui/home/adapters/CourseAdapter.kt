/*
 * Shows each Survey as a course row. The row's two text views get the title and subtitle1, and a
 * tap on the row passes the Survey to onClickCallback. Row diffing comes from SurveyAdapter, so
 * this class only inflates CourseItemBinding and fills it.
 */
package org.dratalia.mobile.survey.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.survey.data.model.Survey
import org.dratalia.mobile.survey.databinding.CourseItemBinding

class CourseAdapter(
    appExecutors: AppExecutors,
    private val onClickCallback: (Survey) -> Unit = {},
) : SurveyAdapter<CourseItemBinding>(appExecutors) {

    override fun bind(binding: CourseItemBinding, item: Survey) {
        binding.apply {
            tvCourseName.text = item.title
            tvCourseGrade.text = item.subtitle1
            // The icon appears when the survey was begun on the web or on this device. Each bind
            // sets it both ways, so a recycled row never keeps a stale icon.
            ivSurveyIcon.visibility =
                if (item.startedInWeb || item.startedLocal) View.VISIBLE else View.GONE
            root.setOnClickListener {
                onClickCallback(item)
            }
        }
    }

    override fun createBinding(parent: ViewGroup): CourseItemBinding {
        return CourseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
