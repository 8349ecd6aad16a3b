/*
 * Checks promotion details reached three ways: a launcher intent that carries a push target, a tap
 * in the promotions list, and Home's highlighted widget. Each test starts a local backend over a
 * copy of the stub data, first editing users.json, homeInfo.json or promotions.json where a case
 * needs it, and signs in as the student. The private helpers open the promotions disclaimer, close
 * the super-promotion popup when it shows, open a detail from the list by title, and start the app
 * from a push. The push helper returns the detail that Home opens after the splash.
 */
package net.cyritro.features.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.promotions.activities.mvvm.view.PromotionDetailActivity;
import net.cyritro.features.promotions.activities.mvvm.view.PromotionsActivity;
import net.cyritro.features.start.StartActivity;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/**
 * A promotion's detail (by id from a push, from the list and from Home's widget), its share,
 * more-info and subscribe buttons, and the promotions disclaimer in front of the promotions.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionDetailTest extends AppTest {

    @Test
    public void aPushOpensThePromotionByIdWithShareAndMoreInfo() throws Exception {
        // Promotion 2 has the share and more-info buttons checked below.
        PromotionDetailActivity detail = startFromPush("2");
        Screens.waitFor(() -> Screens.texts(detail).contains("Student rail pass"));
        // The two-second idle lets the detail finish loading before its buttons are tapped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Screens.record(detail);

        detail.findViewById(R.id.fabShareUnique).performClick();
        Screens.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent share = shadowOf(detail).getNextStartedActivity();
        // The share goes through a chooser, and the wrapped intent carries the promotion title as
        // its subject.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("Student rail pass", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));

        // The partner button comes without a url: the server gives it
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        detail.findViewById(R.id.btnPromoSecond).performClick();
        Screens.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The more-info button opens the url the server returns, with the promotion id in its
        // path.
        assertEquals("http://127.0.0.1/partners/2", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void anUnknownIdClosesTheDetail() throws Exception {
        // Id 999 matches no promotion in the data.
        PromotionDetailActivity detail = startFromPush("999");

        Screens.waitFor(detail::isFinishing);
    }

    @Test
    public void subscribingRecordsItAndShowsAsSubscribed() throws Exception {
        HomeActivity home = Screens.settled(startSignedIn("student"));
        PromotionsActivity promotions = PromotionsTest.openPromotions(home);
        // The popup can cover the list, so it is closed before a promotion is tapped.
        dismissSuperPromotion(promotions);
        PromotionDetailActivity detail = openFromList(promotions, "Two-for-one pizza Tuesdays");
        Button subscribe = detail.findViewById(R.id.btnPromoFirst);
        assertEquals("Get the code", subscribe.getText().toString());

        // Subscribing opens the promotion's code url on the local server.
        subscribe.performClick();
        Screens.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("http://127.0.0.1/promotions/4/code", shadowOf(detail).getNextStartedActivity().getDataString());

        // A new promotions screen reads the subscription back from the server
        detail.finish();
        promotions.finish();
        PromotionsActivity reopened = PromotionsTest.openPromotions(home);
        PromotionDetailActivity again = openFromList(reopened, "Two-for-one pizza Tuesdays");
        // The first button shows the subscribed label once the server reports the subscription.
        assertEquals("Code requested", ((Button) again.findViewById(R.id.btnPromoFirst)).getText().toString());
    }

    @Test
    public void decliningTheDisclaimerKeepsThePromotionsClosedAndAcceptingOpensThem() throws Exception {
        Path data = copyBackendData();
        JsonObject users = JsonParser.parseString(Files.readString(data.resolve("users.json"))).getAsJsonObject();
        // With the promotions privacy flag off for the student, Home shows the disclaimer before
        // the promotions.
        users.getAsJsonObject("student").addProperty("promoPrivacyAccepted", false);
        Files.write(data.resolve("users.json"), users.toString().getBytes(StandardCharsets.UTF_8));
        startBackend(data);
        HomeActivity home = Screens.settled(startSignedIn("student"));

        DialogFragment disclaimer = openDisclaimer(home);
        // The top close button declines, so the dialog must be removed and Home must not have
        // started any screen.
        disclaimer.requireView().findViewById(R.id.btnTopClose).performClick();
        Screens.waitFor(() -> !disclaimer.isAdded());
        assertNull(shadowOf(home).getNextStartedActivity());

        // The disclaimer shows again on the next tap, and accepting it opens the promotions and
        // stores the acceptance.
        openDisclaimer(home).requireView().findViewById(R.id.btnDiscAccept).performClick();
        Screens.next(home, PromotionsActivity.class);
        assertTrue(AppCrueCryptedPrefs.getInstance().getVentajasDisclaimer());
    }

    @Test
    public void theHomeWidgetOpensAPromotionAndAllPromotions() throws Exception {
        Path data = copyBackendData();
        // homeInfo.json is replaced by one with no secondary options and a single highlighted
        // promotions widget laid out full width.
        Files.write(data.resolve("homeInfo.json"), ("{\"secondaryOptions\": [], \"widgets\": {\"highlighted\": ["
                + "{\"id\": 22, \"keyName\": \"promos\", \"name\": \"Offers\", \"destinyType\": \"promotions\", \"layoutType\": \"full\"}]}}")
                .getBytes(StandardCharsets.UTF_8));
        startBackend(data);
        HomeActivity home = Screens.settled(startSignedIn("student"));
        // The widget lists promotions by title, and the café promotion is the one tapped below.
        Screens.waitFor(() -> Screens.texts(home).contains("20% off at the campus café"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Screens.clickable(home.getWindow().getDecorView(), "20% off at the campus café").performClick();
        PromotionDetailActivity detail = Screens.next(home, PromotionDetailActivity.class);
        Screens.waitFor(() -> Screens.texts(detail).contains("20% off at the campus café"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The widget's see-all link opens the full promotions list from Home.
        home.findViewById(R.id.txtWidgetSeeAll).performClick();
        Screens.next(home, PromotionsActivity.class);
    }

    @Test
    public void aRelatedPromotionSharingTwoCategoriesShowsOnce() throws Exception {
        Path data = copyBackendData();
        JsonObject promos = JsonParser.parseString(Files.readString(data.resolve("promotions.json"))).getAsJsonObject();
        JsonArray categories = new JsonArray();
        categories.add(1);
        categories.add(2);
        // The first and fourth promotions in the array get category ids 1 and 2; the same
        // JsonArray is added to both, and Gson writes it out in each.
        promos.getAsJsonArray("promotions").get(0).getAsJsonObject().add("promotionsCategoriesIds", categories);
        promos.getAsJsonArray("promotions").get(3).getAsJsonObject().add("promotionsCategoriesIds", categories);
        Files.write(data.resolve("promotions.json"), promos.toString().getBytes(StandardCharsets.UTF_8));
        startBackend(data);
        PromotionsActivity promotions = PromotionsTest.openPromotions(Screens.settled(startSignedIn("student")));
        dismissSuperPromotion(promotions);

        PromotionDetailActivity detail = openFromList(promotions, "Two-for-one pizza Tuesdays");

        // The café, sharing both categories, and the two promotions of category 2, each once
        RecyclerView related = detail.findViewById(R.id.rvPromotions);
        // The related list's adapter is only set once the related promotions have loaded.
        Screens.waitFor(() -> related.getAdapter() != null);
        assertEquals(3, related.getAdapter().getItemCount());
    }

    /** Taps Home's promotions item and returns the disclaimer it shows. */
    private static DialogFragment openDisclaimer(HomeActivity home) throws Exception {
        // Idling before the tap lets Home settle so that the menu item responds.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shadowOf(home).clickMenuItem(R.id.menu_promos);
        // The fragment must be added under its tag and also resumed, so its view exists when the
        // caller reads buttons from it.
        Screens.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("AlertDisclaimerFragment") != null
                && home.getSupportFragmentManager().findFragmentByTag("AlertDisclaimerFragment").isResumed());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("AlertDisclaimerFragment");
    }

    /**
     * The popup may not be shown, and with no fragment under its tag there is nothing to close.
     */
    private static void dismissSuperPromotion(PromotionsActivity promotions) {
        DialogFragment popup = (DialogFragment) promotions.getSupportFragmentManager().findFragmentByTag("SuperPromoDialog");
        if (popup != null) {
            popup.requireView().findViewById(R.id.flSuperPromoClose).performClick();
        }
    }

    /**
     * Finds the title in the all-promotions list and waits for the detail to show the same title.
     * It then idles two seconds so the detail's buttons are ready to tap.
     */
    private static PromotionDetailActivity openFromList(PromotionsActivity promotions, String title) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.clickable(promotions.findViewById(R.id.rvAllPromos), title).performClick();
        PromotionDetailActivity detail = Screens.next(promotions, PromotionDetailActivity.class);
        Screens.waitFor(() -> Screens.texts(detail).contains(title));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return detail;
    }

    /** Starts the app as a tapped promotion push opens it, and returns the detail Home opens. */
    private PromotionDetailActivity startFromPush(String id) throws Exception {
        startBackend(copyBackendData());
        // A stored backend token for the student lets the splash go straight to Home signed in.
        AppCrueCryptedPrefs.getInstance().saveBackendToken(mBackend.issueToken("student"));
        // The target and target_id extras are what a tapped promotion push carries, and Home opens
        // the detail for that id.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("target", "promotion").putExtra("target_id", id);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        HomeActivity home = Screens.next(start, HomeActivity.class);
        return Screens.next(home, PromotionDetailActivity.class);
    }
}
