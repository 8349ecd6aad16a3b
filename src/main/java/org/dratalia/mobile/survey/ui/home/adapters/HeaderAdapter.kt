/*
 * Lists plain string labels as tappable headers in one fixed color and reports the tapped label to
 * onClickCallback. Label visibility is held outside the list. showHeader and hideHeader set
 * isHeaderShowed and apply it to the last created binding. createBinding then applies that flag to
 * each new binding, so the calls work whether they come before or after the rows exist.
 */
package org.dratalia.mobile.survey.ui.home.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.altevel.core.ui.adapters.DataBoundListAdapter
import com.altevel.core.util.AppExecutors
import org.dratalia.mobile.survey.databinding.HeaderItemBinding

class HeaderAdapter(
    appExecutors: AppExecutors,
    private val color: Int,
    private val onClickCallback: (header: String) -> Unit = {},
) :
    DataBoundListAdapter<String, HeaderItemBinding>(
        appExecutors = appExecutors,
        diffCallback = object : DiffUtil.ItemCallback<String>() {
            // Labels are compared by value for both identity and content, so two equal strings
            // count as the same item.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    // Only the most recently inflated binding is kept, so earlier rows are not reached by
    // showHeader or hideHeader.
    var headerBinding: HeaderItemBinding? = null
    var isHeaderShowed = false

    override fun bind(binding: HeaderItemBinding, item: String) {
        binding.tvHeaderLabel.text = item
        binding.tvHeaderLabel.setTextColor(color)
        binding.root.setOnClickListener {
            onClickCallback(item)
        }
    }

    override fun createBinding(parent: ViewGroup): HeaderItemBinding {
        val binding = HeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        this.headerBinding = binding

        if (this.isHeaderShowed) {
            showHeader()
        } else {
            hideHeader()
        }

        return binding
    }

    fun hideHeader() {
        headerBinding?.tvHeaderLabel?.visibility = View.GONE
        isHeaderShowed = false
    }

    fun showHeader() {
        headerBinding?.tvHeaderLabel?.visibility = View.VISIBLE
        isHeaderShowed = true
    }
}
