/*
 * Displays a paged list of notifications in a RecyclerView and reports taps to the click listener.
 * All rows live in one list: a real notification has an id, a null entry is the loading row and a
 * notification without an id is the footer. getItemViewType derives the row type from that, and
 * the base adapter inflates the matching layout. Callers append pages with addNotifications,
 * bracket loading with addNullData and removeNull, and toggle the end-of-list footer with
 * addFooterInfo and removeFooterInfo.
 */
package net.cyritro.features.notifications.fragments.adapter

import android.app.Activity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.Locale
import net.cyritro.R
import net.cyritro.databinding.ItemNotificationsBinding
import net.cyritro.features.base.common.holders.LoadingViewHolder
import net.cyritro.features.notifications.fragments.INotificationsClickListener
import net.cyritro.global.models.Notification
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.texts.HtmlParser
import org.ocpsoft.prettytime.PrettyTime

class NotificationsAdapter(private val mActivity: Activity, private val iNotificationsClickListener: INotificationsClickListener) : NotificationsBaseAdapter() {

    private val mNotificationsList = ArrayList<Notification?>()

    private fun openNotificationDetail(notification: Notification?) {
        notifyDataSetChanged()
        iNotificationsClickListener.onClickNotification(notification)
    }

    fun addNotifications(notifications: List<Notification>?) {
        notifications?.let {
            mNotificationsList.addAll(notifications)
        }
        notifyDataSetChanged()
    }

    /**
     * Adds at most one trailing loading row, for an empty list or one whose last entry is not
     * already null; a list that already ends in null is left unchanged.
     */
    fun addNullData() {
        if (mNotificationsList.isEmpty()) {
            mNotificationsList.add(null)
            notifyItemInserted(mNotificationsList.size - 1)
        } else if (mNotificationsList.lastOrNull() != null) {
            mNotificationsList.add(null)
            notifyItemInserted(mNotificationsList.size - 1)
        }
    }

    /**
     * On an empty list the position is -1, which getItemViewType maps to the loading type, so the
     * footer is still appended.
     */
    fun addFooterInfo() {
        if (getItemViewType(mNotificationsList.size - 1) != VIEW_FOOTER) {
            mNotificationsList.add(Notification())
            notifyItemInserted(mNotificationsList.size - 1)
        }
    }

    /**
     * Drops the last entry whatever it is, so it only removes the loading row while that row is
     * last; the removed index equals the new size.
     */
    fun removeNull() {
        if (mNotificationsList.isNotEmpty()) {
            mNotificationsList.removeAt(mNotificationsList.size - 1)
            notifyItemRemoved(mNotificationsList.size)
        }
    }

    /**
     * Removal relies on Notification equality, and afterwards a loading row is appended unless the
     * list already ends with one.
     */
    fun removeNotifications(notifications: List<Notification>?) {
        notifications?.let {
            mNotificationsList.removeAll(notifications)
        }
        addNullData()
        notifyDataSetChanged()
    }

    fun removeFooterInfo() {
        if (mNotificationsList.isNotEmpty() && getItemViewType(mNotificationsList.size - 1) == VIEW_FOOTER) {
            mNotificationsList.removeAt(mNotificationsList.size - 1)
            notifyItemRemoved(mNotificationsList.size)
        }
    }

    override fun getItemCount(): Int {
        return mNotificationsList.size
    }

    // A null entry is the loading row; a notification without id is the footer
    override fun getItemViewType(position: Int): Int {
        return if (position >= 0 && mNotificationsList.get(position)?.id != null) VIEW_TYPE_ITEM else if (position >= 0 && mNotificationsList.get(position) != null) VIEW_FOOTER else VIEW_TYPE_LOADING
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingViewHolder) {
            return
        }

        val baseViewHolder = holder as NotificationsBaseViewHolder
        if (baseViewHolder.binding is ItemNotificationsBinding) {
            val item = mNotificationsList[holder.getBindingAdapterPosition()]
            val binding = baseViewHolder.binding as ItemNotificationsBinding
            binding.notificationsContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            val params: HtmlParser.TextViewParams = HtmlParser.TextViewParams("commercialNotification", item?.id ?: 0, item?.title, item?.body)
            binding.notificationsBody.text = HtmlParser.setTextViewHTML(params, mActivity, false)
            binding.notificationsTitle.text = item?.title
            val date = Date()
            // PrettyTime is anchored to the current time, so the relative text reflects the moment
            // the row is bound.
            val p = PrettyTime(date)
            p.setLocale(Locale.getDefault())
            // Dates shorter than 13 digits are in seconds
            val notifDate = if (item?.date.toString().length < 13) item?.date?.times(1000) else item?.date
            // For example, 1700000000 has 10 digits and becomes 1700000000000 ms; a null date
            // gives "null" as text, then a null Date passed to format.
            binding.notificationsDate.text = p.format(notifDate?.toLong()?.let { Date(it) })
            binding.notificationsTitle.setTextAppearance(R.style.BodyRegular)
            // A new listener is set on each bind, replacing the previous one, so a recycled row
            // opens the item it currently shows.
            binding.notificationsContainer.setOnClickListener(object : OnSafeClickListener() {
                override fun onSafeClick(v: View) {
                    AppLog.i(TAG, "onSafeClick: NotificationsAdapter -> " + java.lang.System.currentTimeMillis())
                    openNotificationDetail(item)
                }
            })
        }
    }

    companion object {
        const val TAG = "NotificationsAdapter"
    }
}
