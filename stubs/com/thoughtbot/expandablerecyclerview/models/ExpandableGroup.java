// Stands in for com.thoughtbot.expandablerecyclerview.models.ExpandableGroup of thoughtbot
// expandable-recycler-view (com.thoughtbot:expandablerecyclerview), which Maven Central does not
// serve.
package com.thoughtbot.expandablerecyclerview.models;

import android.os.Parcelable;

import java.util.List;

/**
 * A titled group of child items in an expandable list.
 */
public class ExpandableGroup<T extends Parcelable> {

    private final String mTitle;
    private final List<T> mItems;

    public ExpandableGroup(String title, List<T> items) {
        mTitle = title;
        mItems = items;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<T> getItems() {
        return mItems;
    }

    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }
}
