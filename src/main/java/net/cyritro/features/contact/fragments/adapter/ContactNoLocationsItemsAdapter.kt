package net.cyritro.features.contact.fragments.adapter

import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.databinding.ItemContactItemBinding
import net.cyritro.network.responses.ContactItemResponse

/**
 * Lists every location of a contact item when none can go on a map: plain rows numbered from 1,
 * with no map listener.
 */
class ContactNoLocationsItemsAdapter(

    //*******************************************************************************************
    //VAR
    //*******************************************************************************************
    private val mContactItem: ContactItemResponse,
    private val mActivity: AppCompatActivity

) : ContactsBaseAdapter() {

    //*******************************************************************************************
    //RECYCLE
    //*******************************************************************************************
    /**
     * @see            RecyclerView.Adapter.getItemCount
     */
    override fun getItemCount(): Int {
        return mContactItem.locations?.size ?: 0
    }

    /**
     * @see            RecyclerView.Adapter.getItemViewType
     */
    override fun getItemViewType(position: Int): Int {
        // Rows keep their wrap-content height, without the map rows' minimum.
        return VIEW_TYPE_ITEM_NO_LOCATION
    }

    /**
     * @see            RecyclerView.Adapter.onBindViewHolder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val contactLocationsItem = mContactItem.locations?.get(holder.bindingAdapterPosition)

        // The setters below write into mBinding, so point it at this holder's views
        mBinding = (holder as ContactBaseViewHolder).binding as ItemContactItemBinding
        mBinding.rlContactItemCont.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        if (contactLocationsItem != null) {
            setContactName(mActivity, contactLocationsItem)
            setContactAddress(mActivity, contactLocationsItem)
            setContactEmail(mActivity, contactLocationsItem)
            setContactPhone(mActivity, contactLocationsItem)
            // No fragment listener: these rows have no marker to centre on.
            setContainer(mActivity, contactLocationsItem, (holder.bindingAdapterPosition + 1).toString(), null)
        }
    }
}
