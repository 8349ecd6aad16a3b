/*
 * Backs a paged RecyclerView of CalendarEvent items in which a null entry is a loading row.
 * Callers append pages with addEventsData, call addNullData to show a footer spinner while more is
 * loading and removeNull to drop it, and clear everything with resetEvents. Each real row shows
 * the title, a date range chosen by whether start and end fall on the same readable date, an
 * optional dark overlay and a Glide image. Clicks go to the listener set through
 * setItemClickListener.
 */
package net.cyritro.features.events.fragments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.databinding.EventsListItemLayoutBinding
import net.cyritro.databinding.ListProgressLayoutBinding
import net.cyritro.features.base.common.holders.LoadingViewHolder
import net.cyritro.features.events.fragments.listeners.EventClickListener
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.global.models.CalendarEvent
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.DateUtils
import net.cyritro.libuniversiacore.OnSafeClickListener

class EventsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var mEventClickListener: EventClickListener
    /**
     * Null entries are deliberate: null marks the loading placeholder, which getItemViewType maps
     * to VIEW_TYPE_LOADING.
     */
    private var mRestEvents: MutableList<CalendarEvent?>? = mutableListOf()

    override fun getItemCount(): Int {
        return mRestEvents?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (mRestEvents?.get(position) != null) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_LOADING
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding: EventsListItemLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.events_list_item_layout,
                parent,
                false
            )
            EventsAllViewHolder(binding)
        } else {
            LoadingViewHolder(
                DataBindingUtil.inflate<ListProgressLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_progress_layout,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading holders need no binding, so only real event rows are filled here.
        if (holder is EventsAllViewHolder) {
            val event = mRestEvents?.get(position)

            // Report the item content as focused to accessibility services
            holder.binding.itemEventContent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            val timeStart = DateUtils.getServiceDateInMilis(event?.startsAt)
            val timeEnd = DateUtils.getServiceDateInMilis(event?.endsAt)
            holder.binding.itemEventTitle.text = event?.title
            val dateFormatStart = DateUtils.DateFormat.READABLE_FORMAT
            val dateFormatEnd = DateUtils.DateFormat.READABLE_FORMAT
            // Start and end are both printed in READABLE_FORMAT. If the two texts match, the event
            // counts as one day and shows as date | start hour - end hour; otherwise both full
            // date-times are joined with a.
            if (DateUtils.getDateFormat(dateFormatStart.value, timeStart).contentEquals(
                    DateUtils.getDateFormat(dateFormatEnd.value, timeEnd)
                )
            ) {
                holder.binding.itemDate.text = String.format(
                    "%s | %s - %s",
                    DateUtils.getDateFormat(DateUtils.DateFormat.READABLE_FORMAT_DAYWEEK_DAYMONTH_MONTH.value, timeStart),
                    DateUtils.getDateFormat(DateUtils.DateFormat.FORMAT_ONLY_HOUR.value, timeStart),
                    DateUtils.getDateFormat(DateUtils.DateFormat.FORMAT_ONLY_HOUR.value, timeEnd)
                )
            } else {
                holder.binding.itemDate.text = String.format(
                    "%s  a  %s",
                    DateUtils.getDateFormat(DateUtils.DateFormat.READABLE_FORMAT_FULL_MONTH_HOUR.value, timeStart),
                    DateUtils.getDateFormat(DateUtils.DateFormat.READABLE_FORMAT_FULL_MONTH_HOUR.value, timeEnd)
                )
            }

            // Overlay for image
            val darkImage = AppInfoDataModel.getInstance().appConfig.darkImage
            holder.binding.overlayHeaderView.visibility = if (darkImage) View.VISIBLE else View.GONE

            // Image
            BitmapsUtils.GlideLoadImage(
                holder.binding.itemEventBg.context,
                event?.imgWidget,
                R.drawable.not_found_drawable,
                holder.binding.itemEventBg,
                null,
                null,
                true,
                true,
                null
            )

            /**
             * Prevent multiple clicking!!
             */
            holder.binding.itemEventContent.setOnClickListener(object : OnSafeClickListener() {
                override fun onSafeClick(v: View) {
                    // mEventClickListener is lateinit, so setItemClickListener must run before the
                    // first tap or this throws UninitializedPropertyAccessException.
                    mEventClickListener.onEventClick(event)
                }
            })
        }
    }

    /**
     * Add all elements of the rest
     * Update all o Items list over the view
     *
     * @param restEvents elements of the rest from events
     */
    fun addEventsData(restEvents: List<CalendarEvent?>?) {
        // A null page adds nothing, but the whole list is still redrawn.
        restEvents?.let {
            mRestEvents?.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Reset all elements of the list
     */
    fun resetEvents() {
        // Replaces the list with a new empty one instead of clearing the old list object.
        mRestEvents = mutableListOf()
        notifyDataSetChanged()
    }

    /**
     * @param itemClickListener item from the list shown
     */
    fun setItemClickListener(itemClickListener: EventClickListener) {
        mEventClickListener = itemClickListener
    }

    fun addNullData() {
        // The placeholder always goes last, so after adding it sits at position size - 1.
        mRestEvents?.add(null)
        mRestEvents?.let { notifyItemInserted(it.size - 1) }
    }

    fun removeNull() {
        if (!mRestEvents.isNullOrEmpty()) {
            // Only a trailing placeholder is removed, so calling this when no loading row is shown
            // leaves real events alone.
            if (mRestEvents?.let { getItemViewType(it.size - 1) } == VIEW_TYPE_LOADING) {
                mRestEvents?.let { events ->
                    events.removeAt(events.size - 1)
                    // After removeAt the size equals the removed index: with five entries and the
                    // placeholder at 4, the size drops to 4 and position 4 is reported removed.
                    notifyItemRemoved(events.size)
                }
            }
        }
    }

    /**
     * Holds the data binding so onBindViewHolder can reach the row views directly.
     */
    class EventsAllViewHolder(val binding: EventsListItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
    }
}
