/*
 * Tests the marks module, which openSigma opens with the key "sigmaMarks" through
 * SigmaMarksActivity into SamovActivity. openMarks waits for a known subject to load. marks()
 * narrows the list texts to the three fixture subjects in screen order, so tests can compare
 * orders after filtering and sorting. The tests cover the default order and one mark's detail, the
 * passed filter with name sorting both ways, a filter set that matches nothing, and the error view
 * with retry when the backend's qualifications file is emptied.
 */
package net.cyritro.features.sigma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import net.cyritro.features.sigma.marks.activities.SigmaMarksActivity;
import net.cyritro.testing.Screens;

import org.dratalia.mobile.samov.R;
import org.dratalia.mobile.samov.ui.SamovActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/** The marks module (SAMOV) as Home opens it: the list, the filters and sorting, a mark's detail. */
@RunWith(RobolectricTestRunner.class)
public class SigmaMarksTest extends SigmaTest {

    private SamovActivity openMarks() throws Exception {
        SamovActivity samov = openSigma("sigmaMarks", SigmaMarksActivity.class, SamovActivity.class);
        // "Cálculo" appearing is taken as the sign the list has loaded.
        Screens.waitFor(() -> Screens.texts(samov).contains("Cálculo"));
        return samov;
    }

    /** The marks shown in the list, in order. */
    private static List<String> marks(SamovActivity samov) {
        List<String> texts = Screens.texts(samov.findViewById(R.id.degreeList));
        // retainAll keeps the list's order and drops degree titles and other labels.
        texts.retainAll(List.of("Cálculo", "Física", "Bases de datos"));
        return texts;
    }

    @Test
    public void listsTheMarksAndOpensOne() throws Exception {
        SamovActivity samov = openMarks();
        Screens.record(samov);
        List<String> texts = Screens.texts(samov);
        assertTrue(texts.contains("Grado en Ingeniería Informática (2019)"));
        // Newest academic year first
        assertEquals(List.of("Bases de datos", "Cálculo", "Física"), marks(samov));

        // click climbs from the subject's text to its clickable row, opening the detail in the
        // same activity.
        click(samov.findViewById(R.id.degreeList), "Cálculo");
        Screens.waitFor(() -> Screens.texts(samov).contains("Sobresaliente (9.2)"));
        Screens.record(samov);
        texts = Screens.texts(samov);
        // The detail shows the date, credits and type, academic year and exam session.
        assertTrue(texts.containsAll(List.of("02/02/2024", "6 - Básica", "2023-2024", "Ordinaria de enero")));
    }

    @Test
    public void filtersAndSortsTheMarks() throws Exception {
        SamovActivity samov = openMarks();
        samov.findViewById(R.id.clFilter).performClick();
        samov.findViewById(R.id.cbPassed).performClick();
        // With passed marks included, Física leaves the list; each step is polled because the list
        // redraws later.
        Screens.waitFor(() -> marks(samov).equals(List.of("Bases de datos", "Cálculo")));
        samov.findViewById(R.id.rb_alphabetically).performClick();
        // Ascending by name matches the current order; descending reverses it.
        samov.findViewById(R.id.rb_upward).performClick();
        Screens.waitFor(() -> marks(samov).equals(List.of("Bases de datos", "Cálculo")));
        samov.findViewById(R.id.rb_downward).performClick();
        Screens.waitFor(() -> marks(samov).equals(List.of("Cálculo", "Bases de datos")));
        // The toolbar and the chips tell the filters on
        assertEquals(View.VISIBLE, samov.findViewById(R.id.ivFilterOn).getVisibility());
        // Exactly two chips: the passed filter and the name sort; the sort direction adds none.
        assertEquals(List.of("Include passed", "By name"), Screens.texts(samov.findViewById(R.id.chipsContainer)));
    }

    @Test
    public void aFilterThatMatchesNothingLeavesTheDegreeEmpty() throws Exception {
        SamovActivity samov = openMarks();
        samov.findViewById(R.id.clFilter).performClick();
        // Provisional together with not-passed matches no mark here.
        samov.findViewById(R.id.cbProvisional).performClick();
        samov.findViewById(R.id.cbNoPassed).performClick();
        Screens.waitFor(() -> marks(samov).isEmpty());
        // The degree heading stays even though it holds no marks.
        assertTrue(Screens.texts(samov).contains("Grado en Ingeniería Informática (2019)"));
    }

    @Test
    public void withoutMarksTheErrorShowsAndRetryLoadsThem() throws Exception {
        // The data is copied and edited before startBackend, so the backend starts out serving the
        // emptied file.
        mData = copyBackendData();
        Path marks = mData.resolve("sigmaQualifications.json");
        String all = Files.readString(marks, StandardCharsets.UTF_8);
        // The original content is kept in all and written back before the retry.
        Files.writeString(marks, "{}", StandardCharsets.UTF_8);
        startBackend(mData);
        SamovActivity samov = openSigma("sigmaMarks", SigmaMarksActivity.class, SamovActivity.class);
        Screens.waitFor(() -> Screens.texts(samov).contains("The qualifications could not be loaded."));

        // Restoring the file before tapping retry lets the retried request get the full data.
        Files.writeString(marks, all, StandardCharsets.UTF_8);
        // The retry button sits inside the error component, and click climbs to its clickable
        // view.
        click(samov.findViewById(R.id.errorComponent), "Reintentar");
        Screens.waitFor(() -> Screens.texts(samov).contains("Cálculo"));
        assertEquals(View.GONE, samov.findViewById(R.id.errorComponent).getVisibility());
    }
}
