package net.cyritro.features.notifications.fragments.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.Locale
import net.cyritro.databinding.ItemNotificationsCommercialBinding
import net.cyritro.features.base.common.holders.LoadingViewHolder
import net.cyritro.features.notifications.fragments.INotificationsCommercialClickListener
import net.cyritro.global.models.CommercialNotification
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.texts.HtmlParser
import org.ocpsoft.prettytime.PrettyTime

/**
 * Adapter of the commercial notifications list ("exclusive for you")
 */
class NotificationsCommercialAdapter(
    private val mActivity: Activity,
    private val iNotificationsClickListener: INotificationsCommercialClickListener
) : NotificationsBaseAdapter() {

    /**
     * Rows are notifications with an id, null for the loading row, and a notification without id
     * for the footer. Loading and footer rows belong only at the end.
     */
    private val mNotificationsList = ArrayList<CommercialNotification?>()

    @SuppressLint("NotifyDataSetChanged")
    fun addNotifications(notifications: List<CommercialNotification>?) {
        notifications?.let {
            mNotificationsList.addAll(notifications)
        }
        notifyDataSetChanged()
    }

    /**
     * Adds a trailing loading row unless one is already last
     */
    fun addNullData() {
        if (mNotificationsList.isEmpty() || mNotificationsList.lastOrNull() != null) {
            mNotificationsList.add(null)
            notifyItemInserted(mNotificationsList.size - 1)
        }
    }

    fun addFooterInfo() {
        if (getItemViewType(mNotificationsList.size - 1) != VIEW_FOOTER) {
            mNotificationsList.add(CommercialNotification())
            notifyItemInserted(mNotificationsList.size - 1)
        }
    }

    /**
     * Removes the last row; call it only while the loading row is last
     */
    fun removeNull() {
        if (mNotificationsList.isNotEmpty()) {
            mNotificationsList.removeAt(mNotificationsList.size - 1)
            notifyItemRemoved(mNotificationsList.size)
        }
    }

    override fun getItemCount(): Int {
        return mNotificationsList.size
    }

    // A null entry is the loading row; a notification without id is the footer
    override fun getItemViewType(position: Int): Int {
        return if (position >= 0 && mNotificationsList[position]?.id != null) VIEW_TYPE_ITEM_COMMERCIAL
        else if (position >= 0 && mNotificationsList[position] != null) VIEW_FOOTER
        else VIEW_TYPE_LOADING
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingViewHolder) {
            return
        }

        val baseViewHolder = holder as NotificationsBaseViewHolder
        if (baseViewHolder.binding is ItemNotificationsCommercialBinding) {
            val item = mNotificationsList[holder.getBindingAdapterPosition()]
            val binding = baseViewHolder.binding as ItemNotificationsCommercialBinding
            binding.notificationsCommContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            val params = HtmlParser.TextViewParams("commercialNotification", item?.id ?: 0, item?.title, item?.body)
            binding.notificationsBody.text = HtmlParser.setTextViewHTML(params, mActivity, false)
            binding.notificationsTitle.text = item?.title
            val p = PrettyTime(Date())
            p.setLocale(Locale.getDefault())
            // Dates shorter than 13 digits are in seconds
            val notifDate = if (item?.date.toString().length < 13) item?.date?.times(1000) else item?.date
            binding.notificationsDate.text = p.format(notifDate?.toLong()?.let { Date(it) })
            // The bank label shows only for notifications sent by the bank
            binding.tvBankNotification.visibility = if (item?.isFromBank == true) View.VISIBLE else View.GONE
            binding.notificationsCommContainer.setOnClickListener(object : OnSafeClickListener() {
                override fun onSafeClick(v: View) {
                    iNotificationsClickListener.onClickNotificationCommercial(item)
                }
            })
        }
    }
}
