// Stands in for com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition of thoughtbot
// expandable-recycler-view (com.thoughtbot:expandablerecyclerview), which Maven Central does not
// serve.
package com.thoughtbot.expandablerecyclerview.models;

/**
 * What a row of the flat list is: a group, or a child of a group.
 */
public class ExpandableListPosition {

    public static final int CHILD = 1;
    public static final int GROUP = 2;

    public final int groupPos;
    // -1 for a group row.
    public final int childPos;
    public final int type;

    ExpandableListPosition(int type, int groupPos, int childPos) {
        this.type = type;
        this.groupPos = groupPos;
        this.childPos = childPos;
    }
}
