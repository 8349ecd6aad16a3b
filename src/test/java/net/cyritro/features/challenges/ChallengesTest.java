/*
 * Exercises the challenges feature against the local backend. Each test signs in a student and
 * reaches the list through the classes tab's "Retos" lesson widget, or reaches challenges through
 * a Home widget. It then opens a challenge detail and, for answers, the answer screen, found as
 * any attached fragment with a view other than the active-detail one. Answers are sent with that
 * screen's button and then checked by fetching the challenge from the backend over HTTP with the
 * stored token, so assertions rest on what the server kept. ShadowLooper idles before most taps
 * let pending posted work run first.
 */
package net.cyritro.features.challenges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.R;
import net.cyritro.features.challenges.activities.mvvm.view.ChallengeDetailActivity;
import net.cyritro.features.challenges.activities.mvvm.view.ChallengesActivity;
import net.cyritro.features.challenges.fragments.mvvm.view.ChallengeActiveDetailFragment;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.mycalendar.MyCalendarTest;
import net.cyritro.features.notices.MediaStoreStandIn;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.OutlinedHelperRunner;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/** Challenges, opened from the student's "Retos" lesson widget: the list, a detail, its answer screens. */
@RunWith(OutlinedHelperRunner.class)
public class ChallengesTest extends AppTest {

    /**
     * Uses a fresh copy of the backend data; the overload takes a copy the test has already
     * edited.
     */
    private ChallengesActivity openChallenges() throws Exception {
        return openChallenges(copyBackendData());
    }

    private ChallengesActivity openChallenges(Path data) throws Exception {
        ChallengesActivity list = startChallenges(data);
        // Waits for a title from the seeded data to show, so the list has loaded before the caller
        // taps it.
        Screens.waitFor(() -> Screens.texts(list).contains("La mejor foto del campus"));
        Screens.record(list);
        return list;
    }

    /** Opens the list from the lessons widget, without waiting for its challenges. */
    private ChallengesActivity startChallenges(Path data) throws Exception {
        // A plain text replace changes the student's role value before the backend reads the file;
        // it matches only that exact spacing, so a differently formatted file keeps the old role.
        String users = Files.readString(data.resolve("users.json")).replace("\"role\": \"student\"", "\"role\": \"ESTUDIANTE\"");
        Files.writeString(data.resolve("users.json"), users);
        startBackend(data);
        HomeActivity home = startSignedIn("student");
        // The "Retos" entry sits in the classes tab's lesson grid, so that tab is opened first.
        MyCalendarTest.tapClassesTab(home);
        Screens.waitFor(() -> Screens.texts(home).contains("Retos"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MyCalendarTest.click(home.findViewById(R.id.rvGridLessons), "Retos");
        // Returns the activity that Home started from the tap.
        return Screens.next(home, ChallengesActivity.class);
    }

    /** Opens the challenge's detail from the list and its answer screen from "take part". */
    private ChallengeDetailActivity openAnswer(ChallengesActivity list, String title) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MyCalendarTest.click(list.findViewById(R.id.rvChallengesItems), title);
        ChallengeDetailActivity detail = Screens.next(list, ChallengeDetailActivity.class);
        Screens.waitFor(() -> Screens.texts(detail).contains(title));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // On the detail, this id is the "take part" button that brings up the answer screen; the
        // answer screen reuses the same id for its send button.
        detail.findViewById(R.id.challengeTakePart).performClick();
        // answerScreen stays null until the answer fragment has a view, which is what this wait
        // relies on.
        Screens.waitFor(() -> answerScreen(detail) != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.record(detail);
        return detail;
    }

    /**
     * Returns the view of the first fragment, in the manager's order, that is not the
     * active-detail fragment and has a view; returns null when there is none.
     */
    private static View answerScreen(ChallengeDetailActivity detail) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (!(fragment instanceof ChallengeActiveDetailFragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** Sends the answer screen's answer and waits for the server's receipt. */
    private static void send(ChallengeDetailActivity detail) throws Exception {
        // The send button is looked up inside the answer screen's view, so the detail's own "take
        // part" button with the same id is not picked.
        Button send = answerScreen(detail).findViewById(R.id.challengeTakePart);
        // A disabled button would make the click do nothing, so it fails here instead of timing
        // out in the wait.
        assertTrue(send.isEnabled());
        send.performClick();
        // The button's label changing to the "answer sent" string is taken as the server's
        // receipt.
        Screens.waitFor(() -> detail.getString(R.string.CHALLENGE_LABEL_ANSWER_SENDED).contentEquals(send.getText()));
    }

    /** The challenge as the server now gives it to the user. */
    private JsonObject served(String id) throws Exception {
        // GET /challenges/{id} on the backend's port, carrying the last stored token in the
        // accessToken header, so the server answers as it would for the signed-in student.
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + mBackend.getPort() + "/challenges/" + id))
                .header("accessToken", AppCrueCryptedPrefs.getInstance().getLastStoredToken()).GET().build();
        // The body must be a JSON object; getAsJsonObject throws on anything else.
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    @Test
    public void aPageLoadedOnRetryIsAnnouncedWholeToTheList() throws Exception {
        Path data = copyBackendData();
        Path challenges = data.resolve("qr.json");
        // Moving qr.json aside makes the first load fail, so the no-connection view appears; the
        // file is moved back before retry is pressed.
        Path saved = Files.move(challenges, data.resolve("qr.saved"));
        ChallengesActivity list = startChallenges(data);
        View retry = list.findViewById(R.id.rlNoConnection);
        Screens.waitFor(retry::isShown);

        Files.move(saved, challenges);
        RecyclerView rows = list.findViewById(R.id.rvChallengesItems);
        // announced is filled as the adapter reports inserted rows, and the assertion requires it
        // to equal the final item count once the page shows, e.g. 3 challenges must be announced
        // as 3.
        int[] announced = Screens.announcedRows(rows.getAdapter());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        retry.performClick();
        Screens.waitFor(() -> Screens.texts(list).contains("La mejor foto del campus"));
        assertEquals(rows.getAdapter().getItemCount(), announced[0]);
    }

    @Test
    public void theHomeWidgetListsTheChallengesAndOpensOne() throws Exception {
        Path data = copyBackendData();
        JsonObject homeInfo = JsonParser.parseString(Files.readString(data.resolve("homeInfo.json"))).getAsJsonObject();
        JsonObject widgets = new JsonObject();
        // A single sortable widget whose destinyType is challenges, set together with Home's date
        // field.
        widgets.add("sortable", JsonParser.parseString("[{\"id\": 40, \"name\": \"Retos\", \"destinyType\": \"challenges\"}]"));
        homeInfo.add("widgets", widgets);
        homeInfo.addProperty("date", "2026-12-01");
        Files.writeString(data.resolve("homeInfo.json"), homeInfo.toString());
        startBackend(data);
        HomeActivity home = startSignedIn("student");
        // The widget lists challenge titles directly on Home, and both seeded questions must
        // appear.
        Screens.waitFor(() -> Screens.texts(home).contains("¿Quién fundó la universidad?"));
        assertTrue(Screens.texts(home).contains("¿En qué edificio está la biblioteca central?"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MyCalendarTest.click(home.findViewById(R.id.container), "¿En qué edificio está la biblioteca central?");
        ChallengeDetailActivity detail = Screens.next(home, ChallengeDetailActivity.class);
        Screens.waitFor(() -> Screens.texts(detail).contains("¿En qué edificio está la biblioteca central?"));
    }

    @Test
    public void aRightTextAnswerIsScoredAndTheListMarksTheChallenge() throws Exception {
        ChallengesActivity list = openChallenges();
        ChallengeDetailActivity detail = openAnswer(list, "¿Quién fundó la universidad?");
        ((EditText) answerScreen(detail).findViewById(R.id.etChallengeAnswer)).setText("  carlos iii ");
        send(detail);

        JsonObject challenge = served("31");
        assertTrue(challenge.get("pocket").getAsBoolean());
        assertTrue(challenge.getAsJsonObject("result").get("correct").getAsBoolean());

        // The detail hands the answered challenge back to the list, which marks it
        assertEquals(ChallengeActiveDetailFragment.UPDATE_CHALLENGE, shadowOf(detail).getResultCode());
        assertEquals("31", shadowOf(detail).getResultIntent().getStringExtra(ChallengeActiveDetailFragment.CHALLENGE_SELECTED));
        // Robolectric does not deliver results between activities by itself, so the detail's
        // result is handed to the list along with the intent the list started for result.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        Screens.waitFor(() -> Screens.texts(list).contains(list.getString(R.string.CHALLENGE_PARTICIPATED)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture taken is decoded for its preview
    public void aPhotoFromTheCameraIsSent() throws Exception {
        // Granting camera and storage up front keeps the camera flow from stopping at a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers MediaStoreStandIn under the MediaStore authority, so the picture the camera
        // flow saves goes through that provider.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        ChallengesActivity list = openChallenges();
        ChallengeDetailActivity detail = openAnswer(list, "La mejor foto del campus");
        View photo = answerScreen(detail);
        photo.findViewById(R.id.btnOpenCamera).performClick();
        Screens.waitFor(() -> true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        photo.findViewById(R.id.btnTake).performClick();
        // The use-photo button appears only once a picture has been taken and previewed.
        Screens.waitFor(() -> photo.findViewById(R.id.btnUsePhoto).isShown());
        Screens.record(detail);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        photo.findViewById(R.id.btnUsePhoto).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        send(detail);

        // The server records whether a photo came with the answer.
        assertTrue(served("33").getAsJsonObject("result").get("photo").getAsBoolean());
    }

    @Test
    public void aPhotoAnswerWithoutAPhotoIsRefused() throws Exception {
        ChallengesActivity list = openChallenges();
        ChallengeDetailActivity detail = openAnswer(list, "La mejor foto del campus");
        // Sends from the photo answer screen without taking a picture first.
        answerScreen(detail).findViewById(R.id.challengeTakePart).performClick();
        // The expected toast is NO_INTERNET_BODY, and the pocket check below confirms that nothing
        // reached the server.
        Screens.waitFor(() -> detail.getString(R.string.NO_INTERNET_BODY).equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(served("33").get("pocket").getAsBoolean());
    }

    @Test
    public void aPrizeOpensItsDetailAndTheChallengeIsShared() throws Exception {
        ChallengesActivity list = openChallenges();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MyCalendarTest.click(list.findViewById(R.id.rvChallengesItems), "La mejor foto del campus");
        ChallengeDetailActivity detail = Screens.next(list, ChallengeDetailActivity.class);
        Screens.waitFor(() -> Screens.texts(detail).contains("Mochila"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.record(detail);

        // Tapping a prize row opens a prize panel inside the same detail activity rather than a
        // new screen.
        MyCalendarTest.click(detail.findViewById(R.id.rvChallengePrizes), "Mochila");
        Screens.waitFor(() -> detail.findViewById(R.id.llPrizeDetail).isShown());
        assertTrue(Screens.texts(detail.findViewById(R.id.llPrizeDetail)).contains("Segundo premio"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        detail.findViewById(R.id.fabShareUnique).performClick();
        // One-element array so the lambda can store the intent it finds.
        Intent[] chooser = new Intent[1];
        Screens.waitFor(() -> {
            // Drains every started activity on each poll and keeps the last chooser, skipping any
            // other intents started on the way.
            for (Intent next; (next = shadowOf(detail).getNextStartedActivity()) != null; ) {
                chooser[0] = Intent.ACTION_CHOOSER.equals(next.getAction()) ? next : chooser[0];
            }
            return chooser[0] != null;
        });
        // The chooser wraps the real share intent in EXTRA_INTENT; the text is passed as the
        // failure message so a mismatch shows what was shared.
        Intent share = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("Envía tu mejor foto del campus"));
    }

    @Test
    public void everyConditionOfTheChallengeShows() throws Exception {
        Path data = copyBackendData();
        // Adds a second condition through a text replace, which only works where that exact
        // one-item array appears in qr.json.
        Files.writeString(data.resolve("qr.json"), Files.readString(data.resolve("qr.json"))
                .replace("[\"Foto propia\"]", "[\"Foto propia\", \"Sin retoques\"]"));
        ChallengesActivity list = openChallenges(data);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MyCalendarTest.click(list.findViewById(R.id.rvChallengesItems), "La mejor foto del campus");
        ChallengeDetailActivity detail = Screens.next(list, ChallengeDetailActivity.class);
        TextView conditions = detail.findViewById(R.id.tvChallengeConditions);
        // Waits for the added condition and then checks the first one too, so both are shown
        // rather than only the last.
        Screens.waitFor(() -> conditions.getText().toString().contains("Sin retoques"));
        assertTrue(conditions.getText().toString(), conditions.getText().toString().contains("Foto propia"));
    }

    @Test
    public void aWrongChoiceIsStoredAsWrong() throws Exception {
        ChallengesActivity list = openChallenges();
        ChallengeDetailActivity detail = openAnswer(list, "¿En qué edificio está la biblioteca central?");
        // Picks the option by its label inside the answer screen.
        MyCalendarTest.click(answerScreen(detail), "Edificio A");
        send(detail);

        JsonObject challenge = served("32");
        // The server keeps the chosen label as the answer text and marks it as not correct.
        assertEquals("Edificio A", challenge.getAsJsonObject("result").get("text").getAsString());
        assertFalse(challenge.getAsJsonObject("result").get("correct").getAsBoolean());
    }
}
