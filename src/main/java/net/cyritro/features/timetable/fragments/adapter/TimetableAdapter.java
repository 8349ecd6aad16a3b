package net.cyritro.features.timetable.fragments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.cyritro.R;
import net.cyritro.databinding.ItemTimetableDayBinding;
import net.cyritro.features.timetable.fragments.TimetableSubjectsAdapter;
import net.cyritro.global.models.TimetableDay;
import net.cyritro.libuniversiacore.DateUtils;
import net.cyritro.network.responses.TimetableResponse;

/**
 * One row per timetable day: the day title above the list of that day's subjects.
 */
public class TimetableAdapter extends RecyclerView.Adapter<TimetableAdapter.TimetableDayHolder> {

    private final List<TimetableDay> mDays = new ArrayList<>();
    private final Context mContext;

    public TimetableAdapter(TimetableResponse response, Context context) {
        mContext = context;
        if (response != null && response.getTimetables() != null) {
            mDays.addAll(response.getTimetables());
        }
    }

    @NonNull
    @Override
    public TimetableDayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTimetableDayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_timetable_day, parent, false);
        return new TimetableDayHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TimetableDayHolder holder, int position) {
        TimetableDay day = mDays.get(holder.getBindingAdapterPosition());
        ItemTimetableDayBinding binding = holder.getBinding();

        // Days come as yyyyMMdd and are shown as e.g. "lunes, 12 de mayo" in the device locale.
        binding.txtDayTitle.setText(DateUtils.getDateFormat("yyyyMMdd", "EEEE, d MMMM", day.getDay()));
        binding.rvDaysTimetable.setLayoutManager(new LinearLayoutManager(mContext));
        // The inner list scrolls with the outer one.
        binding.rvDaysTimetable.setNestedScrollingEnabled(false);
        binding.rvDaysTimetable.setAdapter(new TimetableSubjectsAdapter(day.getSubjects()));
    }

    @Override
    public int getItemCount() {
        return mDays.size();
    }

    /**
     * Position of the row for the given yyyyMMdd day. Without such a row, the first load takes the
     * first later day (or the last row), and a later selection gets -1 so nothing scrolls.
     */
    public int scrollToSelectedDay(boolean firstLoad, String day) {
        for (int i = 0; i < mDays.size(); i++) {
            if (day.equals(mDays.get(i).getDay())) {
                return i;
            }
        }
        if (!firstLoad) {
            return -1;
        }
        for (int i = 0; i < mDays.size(); i++) {
            String rowDay = mDays.get(i).getDay();
            // yyyyMMdd strings sort in date order.
            if (rowDay != null && rowDay.compareTo(day) > 0) {
                return i;
            }
        }
        return Math.max(mDays.size() - 1, 0);
    }

    public static class TimetableDayHolder extends RecyclerView.ViewHolder {

        private final ItemTimetableDayBinding mBinding;

        public TimetableDayHolder(ItemTimetableDayBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemTimetableDayBinding getBinding() {
            return mBinding;
        }
    }
}
