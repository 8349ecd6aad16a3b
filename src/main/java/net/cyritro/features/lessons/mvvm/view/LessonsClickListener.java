/*
 * Click listener that holds a lessons fragment, a lessons response and an action code. On a click
 * it passes the fragment, the response and the clicked view to one of two static toggles on
 * LessonsFragment.
 */
package net.cyritro.features.lessons.mvvm.view;

import android.view.View;

import net.cyritro.network.responses.LessonsInfoResponse;

public final class LessonsClickListener implements View.OnClickListener {
    public final int action;
    public final LessonsFragment fragment;
    public final LessonsInfoResponse response;

    public LessonsClickListener(LessonsFragment lessonsFragment, LessonsInfoResponse lessonsInfoResponse, int i) {
        this.action = i;
        this.fragment = lessonsFragment;
        this.response = lessonsInfoResponse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        LessonsInfoResponse lessonsInfoResponse = this.response;
        LessonsFragment lessonsFragment = this.fragment;
        // Action 0 toggles the subjects list; every other value, not only 1, toggles the teacher
        // subjects list.
        switch (i) {
            case 0:
                LessonsFragment.toggleSubjectsList(lessonsFragment, lessonsInfoResponse, view);
                return;
            default:
                LessonsFragment.toggleTeacherSubjectsList(lessonsFragment, lessonsInfoResponse, view);
                return;
        }
    }
}
