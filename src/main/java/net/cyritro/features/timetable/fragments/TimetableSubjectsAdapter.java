/*
 * Binds each TimetableSubject of one day to a row with its name, code and start and end times,
 * plus an optional panel for degree and observations. The constructor copies the given list into
 * the adapter's own list, so later changes to the caller's list do not show. onBindViewHolder
 * resets every row to closed because holders are recycled, and a panel opened for one subject
 * would otherwise appear open on another. The toggle itself is the static onItemViewClicked, which
 * the click dispatcher calls with the row's binding.
 */
package net.cyritro.features.timetable.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.cyritro.R;
import net.cyritro.databinding.ItemSubjectTimetableBinding;
import net.cyritro.features.mycalendar.fragments.mvvm.view.ClickListenerDispatcher;
import net.cyritro.global.models.TimetableSubject;
import net.cyritro.libuniversiacore.StringUtils;

/**
 * The subjects of one timetable day. Degree and observations sit in a panel that the "more" row
 * opens and closes.
 */
public class TimetableSubjectsAdapter extends RecyclerView.Adapter<TimetableSubjectsAdapter.SubjectHolder> {

    private final List<TimetableSubject> mSubjects = new ArrayList<>();

    public TimetableSubjectsAdapter(List<TimetableSubject> subjects) {
        // A null list leaves the adapter empty, so getItemCount returns 0.
        if (subjects != null) {
            mSubjects.addAll(subjects);
        }
    }

    /**
     * Opens or closes the row's detail panel; called by ClickListenerDispatcher (kind 12).
     */
    public static void onItemViewClicked(ItemSubjectTimetableBinding binding, View view) {
        // The panel's visibility is the only state kept: GONE or INVISIBLE reads as closed, so
        // each click flips it, e.g. GONE becomes VISIBLE with the arrow at 180 degrees, then back
        // to GONE and 0.
        boolean open = binding.lyMorePanel.getVisibility() != View.VISIBLE;
        binding.lyMorePanel.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.rlMoreContent.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.ivArrow.setRotation(open ? 180 : 0);
    }

    @NonNull
    @Override
    public SubjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSubjectTimetableBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subject_timetable, parent, false);
        return new SubjectHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectHolder holder, int position) {
        TimetableSubject subject = mSubjects.get(holder.getBindingAdapterPosition());
        ItemSubjectTimetableBinding binding = holder.getBinding();

        binding.subjectTitle.setText(subject.getName());
        binding.subjectCode.setText(subject.getCode());
        binding.subjectStartTime.setText(subject.getStartTime());
        binding.subjectEndTime.setText(subject.getEndTime());

        // Empty and null text both count as absent, so that section is hidden rather than shown
        // blank.
        boolean hasDegree = !StringUtils.isEmptyOrNull(subject.getDegree());
        boolean hasObservations = !StringUtils.isEmptyOrNull(subject.getObservations());
        binding.tvDegreeTitle.setText(subject.getDegree());
        binding.lyDegreeTitle.setVisibility(hasDegree ? View.VISIBLE : View.GONE);
        binding.tvDescriptionContent.setText(subject.getObservations());
        binding.lyDescription.setVisibility(hasObservations ? View.VISIBLE : View.GONE);

        // Rows start closed; the "more" row shows only when there is something to open.
        binding.lyMorePanel.setVisibility(View.GONE);
        binding.rlMoreContent.setVisibility(View.GONE);
        binding.ivArrow.setRotation(0);
        binding.rlShowMore.setVisibility(hasDegree || hasObservations ? View.VISIBLE : View.GONE);
        // Each bind creates a new dispatcher that carries this row's binding, so the toggle acts
        // on the row that was tapped even after the holder is recycled.
        binding.rlShowMore.setOnClickListener(new ClickListenerDispatcher(binding, 12));
    }

    @Override
    public int getItemCount() {
        return mSubjects.size();
    }

    public static class SubjectHolder extends RecyclerView.ViewHolder {

        private final ItemSubjectTimetableBinding mBinding;

        public SubjectHolder(ItemSubjectTimetableBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemSubjectTimetableBinding getBinding() {
            return mBinding;
        }
    }
}
