/*
 * Shows the locations of one ContactItemResponse as RecyclerView rows and fills them through the
 * setters it inherits from ContactsBaseAdapter. Binding a row first points the shared mBinding at
 * that holder's views. It then expands or collapses the row based on mTagPos, and then fills the
 * name, address, email, phone and position label. When mTagPos is set, only the row whose 1-based
 * position equals it keeps full height; every other row collapses to zero height.
 */
package net.cyritro.features.contact.fragments.adapter

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.databinding.ItemContactItemBinding
import net.cyritro.features.contact.fragments.IContactFragmentView
import net.cyritro.global.models.ContactLocations
import net.cyritro.network.responses.ContactItemResponse

/**
 * mTagPos is compared as text with the 1-based row position, so "1" selects the first location and
 * null selects none.
 */
class ContactItemsAdapter(

    //*******************************************************************************************
    //VAR
    //*******************************************************************************************
    private val mContactItem:ContactItemResponse,
    private val mIContactFragmentView:IContactFragmentView,
    private val mTagPos:String?,
    private val mActivity: AppCompatActivity

) : ContactsBaseAdapter() {


    //*******************************************************************************************
    //DISPLAY
    //*******************************************************************************************
    private fun hideItems(itemHolder: ContactBaseViewHolder) {
        (itemHolder.binding as ItemContactItemBinding).rlContactItemCont.visibility = View.GONE
        // A zero height with MATCH_PARENT width collapses the container. The params are assigned
        // back so the new size is applied.
        val layoutParams = (itemHolder.binding as ItemContactItemBinding).rlContactItemCont.layoutParams
        layoutParams.height = 0
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        (itemHolder.binding as ItemContactItemBinding).rlContactItemCont.layoutParams = layoutParams
    }
    private fun showItems(itemHolder: ContactBaseViewHolder) {
        (itemHolder.binding as ItemContactItemBinding).rlContactItemCont.visibility = View.VISIBLE
        val layoutParams = (itemHolder.binding as ItemContactItemBinding).rlContactItemCont.layoutParams

        val displayMetrics = mActivity.resources.displayMetrics
        // This is 160 dp in pixels at the screen's density, for example 320 px at a density of
        // 2.0. It restores the height of a recycled row that an earlier bind collapsed to zero.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160f, displayMetrics)

        layoutParams.height = px.toInt()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        (itemHolder.binding as ItemContactItemBinding).rlContactItemCont.layoutParams = layoutParams
        (itemHolder.binding as ItemContactItemBinding).rlContactItemCont.visibility = View.VISIBLE
    }

    //*******************************************************************************************
    //RECYCLE
    //*******************************************************************************************
    /**
     * @see            RecyclerView.Adapter.getItemCount
     */
    override fun getItemCount(): Int {
        return if(mContactItem.locations == null){
            0
        }else{
            mContactItem.locations?.size!!
        }
    }

    /**
     * @see            RecyclerView.Adapter.getItemViewType
     */
    override fun getItemViewType(position: Int): Int {
        // Always the location type, so onCreateViewHolder applies the 160 dp minimum height to
        // every row.
        return VIEW_TYPE_ITEM_LOCATION
    }

    /**
     * @see            RecyclerView.Adapter.onBindViewHolder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Looked up by bindingAdapterPosition rather than the position argument. It is null when
        // the location list is null.
        val contactLocationsItem = mContactItem.locations?.get(holder.bindingAdapterPosition)

        mBinding.rlContactItemCont.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        val baseViewHolder = holder as ContactBaseViewHolder
        // The setters below write into mBinding, so point it at this holder's views
        mBinding = baseViewHolder.binding as ItemContactItemBinding

        // Turned into a 1-based label: adapter position 0 becomes "1". The same string is compared
        // with mTagPos and shown as the row number.
        val pos = holder.getBindingAdapterPosition() + 1
        val itemPos = pos.toString()

        // Example: with mTagPos "2", the row at position 1 gets itemPos "2" and is shown, while
        // all other rows are hidden. A null mTagPos shows every row.
        if(mTagPos !=null && mTagPos!=itemPos){
            hideItems(baseViewHolder)
        }else{
            showItems(baseViewHolder)
        }

        // The setters write into mBinding, which was reassigned above to this holder's binding, so
        // they fill this row.
        if(contactLocationsItem!=null){
            setContactName(mActivity, contactLocationsItem)
            setContactAddress(mActivity, contactLocationsItem)
            setContactEmail(mActivity, contactLocationsItem)
            setContactPhone(mActivity, contactLocationsItem)
            setContainer(mActivity, contactLocationsItem, itemPos, mIContactFragmentView)
        }
    }

}
