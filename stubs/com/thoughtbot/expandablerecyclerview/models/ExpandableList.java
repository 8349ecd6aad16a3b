// Stands in for com.thoughtbot.expandablerecyclerview.models.ExpandableList of thoughtbot
// expandable-recycler-view (com.thoughtbot:expandablerecyclerview), which Maven Central does not
// serve.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/**
 * Groups and which of them are open, seen as one flat list of rows: each group row is followed
 * by its children's rows while it is open.
 */
public class ExpandableList {

    public final List<? extends ExpandableGroup> groups;
    public final boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups.size()];
    }

    /**
     * Rows the group takes: itself, plus its children when open.
     */
    private int rowsOf(int groupIndex) {
        return expandedGroupIndexes[groupIndex] ? groups.get(groupIndex).getItemCount() + 1 : 1;
    }

    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += rowsOf(i);
        }
        return count;
    }

    public ExpandableListPosition getUnflattenedPosition(int flatPos) {
        int row = flatPos;
        for (int i = 0; i < groups.size(); i++) {
            int rows = rowsOf(i);
            if (row == 0) {
                return new ExpandableListPosition(ExpandableListPosition.GROUP, i, -1);
            } else if (row < rows) {
                return new ExpandableListPosition(ExpandableListPosition.CHILD, i, row - 1);
            }
            row -= rows;
        }
        throw new IndexOutOfBoundsException("Unknown row " + flatPos);
    }

    /**
     * The row of a group's own line.
     */
    public int getFlattenedGroupIndex(int groupIndex) {
        int row = 0;
        for (int i = 0; i < groupIndex; i++) {
            row += rowsOf(i);
        }
        return row;
    }

    public ExpandableGroup getExpandableGroup(ExpandableListPosition position) {
        return groups.get(position.groupPos);
    }
}
