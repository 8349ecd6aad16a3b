/*
 * Tests the surveys module, which openSigma opens with the key "surveys" through
 * SigmaSurveysActivity into SurveyActivity. openSurveys waits for a professor's name as the sign
 * the list loaded. row() climbs from a text to its clickable row, openQuestions opens a survey and
 * waits for an answer label, and question() reads the question on screen. One test answers and
 * saves the first question, reopens the survey, is sent to the unanswered required question and
 * then sends it. The other reports a professor as not the user's through the confirmation dialog.
 */
package net.cyritro.features.sigma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import net.cyritro.features.sigma.surveys.activities.SigmaSurveysActivity;
import net.cyritro.testing.Screens;

import org.dratalia.mobile.survey.R;
import org.dratalia.mobile.survey.ui.SurveyActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The surveys module as Home opens it: the pending surveys, a survey's questions answered, saved
 * on the device, reopened and sent, and a professor reported as not the user's.
 */
@RunWith(RobolectricTestRunner.class)
public class SigmaSurveysTest extends SigmaTest {

    private SurveyActivity openSurveys() throws Exception {
        SurveyActivity surveys = openSigma("surveys", SigmaSurveysActivity.class, SurveyActivity.class);
        Screens.waitFor(() -> Screens.texts(surveys).contains("Ana García"));
        return surveys;
    }

    /** The row of the list that shows the text. */
    private static View row(SurveyActivity surveys, String text) {
        View view = find(surveys.findViewById(R.id.rvSurveys), text);
        // Climbs to the first ancestor with a click listener: the row the list made clickable.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void openQuestions(SurveyActivity surveys, String title) throws Exception {
        row(surveys, title).performClick();
        // "Nada de acuerdo" is one of the answer options, so it shows only once the questions have
        // loaded.
        Screens.waitFor(() -> Screens.texts(surveys).contains("Nada de acuerdo"));
    }

    private static String question(SurveyActivity surveys) {
        return ((TextView) surveys.findViewById(R.id.tvQuestion)).getText().toString();
    }

    @Test
    public void savedSurveyIsReopenedWithItsAnswersThenSent() throws Exception {
        SurveyActivity surveys = openSurveys();
        assertTrue(Screens.texts(surveys).containsAll(List.of("Professors", "Luis Pérez", "Degrees",
                "Grado en Ingeniería Informática")));
        // The survey icon is hidden while a survey has not been started.
        assertEquals(View.GONE, row(surveys, "Ana García").findViewById(R.id.ivSurveyIcon).getVisibility());
        Screens.record(surveys);

        // The first question answered and saved on the device: the list shows the survey started
        openQuestions(surveys, "Ana García");
        assertEquals("El profesor explica con claridad", question(surveys));
        Screens.record(surveys);
        click(surveys.findViewById(R.id.rvResponses), "De acuerdo");
        // Save keeps the answer on the device; back returns to the list in the same activity.
        surveys.findViewById(R.id.btnSave).performClick();
        surveys.onBackPressed();
        // The row's presence is checked first, so row() is only called once the text exists.
        Screens.waitFor(() -> find(surveys.findViewById(R.id.rvSurveys), "Ana García") != null
                && row(surveys, "Ana García").findViewById(R.id.ivSurveyIcon).getVisibility() == View.VISIBLE);

        // Reopened, it keeps that answer: sending asks only for the second required question
        openQuestions(surveys, "Ana García");
        // Sending with a required answer missing shows a toast and moves to that question, as the
        // next assertion checks.
        surveys.findViewById(R.id.btnSend).performClick();
        assertEquals("Answer every required question before sending.", ShadowToast.getTextOfLatestToast());
        assertEquals("La asignatura está bien organizada", question(surveys));
        click(surveys.findViewById(R.id.rvResponses), "Totalmente de acuerdo");
        surveys.findViewById(R.id.btnSend).performClick();
        // Polled because the send result arrives later.
        Screens.waitFor(() -> "Survey sent.".equals(ShadowToast.getTextOfLatestToast()));

        // Handed in, the server no longer lists it (once the list is asked for again)
        Screens.waitFor(() -> Screens.texts(surveys).contains("Luis Pérez")
                && surveys.findViewById(R.id.loadingComponent).getVisibility() == View.GONE);
        // Checked only after the list has reloaded and the loader is gone.
        assertFalse(Screens.texts(surveys).contains("Ana García"));
    }

    @Test
    public void wrongProfessorLeavesTheList() throws Exception {
        SurveyActivity surveys = openSurveys();
        // The report icon sits inside Luis Pérez's row.
        row(surveys, "Luis Pérez").findViewById(R.id.ivWrongProfessor).performClick();
        // A framework AlertDialog, whose positive button confirms the report.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> !Screens.texts(surveys).contains("Luis Pérez"));
        // Only the reported professor leaves; the other survey stays.
        assertTrue(Screens.texts(surveys).contains("Ana García"));
    }
}
