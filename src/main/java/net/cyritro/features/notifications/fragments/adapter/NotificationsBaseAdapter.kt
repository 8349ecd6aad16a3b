/*
 * Supplies the shared view types and view holder creation for the notification list adapters, with
 * an empty list by default. onCreateViewHolder inflates one of three data-binding layouts, for the
 * item, commercial item and footer types, and wraps it in NotificationsBaseViewHolder. Every other
 * view type, including VIEW_TYPE_LOADING, gets a progress layout in LoadingViewHolder.
 * NotificationsAdapter overrides the count, the type mapping and the binding.
 */
package net.cyritro.features.notifications.fragments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.databinding.ItemFooterListNotificationsBinding
import net.cyritro.databinding.ItemNotificationsBinding
import net.cyritro.databinding.ItemNotificationsCommercialBinding
import net.cyritro.databinding.ListProgressLayoutBinding
import net.cyritro.features.base.common.holders.LoadingViewHolder

open class NotificationsBaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the binding so onBindViewHolder can test its concrete class to tell which layout a
     * holder carries.
     */
    class NotificationsBaseViewHolder : RecyclerView.ViewHolder {

        val binding: ViewDataBinding

        constructor(binding: ViewDataBinding) : super(binding.root) {
            this.binding = binding
        }
    }

    override fun getItemCount(): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val binding: ViewDataBinding
        when (viewType) {
            VIEW_TYPE_ITEM -> {
                binding = ItemNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = NotificationsBaseViewHolder(binding)
            }

            VIEW_TYPE_ITEM_COMMERCIAL -> {
                binding = ItemNotificationsCommercialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = NotificationsBaseViewHolder(binding)
            }

            VIEW_FOOTER -> {
                binding = ItemFooterListNotificationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = NotificationsBaseViewHolder(binding)
            }

            else -> {
                val binding2: ListProgressLayoutBinding = ListProgressLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = LoadingViewHolder(binding2)
            }
        }
        return holder
    }


    /**
     * Values returned by getItemViewType are matched against these constants; any value not listed
     * here falls to the loading layout.
     */
    companion object {
        const val VIEW_TYPE_ITEM: Int = 0
        const val VIEW_TYPE_ITEM_COMMERCIAL: Int = 1
        const val VIEW_TYPE_LOADING: Int = 2
        const val VIEW_FOOTER: Int = 3
    }

}
