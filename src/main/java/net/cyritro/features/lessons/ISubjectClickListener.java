package net.cyritro.features.lessons;

import net.cyritro.global.models.Subject;

/**
 * Receives taps on a subject row of the lessons lists.
 */
public interface ISubjectClickListener {
    void onClickSubject(Subject subject);
}
