/*
 * Renders the survey's question list as data-bound rows, each showing the question text, a
 * required marker and an answered marker, and passes tapped rows to an optional callback. Rows are
 * diffed by question id, while selectQuestion marks one row as the shown question and forces every
 * row to rebind.
 */
package org.dratalia.mobile.survey.ui.detail.adapters

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.altevel.core.ui.adapters.DataBoundListAdapter
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.survey.R
import org.dratalia.mobile.survey.data.model.Responses
import org.dratalia.mobile.survey.databinding.ResponseItemBinding

class QuestionsAdapter(
    appExecutors: AppExecutors,
    private val color: Int,
    private val onClickCallback: ((Responses) -> Unit)?
) : DataBoundListAdapter<Responses, ResponseItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<Responses>() {
        override fun areItemsTheSame(oldItem: Responses, newItem: Responses): Boolean {
            return oldItem.questionId == newItem.questionId
        }

        override fun areContentsTheSame(oldItem: Responses, newItem: Responses): Boolean {
            return oldItem == newItem
        }
    }

) {


    override fun createBinding(parent: ViewGroup): ResponseItemBinding {
        return ResponseItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bind(binding: ResponseItemBinding, item: Responses) {
        binding.run {
            // The shown question is bold; the text takes the answered color once responded and the
            // error color otherwise.
            tvCourseName.setTypeface(null, if (item.showed) Typeface.BOLD else Typeface.NORMAL)
            tvCourseName.text = item.enunciate
            tvCourseName.setTextColor(root.resources.getColor(if (item.isResponded) R.color.iconColor else R.color.errorText))
            // INVISIBLE keeps the icon's space in the layout whether or not it is shown.
            ivRequired.visibility = if (item.obligatory) View.VISIBLE else View.INVISIBLE
            ivResponded.visibility = if (item.isResponded) View.VISIBLE else View.INVISIBLE
            ivResponded.imageTintList = ColorStateList.valueOf(color)
            ivRequired.imageTintList = ColorStateList.valueOf(color)
            root.setOnClickListener {
                onClickCallback?.invoke(item)
            }
        }
    }

    // Flags only the row at position as showed and clears every other row in place; a position
    // outside the list clears all rows, e.g. position 5 in a 3-item list leaves none bold.
    fun selectQuestion(position: Int) {
        currentList.forEachIndexed { index, responses ->
            responses.showed = position == index
        }
        // No new list is submitted here, so the diff never runs; this full refresh is what makes
        // each row redraw its bold state.
        notifyDataSetChanged()
    }

}
