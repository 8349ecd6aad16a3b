/*
 * Draws a fixed strip of seven calendar cells whose texts come from
 * CalendarUtils.getCalculatedDate(). getItemViewType picks the rounded "today" layout for position
 * 4 and the plain day layout for every other position. onCreateViewHolder inflates the matching
 * binding and holder, and onBindViewHolder sets the cell text from the same day array. Only the
 * rounded cell also shows a weekday label and reacts to taps, by calling the listener set through
 * setClickListener.
 */
package net.cyritro.features.home.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;

import net.cyritro.R;
import net.cyritro.databinding.ItemHeaderCalendarDayBinding;
import net.cyritro.databinding.ItemHeaderCalendarTodayBinding;
import net.cyritro.libuniversiacore.LocaleHelper;
import net.cyritro.libuniversiacore.OnSafeClickListener;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.utils.calendar.CalendarUtils;

public class HomeCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled once in the constructor; it needs at least seven entries, since positions 0 to 6 all
     * index it.
     */
    private final String[] days;
    /**
     * The one position drawn with the rounded layout; with seven cells it is the fifth.
     */
    public static final int ROUND_POSITION = 4;
    private static final int ROUNDED_VIEW = 0;
    private static final int NORMAL_VIEW = 1;
    private final Context mContext;

    /**
     * Stays null until setClickListener is called, and the rounded cell's tap handler calls it
     * without a check.
     */
    private HomeCalendarClickListener mListener;

    public interface HomeCalendarClickListener {
        void onHomeCalendarClicked();
    }

    public HomeCalendarAdapter(Context mContext) {
        days = CalendarUtils.getCalculatedDate();
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // Fixed count that does not follow the length of days.
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        return position == ROUND_POSITION ? ROUNDED_VIEW : NORMAL_VIEW;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()){

            case ROUNDED_VIEW:

                // Number of letters kept from the short weekday name: two by default, one when the
                // app language is "es". For example, an English "Wed" is cut to "We" before it is
                // capitalized.
                int startAfter = 2;
                if (LocaleHelper.getInstance(mContext).getLanguage().equals("es")) {
                    startAfter = 1;
                }
                ItemHeaderCalendarTodayBinding todayBinding = ((TodayItemHolder) holder).getBinding();
                todayBinding.itemCalendarToday.setText(days[position]);
                // The weekday label always comes from the current date, not from the text in
                // days[position].
                Calendar calendar = Calendar.getInstance();
                // This test uses the app language, like the truncated label below. In Spanish, a
                // short name starting with "mi" is shown as "X" and is not
                // truncated.
                if (startAfter == 1 && calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, new Locale(LocaleHelper.getInstance(mContext).getLanguage())).toLowerCase().startsWith("mi")) {
                    todayBinding.itemCalendarDayOfWeek.setText("X");
                }else {
                    todayBinding.itemCalendarDayOfWeek.setText(
                            StringUtils.capitalize(
                            calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT,
                            new Locale(LocaleHelper.getInstance(mContext).getLanguage())).
                            subSequence(0,startAfter).
                            toString()));
                }

                break;

            case NORMAL_VIEW:

                ItemHeaderCalendarDayBinding dayBinding = ((DayItemHolder) holder).getBinding();
                // Plain cells show only the day text, with no label and no click handler.
                dayBinding.itemCalendarDay.setText(days[position]);

                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder mHolder;
        switch (viewType) {
            case ROUNDED_VIEW:
                ItemHeaderCalendarTodayBinding todayBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.item_header_calendar_today, parent, false);

                // The tap handler is attached once, when the view is created rather than on each
                // bind, so recycled rounded cells keep it.
                todayBinding.getRoot().setOnClickListener(new OnSafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        mListener.onHomeCalendarClicked();
                    }
                });

                mHolder = new TodayItemHolder(todayBinding);
                break;

            case NORMAL_VIEW:
                        ItemHeaderCalendarDayBinding dayBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.item_header_calendar_day, parent, false);

                mHolder =  new DayItemHolder(dayBinding);
                break;

            // Not reached with the two types getItemViewType returns. It reuses the dayBinding
            // variable declared in the NORMAL_VIEW case, which switch scoping allows, and falls
            // back to the plain layout.
            default:

                dayBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.item_header_calendar_day, parent, false);
                mHolder =  new DayItemHolder(dayBinding);
        }

        return mHolder;
    }

    /**
     * Must be called before the rounded cell is tapped. Existing handlers read mListener at click
     * time, so a later call takes effect for them too.
     */
    public void setClickListener(HomeCalendarClickListener listener){
        mListener = listener;
    }

    public static class DayItemHolder extends RecyclerView.ViewHolder {

        private final ItemHeaderCalendarDayBinding mBinding;

        public DayItemHolder(ItemHeaderCalendarDayBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemHeaderCalendarDayBinding getBinding() {
            return mBinding;
        }


    }

    public static class TodayItemHolder extends RecyclerView.ViewHolder {

        private final ItemHeaderCalendarTodayBinding mBinding;

        public TodayItemHolder(ItemHeaderCalendarTodayBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public ItemHeaderCalendarTodayBinding getBinding() {
            return mBinding;
        }

    }
}
