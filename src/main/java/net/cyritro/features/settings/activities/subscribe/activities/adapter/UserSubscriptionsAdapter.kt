package net.cyritro.features.settings.activities.subscribe.activities.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.cyritro.R
import net.cyritro.databinding.ItemSubscriptionCategoryBinding
import net.cyritro.databinding.ListProgressLayoutBinding
import net.cyritro.features.base.common.holders.LoadingViewHolder
import net.cyritro.features.settings.activities.subscribe.ISubscriptionCheckListener
import net.cyritro.global.models.SubscriptionCategory

/**
 * A null entry in the list marks the loading row. addNullData and removeNull cast the list, so the
 * list passed in must be mutable.
 */
class UserSubscriptionsAdapter(
    private val mContext: Context,
    private val mSubscriptionCategories: List<SubscriptionCategory?>?,
    private val iCategoriesClickListener: ISubscriptionCheckListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Función para agregar un elemento nulo de carga
    fun addNullData() {
        (mSubscriptionCategories as MutableList<SubscriptionCategory?>).add(null)
        // The placeholder is appended, so its position is the new last index.
        notifyItemInserted(mSubscriptionCategories.size - 1)
    }

    // Función para eliminar el último elemento nulo de carga
    fun removeNull() {
        (mSubscriptionCategories as MutableList<SubscriptionCategory?>).removeAt(mSubscriptionCategories.size - 1)
        // After removal, size equals the index just removed. With five rows, index 4 goes, size
        // becomes 4, and position 4 is notified.
        notifyItemRemoved(mSubscriptionCategories.size)
    }

    // Devolvemos una cantidad del listado de categorías
    override fun getItemCount(): Int {
        return mSubscriptionCategories?.size ?: 0
    }

    /**
     * Both null entries and categories without a title render as the loading row.
     */
    override fun getItemViewType(position: Int): Int {
       return if (position >= 0 && mSubscriptionCategories?.get(position)?.title != null) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_LOADING
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        // Si es de tipo categoría
        if (viewHolder is CategoriesViewHolder) {
            val categoryViewHolder = viewHolder

            val category = mSubscriptionCategories?.get(categoryViewHolder.bindingAdapterPosition)

            val binding = categoryViewHolder.binding

            binding.txtSwitchCategorySubscribe.text = category?.title

            binding.switchCategorySubscribe.contentDescription = this.mContext.resources.getString(R.string.ACCESSIBILITY_TOGGLE_NEWSLETTER_SUB) + category?.title
            // Dependiendo si la recibimos desde el servidor si aparece checkada
            binding.switchCategorySubscribe.isChecked = (category?.acceptation == true)

            // The switch is not clickable, so a tap never toggles it directly. Only the listener's
            // callback changes its state.
            binding.switchCategorySubscribe.isClickable = false

            // El switch solo cambia de estado cuando el listener ejecuta el callback recibido
            binding.switchCategorySubscribe.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // On release, the requested state is the opposite of the current one. The
                    // switch keeps its state until the callback runs.
                    if (binding.switchCategorySubscribe.isChecked) {
                        this.iCategoriesClickListener.onCheckedCategory(category, false) {
                            binding.switchCategorySubscribe.isChecked = false
                        }
                    } else {
                        this.iCategoriesClickListener.onCheckedCategory(category, true) {
                            binding.switchCategorySubscribe.isChecked = true
                        }
                    }
                }
                // The touch-down is consumed so the release reaches this listener; other events
                // are left unconsumed.
                event.action == MotionEvent.ACTION_DOWN
            }
        }
    }

    /**
     * Any view type other than the item type gets the loading holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            val view = ItemSubscriptionCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            CategoriesViewHolder(view)
        } else {
            val itemView = ListProgressLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            LoadingViewHolder(itemView)
        }
    }

    class CategoriesViewHolder(val binding: ItemSubscriptionCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
    }
}
