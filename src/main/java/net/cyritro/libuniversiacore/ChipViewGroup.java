package net.cyritro.libuniversiacore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of ChipViews that does the selection on click. A click toggles the clicked chip
 * and, with multiselect off, disables every other enabled chip, so at most one stays enabled. The
 * listener then hears onChipClicked with the chip already in its new state, and afterwards
 * onChipsEnabledChanged with the enabled chips, unless the click was undone in between.
 */
public class ChipViewGroup extends LinearLayout {
    /**
     * True until setMultiselectEnabled(false); both callers turn it off before any click.
     */
    private boolean mMultiselectEnabled = true;
    private OnChipItemClickListener mItemClickListener;
    /**
     * Chips whose state the last click toggled, so invalidateLastClick can toggle them back.
     * Empty after an undo, which also tells onChipItemClick not to report a change.
     */
    private final List<ChipView> mLastClickChanged = new ArrayList<>();

    public ChipViewGroup(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public ChipViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Adds the chip at the end of the row and takes over its click listener.
     */
    public void addChipItem(ChipView chipView) {
        chipView.setClickListener(this::onChipItemClick);
        addView(chipView);
    }

    /**
     * Only changes what later clicks do; chips already enabled stay as they are.
     */
    public void setMultiselectEnabled(boolean multiselectEnabled) {
        this.mMultiselectEnabled = multiselectEnabled;
    }

    public void setItemClickListener(OnChipItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Puts back the states the last click changed, e.g. while a list is still loading. Meant to be
     * called from onChipClicked, so the undone click reports no onChipsEnabledChanged. A second
     * call does nothing.
     */
    public void invalidateLastClick() {
        for (ChipView chip : mLastClickChanged) {
            chip.setChipEnabled(!chip.isEnabled());
        }
        mLastClickChanged.clear();
    }

    /**
     * States are read from the chips themselves (ChipView.isEnabled), so a chip enabled from
     * outside, as checkCategoryToSelect does, is disabled here like any other in single select.
     */
    private void onChipItemClick(ChipView chipView) {
        mLastClickChanged.clear();

        if (!mMultiselectEnabled && !chipView.isEnabled()) {
            for (ChipView chip : getChips()) {
                if (chip != chipView && chip.isEnabled()) {
                    chip.setChipEnabled(false);
                    mLastClickChanged.add(chip);
                }
            }
        }
        chipView.setChipEnabled(!chipView.isEnabled());
        mLastClickChanged.add(chipView);

        if (mItemClickListener == null) return;

        mItemClickListener.onChipClicked(chipView);
        // An empty record means the listener undid the click, so nothing changed.
        if (!mLastClickChanged.isEmpty()) {
            mItemClickListener.onChipsEnabledChanged(getEnabledChips());
        }
    }

    /**
     * Children that are not ChipViews are skipped.
     */
    private List<ChipView> getChips() {
        List<ChipView> chips = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ChipView) chips.add((ChipView) getChildAt(i));
        }
        return chips;
    }

    /**
     * Enabled chips in row order, e.g. for joining their texts into a filter.
     */
    private List<ChipView> getEnabledChips() {
        List<ChipView> enabled = new ArrayList<>();
        for (ChipView chip : getChips()) {
            if (chip.isEnabled()) enabled.add(chip);
        }
        return enabled;
    }

    /**
     * Interface class that represents a listener of chip clicks and of the resulting selection
     */
    public interface OnChipItemClickListener {
        void onChipClicked(ChipView chipView);

        void onChipsEnabledChanged(List<ChipView> chipsEnabled);
    }
}
