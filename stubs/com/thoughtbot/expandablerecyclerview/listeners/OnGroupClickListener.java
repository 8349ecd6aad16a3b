// Stands in for com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener of thoughtbot
// expandable-recycler-view (com.thoughtbot:expandablerecyclerview), which Maven Central does not
// serve.
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {

    /**
     * A tap on the group row at this position; true when the group is open afterwards.
     */
    boolean onGroupClick(int flatPos);
}
