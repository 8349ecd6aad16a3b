package org.dratalia.mobile.samov.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.DiffUtil

import com.altevel.core.ui.adapters.DataBoundListAdapter
import com.altevel.core.util.AppExecutors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.dratalia.mobile.samov.R
import org.dratalia.mobile.samov.data.models.CheckboxItem
import org.dratalia.mobile.samov.databinding.FilterItemBinding

/**
 * Adapter responsible for displaying a list of checkbox items.
 * Manages checkbox state changes and ensures only one checkbox is selected at a time.
 */
class CheckboxListAdapter(
    appExecutors: AppExecutors,
    val intColor: Int,
    val csl: ColorStateList,
    val context: Context,
    private val checkboxClickCallback: ((CheckboxItem) -> Unit)?
) : DataBoundListAdapter<CheckboxItem, FilterItemBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<CheckboxItem>() {
        /**
         * Rows are matched by id; a row is redrawn only when equals reports a change.
         */
        override fun areItemsTheSame(oldItem: CheckboxItem, newItem: CheckboxItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CheckboxItem, newItem: CheckboxItem) =
            oldItem.equals(newItem)
    }
) {

    override fun createBinding(parent: ViewGroup): FilterItemBinding {
        return FilterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bind(binding: FilterItemBinding, item: CheckboxItem) {
        binding.cbYear.text = item.value
        // The recycled row's listener belongs to its previous item, so it is removed before the
        // row takes this item's state; a changed state still takes its colours.
        binding.cbYear.setOnCheckedChangeListener(null)
        if (binding.cbYear.isChecked != item.isChecked) paint(binding.cbYear, item.isChecked)
        binding.cbYear.isChecked = item.isChecked
        binding.cbYear.setOnCheckedChangeListener { button, isChecked ->
            paint(button, isChecked)
            item.isChecked = isChecked
            // The callback fires on both check and uncheck, after the item's isChecked is updated.
            checkboxClickCallback?.invoke(item)

            // Uncheck all other items to ensure only one is selected
            if (isChecked) {
                // Clearing the other items in the model keeps at most one checked; each refresh is
                // posted to the main dispatcher, and the row's index is looked up when that block
                // runs.
                currentList.forEach {
                    if (it.id != item.id) {
                        it.isChecked = false
                        CoroutineScope(Dispatchers.Main).launch {
                            notifyItemChanged(currentList.indexOf(it))
                        }
                    }
                }
            }
        }
    }

    private fun paint(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            button.buttonTintList = csl
            button.setTextColor(intColor)
        } else {
            // Unchecked items use the samovValue colour for both tint and text, falling back
            // to intColor.
            val valueColor = context?.resources?.getColor(R.color.samovValue) ?: intColor
            button.buttonTintList = ColorStateList.valueOf(valueColor)
            button.setTextColor(valueColor)
        }
    }

    /**
     * Returns the currently selected checkbox item, or null if none is selected.
     */
    fun getSelectedCheckbox(): CheckboxItem? = currentList.filter { it.isChecked }.firstOrNull()
}
