/*
 * Shows pages of TwinPush inbox notifications in a RecyclerView, with a trailing loading row while
 * a page is fetched and a footer row at the end. Each row pairs its view type with its inbox item,
 * which is null for the loading and footer rows, so getItemViewType only reads the pair. Binding
 * fills the title, HTML body and relative date from the inner notification, and the click passes
 * on the whole inbox item.
 */
package net.cyritro.features.notifications.fragments.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView
import com.twincoders.twinpush.sdk.entities.InboxNotification
import java.util.Date
import java.util.Locale
import net.cyritro.databinding.ItemNotificationsBinding
import net.cyritro.features.base.common.holders.LoadingViewHolder
import net.cyritro.features.notifications.fragments.INotificationsClickListener
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.texts.HtmlParser
import org.ocpsoft.prettytime.PrettyTime

/**
 * Adapter of the personal notifications when they come from the TwinPush inbox
 */
class TwinPushNotificationsAdapter(
    private val mActivity: Activity,
    private val iNotificationsClickListener: INotificationsClickListener
) : NotificationsBaseAdapter() {

    /**
     * Row kinds, kept beside the items: the inbox has no item for the loading and footer rows
     */
    private val mRows = ArrayList<Pair<Int, InboxNotification?>>()

    @SuppressLint("NotifyDataSetChanged")
    fun addInboxNotifications(notifications: List<InboxNotification>) {
        // Items are appended after whatever rows already exist, so a loading or footer row must be
        // removed first for it to stay last.
        notifications.forEach { mRows.add(Pair(VIEW_TYPE_ITEM, it)) }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeInboxNotifications(notifications: List<InboxNotification>) {
        // Rows are matched by the inbox item's equals. Loading and footer rows have a null item,
        // so they are never removed here.
        mRows.removeAll { it.second != null && notifications.contains(it.second) }
        notifyDataSetChanged()
    }

    /**
     * Adds a trailing loading row unless one is already last
     */
    fun addNullData() {
        // On an empty list lastOrNull gives null, so the check passes and the loading row is
        // added.
        if (mRows.lastOrNull()?.first != VIEW_TYPE_LOADING) {
            mRows.add(Pair(VIEW_TYPE_LOADING, null))
            notifyItemInserted(mRows.size - 1)
        }
    }

    /**
     * Removes the last row; call it only while the loading row is last
     */
    fun removeNull() {
        if (mRows.isNotEmpty()) {
            mRows.removeAt(mRows.size - 1)
            // After the removal the size equals the old last index. For example, 5 rows leave 4,
            // and position 4 is reported as removed.
            notifyItemRemoved(mRows.size)
        }
    }

    fun addFooterInfo() {
        if (mRows.lastOrNull()?.first != VIEW_FOOTER) {
            mRows.add(Pair(VIEW_FOOTER, null))
            notifyItemInserted(mRows.size - 1)
        }
    }

    fun removeFooterInfo() {
        // Nothing is removed unless the footer is the last row, so a footer sitting above a
        // loading row stays.
        if (mRows.lastOrNull()?.first == VIEW_FOOTER) {
            mRows.removeAt(mRows.size - 1)
            notifyItemRemoved(mRows.size)
        }
    }

    override fun getItemCount(): Int {
        return mRows.size
    }

    override fun getItemViewType(position: Int): Int {
        // A negative position, such as RecyclerView.NO_POSITION, is treated as the loading row
        // instead of indexing the list.
        return if (position >= 0) mRows[position].first else VIEW_TYPE_LOADING
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingViewHolder) {
            return
        }

        val baseViewHolder = holder as NotificationsBaseViewHolder
        if (baseViewHolder.binding is ItemNotificationsBinding) {
            // The row is read by the holder's current adapter position rather than by the position
            // parameter.
            val item = mRows[holder.getBindingAdapterPosition()].second
            val notification = item?.notification
            val binding = baseViewHolder.binding as ItemNotificationsBinding
            binding.notificationsContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            val params = HtmlParser.TextViewParams("notification", notification?.id ?: 0,
                notification?.title, notification?.message)
            binding.notificationsBody.text = HtmlParser.setTextViewHTML(params, mActivity, false)
            binding.notificationsTitle.text = notification?.title
            // Dates are shown relative to the moment of binding, in the device's default locale.
            val p = PrettyTime(Date())
            p.setLocale(Locale.getDefault())
            binding.notificationsDate.text = notification?.date?.let { p.format(it) }
            binding.notificationsContainer.setOnClickListener(object : OnSafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Passing the inbox item selects the InboxNotification overload of
                    // onClickNotification.
                    iNotificationsClickListener.onClickNotification(item)
                }
            })
        }
    }
}
