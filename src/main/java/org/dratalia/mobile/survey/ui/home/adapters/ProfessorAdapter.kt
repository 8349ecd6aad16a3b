/*
 * Shows each Survey as a professor row with two taps. A tap on the row goes to onClickCallback,
 * and a tap on a tinted icon goes to oIconCallback with the same Survey. The icon and its
 * separator depend only on startedInWeb. The started icon depends on startedInWeb or startedLocal.
 */
package org.dratalia.mobile.survey.ui.home.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.survey.data.model.Survey
import org.dratalia.mobile.survey.databinding.ProfessorItemBinding

class ProfessorAdapter(
    appExecutors: AppExecutors,
    private val color: Int,
    private val onClickCallback: (Survey) -> Unit = {},
    private val oIconCallback: (Survey) -> Unit = {}
) : SurveyAdapter<ProfessorItemBinding>(appExecutors) {

    override fun bind(binding: ProfessorItemBinding, item: Survey) {
        binding.apply {
            // A survey begun on the web hides this icon and the separator, and otherwise both
            // show. For example, startedInWeb false with startedLocal true makes this icon, the
            // separator and the started icon all visible.
            ivWrongProfessor.visibility = if (item.startedInWeb) View.GONE else View.VISIBLE
            llSeparator.visibility = if (item.startedInWeb) View.GONE else View.VISIBLE
            tvProfessorName.text = item.title
            tvProfessorSubtitle1.text = item.subtitle1
            if (item.subtitle2.isNullOrEmpty()) {
                tvProfessorSubtitle2.visibility = View.GONE
            } else {
                tvProfessorSubtitle2.visibility = View.VISIBLE
                tvProfessorSubtitle2.text = item.subtitle2
            }
            ivSurveyIcon.visibility =
                if (item.startedInWeb || item.startedLocal) View.VISIBLE else View.GONE
            root.setOnClickListener {
                onClickCallback(item)
            }
            ivWrongProfessor.setOnClickListener {
                oIconCallback(item)
            }
            // The tint comes from the constructor's color on every bind, so all rows share one
            // tint.
            ivWrongProfessor.imageTintList = ColorStateList.valueOf(color)
        }
    }

    override fun createBinding(parent: ViewGroup): ProfessorItemBinding {
        return ProfessorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
