/*
 * Shows calendar events as rows in a RecyclerView, each bound through a data-binding holder. For
 * each row it fills the start and end hours, title, type label and coloured separator. It also
 * adds a provider icon for one event type and a spoken description built from the filled-in hours.
 * Row clicks go to one listener that can be set at any time. Another method maps a day of the
 * month to the first matching row, for scrolling.
 */
package net.cyritro.features.mycalendar.fragments.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.cyritro.R;
import net.cyritro.databinding.ItemMycalendarEventBinding;
import net.cyritro.global.models.CalendarEvent;
import net.cyritro.libuniversiacore.Global;
import net.cyritro.libuniversiacore.OnSafeClickListener;
import net.cyritro.libuniversiacore.StringUtils;

public class MyCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * The constructor replaces this with the caller's list, so the adapter shares it rather than
     * copying it; a null list gives a count of 0.
     */
    private List<CalendarEvent> mListCalendarEvents = new ArrayList<>();
    private final Context mContext;
    private ListEventOnClick mClickListener;

    public MyCalendarAdapter(List<CalendarEvent> listCalendarEvents, Context context){
        mContext = context;
        mListCalendarEvents.clear();
        mListCalendarEvents = listCalendarEvents;
    }

    @Override
    public int getItemCount() {
        return mListCalendarEvents != null ? mListCalendarEvents.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The event comes from the holder's current adapter position rather than the position
        // argument.
        CalendarEvent calendarEvent = mListCalendarEvents.get(holder.getBindingAdapterPosition());
        // The cast holds because onCreateViewHolder only ever creates CalendarEventItemHolder.
        ItemMycalendarEventBinding binding = ((CalendarEventItemHolder)holder).getBinding();

        // Dates must be set before the content description below, which reads the hour texts back
        // from the views.
        setCalendarDates(calendarEvent, binding);
        binding.rlEventGlobal.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        binding.rlEventGlobal.setContentDescription(mContext.getResources().getString(R.string.ACCESSIBILITY_CALENDAR_EVENT) + " , " + calendarEvent.getTitle() + " , " + mContext.getString(R.string.ACCESSIBILITY_CALENDAR_EVENT_START) + ": " + binding.tvFromHour.getText() + " , " + mContext.getString(R.string.ACCESSIBILITY_CALENDAR_EVENT_END) + ": " + binding.tvToHour.getText());

        binding.rlEventGlobal.setOnClickListener(new OnSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The listener is read at click time, so one set after binding still receives
                // clicks, and a null listener makes clicks do nothing.
                if (mClickListener != null){
                    mClickListener.onItemClick(calendarEvent);
                }
            }
        });

        setCalendarTitle(calendarEvent, binding);
        setCalendarType(calendarEvent, binding);

        // Only this event type shows the icon; it is tinted white in dark mode and blue otherwise,
        // and every other type hides it so that a recycled row does not keep it.
        if (calendarEvent.getEventType() == CalendarEvent.EventType.GOOGLE_CAL_EVENT) {
            // Set icon
            binding.ivCircle.setVisibility(View.VISIBLE);
            binding.ivCircle.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_calendar));
            DrawableCompat.setTint(binding.ivCircle.getDrawable(), Global.isDarkModeEnabled(mContext) ? Color.WHITE : Color.BLUE);
        } else {
            binding.ivCircle.setVisibility(View.GONE);
        }

    }

    // Dates

    private void setCalendarDates(CalendarEvent event, ItemMycalendarEventBinding binding){
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Timestamps shorter than 13 digits are in seconds
        int multiplierStartBlock = String.valueOf(event.getStartsAt()).length() < 13 ? 1000 : 1;
        // A value with 10 digits is taken as seconds and multiplied by 1000, while a 13-digit
        // value is used as milliseconds as it is.
        int multiplierEndBlock = String.valueOf(event.getEndsAt()).length() < 13 ? 1000 : 1;
        startDate.setTimeInMillis((event.getStartsAt()) * multiplierStartBlock);
        endDate.setTimeInMillis((event.getEndsAt()) * multiplierEndBlock);

        // All-day events show a fixed 00:00 to 23:59, whatever their timestamps.
        if (event.isIsAllDay()){
            binding.tvFromHour.setText("00:00");
            binding.tvToHour.setText("23:59");
        } else {

            String stringFormatNotify = "%02d:%02d";
            // The hours and minutes come from the default time zone, and each field is padded to
            // two digits, so 9 hours and 5 minutes become "09:05".
            String startHourDate = String.format(Locale.getDefault(), stringFormatNotify, startDate.get(Calendar.HOUR_OF_DAY), startDate.get(Calendar.MINUTE));
            String endHourDate = String.format(Locale.getDefault(), stringFormatNotify, endDate.get(Calendar.HOUR_OF_DAY), endDate.get(Calendar.MINUTE));

            binding.tvFromHour.setText(startHourDate);
            binding.tvToHour.setText(endHourDate);

        }
    }

    private void setCalendarTitle(CalendarEvent event, ItemMycalendarEventBinding binding){
        // An empty or null title hides the whole title block instead of showing a blank line.
        if (!StringUtils.isEmptyOrNull(event.getTitle())){
            binding.llTitleTextIcon.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(event.getTitle());
        } else {
            binding.llTitleTextIcon.setVisibility(View.GONE);
        }
    }

    private void setCalendarType(CalendarEvent event, ItemMycalendarEventBinding binding){
        try {

            // mutate gives this row its own drawable state, so tinting it does not recolour
            // separators created from the same resource elsewhere.
            Drawable verticalBar = AppCompatResources.getDrawable(mContext, R.drawable.event_separator).mutate();

            // A missing type, colour or name gives a grey bar with no label.
            if (event.getType() == null || event.getType().getColour() == null || StringUtils.isEmptyOrNull(event.getType().getName())){
                DrawableCompat.setTint(DrawableCompat.wrap(verticalBar), Color.parseColor("#888888"));
                binding.vSeparator.setBackground(verticalBar);
                binding.tvTypeEvent.setVisibility(View.GONE);
            } else {
                binding.tvTypeEvent.setVisibility(View.VISIBLE);
                binding.tvTypeEvent.setText(event.getType().getName());
                DrawableCompat.setTint(DrawableCompat.wrap(verticalBar), Color.parseColor(event.getType().getColour()));
                binding.vSeparator.setBackground(verticalBar);
            }

        } catch (Exception e){
            binding.tvTypeEvent.setVisibility(View.GONE);
            Drawable fallbackBar = AppCompatResources.getDrawable(mContext, R.drawable.event_separator).mutate();
            DrawableCompat.setTint(DrawableCompat.wrap(fallbackBar), Color.parseColor("#888888"));
            binding.vSeparator.setBackground(fallbackBar);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMycalendarEventBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_mycalendar_event,
                        parent, false);

        return new CalendarEventItemHolder(binding);
    }


    /**
     * Finds the first event that starts on the given day of the month.
     * @param selectedDay Day of the month selected in the calendar
     * @return Position of the first event on that day, or 0 if there is none
     */
    public int scrollToSelectedDay(int selectedDay){
        // Only the day of the month is compared, so month and year are ignored; for selectedDay 15
        // and events on the 3rd and the 15th, index 1 is returned.
        Calendar mSelectedDateCalendar = Calendar.getInstance();
        for (int i = 0; i < mListCalendarEvents.size(); i++) {
            long startsAt = mListCalendarEvents.get(i).getStartsAt();
            // Timestamps shorter than 13 digits are in seconds
            mSelectedDateCalendar.setTimeInMillis(String.valueOf(startsAt).length() < 13 ? startsAt * 1000 : startsAt);
            int dayEvent = mSelectedDateCalendar.get(Calendar.DATE);

            if (selectedDay == dayEvent){
                return i;
            }
        }

        // If no event falls on that day scroll to the first item
        return 0;
    }

    public interface ListEventOnClick{
        void onItemClick(CalendarEvent event);
    }

    public void setItemClickListener(ListEventOnClick itemClickListener){
        mClickListener = itemClickListener;
    }


    public static class CalendarEventItemHolder extends RecyclerView.ViewHolder{

        private final ItemMycalendarEventBinding mBinding;

        public CalendarEventItemHolder(ItemMycalendarEventBinding binding){
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemMycalendarEventBinding getBinding(){
            return mBinding;
        }
    }
}
