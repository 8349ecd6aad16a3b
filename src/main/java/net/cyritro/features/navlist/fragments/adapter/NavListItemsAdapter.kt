/*
 * Turns a nullable list of Navegable items into RecyclerView rows inflated from item_full_text.
 * Each row shows the item's name and, when present, its description. A row shows a chevron and
 * gets a click listener only when the item has children or a url. Clicks pass the bound item to
 * INavListClickListener through an OnSafeClickListener.
 */
package net.cyritro.features.navlist.fragments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import net.cyritro.R
import net.cyritro.databinding.ItemFullTextBinding
import net.cyritro.features.navlist.fragments.INavListClickListener
import net.cyritro.global.models.Navegable
import net.cyritro.libuniversiacore.OnSafeClickListener

class NavListItemsAdapter (private val mNavegables: List<Navegable>?, private val iNavListClickListener: INavListClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class NavListItemHolder (val binding: ItemFullTextBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null list counts as zero rows, so onBindViewHolder is never asked to index into it.
     */
    override fun getItemCount() = mNavegables?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read at bindingAdapterPosition rather than at the position argument; the
        // cast below assumes every holder came from onCreateViewHolder.
        val navegable = mNavegables?.get(holder.bindingAdapterPosition)
        with((holder as NavListItemHolder).binding){
            itemView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            itemTitle.text = navegable?.name
            // A null item or a null or empty description hides the description view.
            if(!navegable?.description.isNullOrEmpty()){
                itemInfoDesc.visibility = View.VISIBLE
                itemInfoDesc.text = navegable?.description
            }else{
                itemInfoDesc.visibility = View.GONE
            }
            // A null url becomes an empty content description instead of null.
            testView.contentDescription = navegable?.url ?: ""
            itemFullTextIcon.visibility = View.GONE
            // Only items with children or a non-empty url are clickable
            if(navegable?.navegables != null || (navegable?.url != null && navegable.url!!.isNotEmpty())){
                itemFullTextMoreIcon.visibility = View.VISIBLE
                itemView.setOnClickListener(object : OnSafeClickListener(){
                    override fun onSafeClick(v: View) {
                        iNavListClickListener.onClickNavList(navegable)
                    }
                })
            }else {
                itemFullTextMoreIcon.visibility = View.GONE
                // Holders are recycled, so the listener must be cleared here or a row reused for a
                // plain item would keep an earlier item's click handler.
                itemView.setOnClickListener(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The generic inflate result is cast to ItemFullTextBinding, which requires item_full_text
        // to produce that binding class.
        val holder = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_full_text, parent, false) as ItemFullTextBinding
        return NavListItemHolder(holder)
    }
}
