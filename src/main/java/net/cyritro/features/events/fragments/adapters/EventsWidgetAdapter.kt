/*
 * Shows a fixed list of CalendarEvent as widget cards, with the context and data given once at
 * construction. Each card gets its width and margins from WidgetUtils, plus the title and a
 * one-day or multi-day date string. It also gets an optional dark overlay and a background image.
 * A tap goes to the listener set through setEventClickListener, which must be set before any card
 * is tapped.
 */
package net.cyritro.features.events.fragments.adapters

import android.content.Context
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.databinding.EventsWidgetItemLayoutBinding
import net.cyritro.features.dashboard.activities.widgets.WidgetUtils
import net.cyritro.features.events.fragments.listeners.EventClickListener
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.global.models.CalendarEvent
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.DateUtils
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.libuniversiacore.PatternUtils

class EventsWidgetAdapter(
    ctx: Context,
    data: List<CalendarEvent>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var mContext: Context
    private lateinit var mItemClickListener: EventClickListener
    /**
     * Set only in initData from the constructor data, so the adapter shows exactly the items it
     * was built with.
     */
    private lateinit var mEvents: List<CalendarEvent>

    init {
        initData(ctx, data)
    }

    /**
     * Runs once from init, so all three lateinit fields except the click listener are ready before
     * any RecyclerView callback.
     */
    private fun initData(ctx: Context, data: List<CalendarEvent>) {
        mContext = ctx
        mEvents = data
    }

    override fun getItemCount(): Int {
        return mEvents.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // There is only one view type, so viewType is ignored.
        val viewHolder = EventsWidgetViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.events_widget_item_layout,
                parent,
                false
            )
        )
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val binding = (holder as EventsWidgetViewHolder).binding
        val event: CalendarEvent? = mEvents[position]

        // Report the item content as focused to accessibility services
        binding.itemEventContent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        // Scale width
        binding.itemEventContent.layoutParams =
            WidgetUtils.getInstance()?.getWidgetItemWidthAndMargins(mContext)

        val timeStart = DateUtils.getServiceDateInMilis(event?.startsAt)
        val timeEnd = DateUtils.getServiceDateInMilis(event?.endsAt)
        binding.itemEventTitle.text = event?.title
        val dateFormatStart = DateUtils.DateFormat.READABLE_FORMAT
        val dateFormatEnd = DateUtils.DateFormat.READABLE_FORMAT
        // If start and end print the same READABLE_FORMAT text, the card shows date. start hour -
        // end hour; otherwise it shows two full date-times joined by a.
        if (DateUtils.getDateFormat(dateFormatStart.value, timeStart).contentEquals(
                DateUtils.getDateFormat(dateFormatEnd.value, timeEnd)
            )
        ) {
            binding.itemEventDate.text = String.format(
                "%s. %s - %s",
                DateUtils.getDateFormat(DateUtils.DateFormat.READABLE_FORMAT_DAYWEEK_DAYMONTH_MONTH.value, timeStart),
                DateUtils.getDateFormat(DateUtils.DateFormat.FORMAT_ONLY_HOUR.value, timeStart),
                DateUtils.getDateFormat(DateUtils.DateFormat.FORMAT_ONLY_HOUR.value, timeEnd)
            )
        } else {
            binding.itemEventDate.text = String.format(
                "%s a %s",
                DateUtils.getDateFormat(DateUtils.DateFormat.READABLE_FORMAT_FULL_MONTH_HOUR.value, timeStart),
                DateUtils.getDateFormat(DateUtils.DateFormat.READABLE_FORMAT_FULL_MONTH_HOUR.value, timeEnd)
            )
        }

        //Prevent multiple clicking
        binding.rlGlobalCardContent.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                // The listener is attached to rlGlobalCardContent. mItemClickListener is lateinit,
                // so a tap before setEventClickListener throws
                // UninitializedPropertyAccessException.
                mItemClickListener.onEventClick(event)
            }
        })


        // Overlay for image
        val darkImage = AppInfoDataModel.getInstance().appConfig.darkImage
        binding.overlayHeaderView.visibility = if (darkImage) View.VISIBLE else View.GONE

        // Image
        if (PatternUtils.match(Patterns.WEB_URL, event?.imgWidget)) {
            // Only an imgWidget matching Patterns.WEB_URL is loaded through Glide. Otherwise the
            // not-found drawable is set directly, which also replaces any image left on a recycled
            // holder.
            BitmapsUtils.GlideLoadImage(
                binding.itemEventBg.context,
                event?.imgWidget,
                R.drawable.not_found_drawable,
                binding.itemEventBg,
                null,
                null,
                true,
                true,
                null
            )
        } else {
            binding.itemEventBg.setImageResource(R.drawable.not_found_drawable)
        }
    }

    /**
     * @param listener item clicked
     */
    fun setEventClickListener(listener: EventClickListener) {
        mItemClickListener = listener
    }

    class EventsWidgetViewHolder(val binding: EventsWidgetItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
