/*
 * Shows each Survey as a plan row with a title, up to two optional subtitle lines and a started
 * icon, and passes the tapped Survey to onClickCallback. Diffing follows SurveyAdapter. Bind runs
 * for every row shown, recycled ones included, so each view state is set on both branches.
 */
package org.dratalia.mobile.survey.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.survey.data.model.Survey
import org.dratalia.mobile.survey.databinding.PlanItemBinding

class PlanAdapter(
    appExecutors: AppExecutors,
    private val onClickCallback: (Survey) -> Unit = {},
) : SurveyAdapter<PlanItemBinding>(appExecutors) {

    override fun bind(binding: PlanItemBinding, item: Survey) {
        binding.apply {
            tvPlanName.text = item.title
            // A subtitle is hidden when it is null or empty, and text is only written when it is
            // visible. A hidden view may therefore keep a recycled row's old text, which never
            // shows.
            if (item.subtitle1.isNullOrEmpty()) {
                tvPlanSubtitle1.visibility = View.GONE
            } else {
                tvPlanSubtitle1.visibility = View.VISIBLE
                tvPlanSubtitle1.text = item.subtitle1
            }

            if (item.subtitle2.isNullOrEmpty()) {
                tvPlanSubtitle2.visibility = View.GONE
            } else {
                tvPlanSubtitle2.visibility = View.VISIBLE
                tvPlanSubtitle2.text = item.subtitle2
            }
            ivSurveyIcon.visibility =
                if (item.startedInWeb || item.startedLocal) View.VISIBLE else View.GONE
            root.setOnClickListener {
                onClickCallback(item)
            }
        }
    }

    override fun createBinding(parent: ViewGroup): PlanItemBinding {
        return PlanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
