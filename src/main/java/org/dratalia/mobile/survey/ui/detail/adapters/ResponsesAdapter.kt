/*
 * Shows the answer options of one question as data-bound rows, each with a value and a label, and
 * hands the tapped option to a callback that does nothing by default. Selection is read from each
 * option's selected flag at bind time: a selected row gets the passed-in color as background with
 * white text, and other rows get a fixed unselected background with error-colored text.
 */
package org.dratalia.mobile.survey.ui.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.altevel.core.ui.adapters.DataBoundListAdapter
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.survey.R
import org.dratalia.mobile.survey.data.model.Response
import org.dratalia.mobile.survey.databinding.SelectResponseItemBinding

class ResponsesAdapter(
    appExecutors: AppExecutors,
    private val color: Int,
    private val onClickCallback: ((Response) -> Unit) = { Response -> }
) : DataBoundListAdapter<Response, SelectResponseItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<Response>() {
        // Identity is full equality, so an option whose fields change, such as its selected flag,
        // is seen by the diff as one item removed and another added, not as the same row updated.
        override fun areItemsTheSame(oldItem: Response, newItem: Response): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Response, newItem: Response): Boolean {
            return oldItem == newItem
        }
    }

) {

    override fun createBinding(parent: ViewGroup): SelectResponseItemBinding {
        return SelectResponseItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bind(binding: SelectResponseItemBinding, item: Response) {
        binding.run {
            tvResponseTitle.text = item.value
            tvResponseSubtitle.text = item.label
            // Both branches set every color because RecyclerView reuses views, and a reused row
            // would otherwise keep the colors of the option it showed before.
            if (item.selected) {
                responseContainer.setBackgroundColor(color)
                tvResponseTitle.setTextColor(ContextCompat.getColor(root.context, R.color.white))
                tvResponseSubtitle.setTextColor(ContextCompat.getColor(root.context, R.color.white))
            } else {
                responseContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.unselectedResponseBackground
                    )
                )
                tvResponseTitle.setTextColor(ContextCompat.getColor(root.context, R.color.errorText))
                tvResponseSubtitle.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        R.color.errorText
                    )
                )
            }
            root.setOnClickListener {
                onClickCallback(item)
            }
        }
    }
}
