/*
 * Binds a copy of a mark list to cards inflated from item_marks_subject. The subject name is
 * always set; type, convocatory, mark and qualification are shown only when they have text. The
 * list is copied once in the constructor and never changed afterwards, so the screen shows another
 * course by building a new adapter.
 */
package net.cyritro.features.marks.fragments.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.cyritro.R;
import net.cyritro.databinding.ItemMarksSubjectBinding;
import net.cyritro.features.marks.models.Mark;
import net.cyritro.libuniversiacore.StringUtils;

/**
 * One card per subject mark of the chosen course.
 */
public class MarksAdapter extends RecyclerView.Adapter<MarksAdapter.MarkHolder> {

    /**
     * Never null: a null list passed to the constructor leaves it empty, so the adapter shows zero
     * cards.
     */
    private final List<Mark> mMarks = new ArrayList<>();

    public MarksAdapter(List<Mark> marks) {
        if (marks != null) {
            mMarks.addAll(marks);
        }
    }

    @NonNull
    @Override
    public MarkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMarksSubjectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_marks_subject, parent, false);
        return new MarkHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MarkHolder holder, int position) {
        // The position comes from the holder, and it indexes the private copy, which has the same
        // size that getItemCount reports.
        Mark mark = mMarks.get(holder.getBindingAdapterPosition());
        ItemMarksSubjectBinding binding = holder.getBinding();
        binding.markName.setText(mark.getSubject());
        setOptionalText(binding.markType, mark.getType());
        setOptionalText(binding.markConv, mark.getConvocatory());
        setOptionalText(binding.markNote, mark.getMark());
        setOptionalText(binding.markCalification, mark.getQualification());
    }

    // Fields the backend leaves empty are hidden instead of showing a blank line.
    private void setOptionalText(AppCompatTextView view, String text) {
        view.setText(text);
        // Cards are recycled, so both the text and the visibility are set on every bind. Otherwise
        // a field hidden for an earlier mark would stay hidden, or stay shown, for the next one.
        view.setVisibility(StringUtils.isEmptyOrNull(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mMarks.size();
    }

    /**
     * Keeps the binding so that each bind reaches the card's views directly instead of looking
     * them up.
     */
    public static class MarkHolder extends RecyclerView.ViewHolder {

        private final ItemMarksSubjectBinding mBinding;

        public MarkHolder(ItemMarksSubjectBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ItemMarksSubjectBinding getBinding() {
            return mBinding;
        }
    }
}
