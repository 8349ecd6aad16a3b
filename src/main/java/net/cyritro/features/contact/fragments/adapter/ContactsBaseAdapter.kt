/*
 * Provides shared view creation and text setters for contact rows, each working on an
 * item_contact_item data binding. onCreateViewHolder inflates a row and stores its binding in
 * mBinding. The setters write only into mBinding, so a subclass must point mBinding at the holder
 * being bound before calling them, as ContactItemsAdapter does. On its own this adapter reports
 * zero items and binds nothing; subclasses supply the count and the binding.
 */
package net.cyritro.features.contact.fragments.adapter

import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.databinding.ItemContactItemBinding
import net.cyritro.features.contact.fragments.IContactFragmentView
import net.cyritro.global.models.ContactLocations
import net.cyritro.libuniversiacore.PatternUtils
import android.util.TypedValue

open class ContactsBaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    //*******************************************************************************************
    //GLOBAL
    //*******************************************************************************************
    companion object {
        /**
         * Checked in onCreateViewHolder, where only VIEW_TYPE_ITEM_LOCATION gets the 160 dp
         * minimum height.
         */
        const val VIEW_TYPE_ITEM_LOCATION = 0
        const val VIEW_TYPE_ITEM_NO_LOCATION = 1
    }


    //*******************************************************************************************
    //VAR
    //*******************************************************************************************
    lateinit var mBinding: ItemContactItemBinding

    //*******************************************************************************************
    //SET
    //*******************************************************************************************
    fun setContactAddress(mActivity: AppCompatActivity, contactLocationsItem: ContactLocations) {
        val adress = contactLocationsItem.address
        // A null or empty address hides the view. The content description is the localized label,
        // a space, then the address.
        if(adress!=null && adress.isNotEmpty()){
            mBinding.tvContactAddress.visibility = View.VISIBLE
            mBinding.tvContactAddress.text = adress
            mBinding.tvContactAddress.contentDescription = mActivity.resources.getString(R.string.ACCESSIBILITY_CONTACT_ITEM_ADDRESS)+ " "+adress
        }else{
            mBinding.tvContactAddress.visibility = View.GONE
        }
    }

    fun setContactEmail(mActivity: AppCompatActivity, contactLocationsItem: ContactLocations) {
        val email = contactLocationsItem.email
        if(email!=null && email.isNotEmpty()){
            mBinding.tvContactMail.visibility = View.VISIBLE
            mBinding.tvContactMail.text = email
            mBinding.tvContactMail.contentDescription = mActivity.resources.getString(R.string.ACCESSIBILITY_CONTACT_ITEM_MAIL)+ " "+email
            // Links are added only when PatternUtils.match reports the text as an email address.
            // Other text stays visible but plain.
            if(PatternUtils.match(Patterns.EMAIL_ADDRESS, email)){ Linkify.addLinks(mBinding.tvContactMail, Linkify.EMAIL_ADDRESSES) }
        }else{
            mBinding.tvContactMail.visibility = View.GONE
        }
    }

    fun setContactName(mActivity: AppCompatActivity, contactLocationsItem: ContactLocations) {
        val name = contactLocationsItem.name
        if(name!=null && name.isNotEmpty()){
            mBinding.tvContactName.visibility = View.VISIBLE
            mBinding.tvContactName.text = name
            mBinding.tvContactName.contentDescription = mActivity.resources.getString(R.string.ACCESSIBILITY_CONTACT_ITEM_NAME)+ " "+name
        }else{
            mBinding.tvContactName.visibility = View.GONE
        }
    }

    fun setContactPhone(mActivity: AppCompatActivity, contactLocationsItem: ContactLocations) {
        val phone = contactLocationsItem.phone
        if(phone!=null && phone.isNotEmpty()){
            mBinding.tvContactPhone.visibility = View.VISIBLE
            mBinding.tvContactPhone.text = phone
            mBinding.tvContactPhone.contentDescription = mActivity.resources.getString(R.string.ACCESSIBILITY_CONTACT_ITEM_PHONE)+ " "+phone
            // The same check against Patterns.PHONE runs before the number is made into a tappable
            // phone link.
            if(PatternUtils.match(Patterns.PHONE, phone)){ Linkify.addLinks(mBinding.tvContactPhone, Linkify.PHONE_NUMBERS) }
        }else{
            mBinding.tvContactPhone.visibility = View.GONE
        }
    }

    /**
     * index is the 1-based label text, for example "3" for the third row. It is shown as the row
     * number and appended to the position accessibility label.
     */
    fun setContainer(mActivity: AppCompatActivity, contactLocationsItem: ContactLocations, index:String, iContactFragmentView: IContactFragmentView?) {

        mBinding.tvPosContactItemList.text = index
        mBinding.flTagContainer.contentDescription = mActivity.resources.getString(R.string.ACCESSIBILITY_CONTACT_ITEM_POSITION) + " "+index

        // Only items with a location get a click listener; a recycled row loses its old one.
        if(contactLocationsItem.hasLocation)
            // The lambda captures this row's item, so a click reports the item bound at that
            // moment. With a null iContactFragmentView the click does nothing.
            mBinding.rlContactItemCont.setOnClickListener{
                iContactFragmentView?.onLocatedContactItemClick(contactLocationsItem)
            }
        else
            mBinding.rlContactItemCont.setOnClickListener(null)
    }

    //*******************************************************************************************
    //RECYCLE
    //*******************************************************************************************
    /**
     * @see            RecyclerView.Adapter.getItemCount
     */
    override fun getItemCount(): Int {
        // The base count is zero; subclasses override it with the size of their data.
        return 0
    }

    /**
     * @see            RecyclerView.Adapter.onCreateViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each new holder overwrites mBinding with its freshly inflated binding. mBinding must
        // therefore be pointed back at the right row when that row is bound.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_contact_item, parent, false)

        mBinding.rlContactItemCont.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        return when (viewType) {
            VIEW_TYPE_ITEM_LOCATION -> {
                val displayMetrics = parent.context.resources.displayMetrics
                // 160 dp in pixels at the parent's density, for example 480 px at 3.0, set as the
                // minimum height of location rows.
                val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160f, displayMetrics)
                mBinding.rlContactItem.minimumHeight = px.toInt()

                ContactBaseViewHolder(mBinding)
            }else -> {ContactBaseViewHolder(mBinding)}
        }
    }

    /**
     * @see            RecyclerView.Adapter.onBindViewHolder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }


    //*******************************************************************************************
    //CLASS
    //*******************************************************************************************
    class ContactBaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
