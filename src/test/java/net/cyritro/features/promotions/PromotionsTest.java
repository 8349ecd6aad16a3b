/*
 * Drives the promotions screen under Robolectric, always reached from a Home that has signed in as
 * "student". openPromotions is the shared path: it taps Home's toolbar item, takes the activity
 * Home starts and returns only after the all-promotions list holds six rows and a few more seconds
 * of main-looper time have run. Tests then act on the returned screen's chips, carousel, super
 * promotion dialog, survey dialog or menu. Two tests change what the backend serves before signing
 * in: one starts it on a copy of the data and saves a token directly, the other edits
 * promotions.json so the survey replaces the super promotion.
 */
package net.cyritro.features.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.notifications.activities.view.CommNotificationsActivity;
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

/** The promotions screen Home's toolbar item opens: its list and chips, super promotion, survey and exclusive item. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest extends AppTest {

    /** Opens the promotions from Home's toolbar item, once the list of all shows. */
    static PromotionsActivity openPromotions(HomeActivity home) throws Exception {
        // Robolectric runs main-looper tasks only when idled; one second of virtual time lets
        // Home's posted work finish before the menu click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shadowOf(home).clickMenuItem(R.id.menu_promos);
        PromotionsActivity promotions = Screens.next(home, PromotionsActivity.class);
        RecyclerView list = promotions.findViewById(R.id.rvAllPromos);
        // Six is the row count the backend data gives with no chip chosen, so reaching it means
        // the list has loaded; the null check covers the time before an adapter is set.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        // These three extra seconds let delayed posts run, such as showing the super promotion
        // dialog that callers look up right after this returns.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return promotions;
    }

    @Test
    public void theToolbarItemOpensThePromotionsWhoseChipsFilterTheList() throws Exception {
        PromotionsActivity promotions = openPromotions(Screens.settled(startSignedIn("student")));
        Screens.record(promotions);
        RecyclerView list = promotions.findViewById(R.id.rvAllPromos);

        // The chip is searched for by its "Travel" text across the whole window.
        Screens.clickable(promotions.getWindow().getDecorView(), "Travel").performClick();

        // With the Travel chip chosen the six rows narrow to two, so the flights discount stays
        // and the museum ticket is dropped.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Screens.texts(list).contains("Weekend flights discount"));
        assertFalse(Screens.texts(list).contains("Museum season ticket"));
    }

    @Test
    public void theCarouselOpensAHighlightedPromotion() throws Exception {
        PromotionsActivity promotions = openPromotions(Screens.settled(startSignedIn("student")));

        // The search is scoped to the carousel because the same title also appears in the super
        // promotion popup, which would otherwise be clicked instead.
        Screens.clickable(promotions.findViewById(R.id.carrouselDestacadas), "20% off at the campus café").performClick();

        PromotionDetailActivity detail = Screens.next(promotions, PromotionDetailActivity.class);
        // The PROMOTION_ORIGIN extra tells the detail which part of the promotions screen opened
        // it.
        assertEquals("highlightedPromotions", detail.getIntent().getStringExtra("PROMOTION_ORIGIN"));
    }

    @Test
    public void theSuperPromotionPopsUpOnceADayPlaysItsVideoAndOpensItsDetail() throws Exception {
        HomeActivity home = Screens.settled(startSignedIn("student"));
        PromotionsActivity promotions = openPromotions(home);
        DialogFragment popup = (DialogFragment) promotions.getSupportFragmentManager().findFragmentByTag("SuperPromoDialog");
        assertTrue(Screens.texts(popup.requireView()).contains("20% off at the campus café"));
        Player player = ((PlayerView) popup.requireView().findViewById(R.id.pvSuperPromo)).getPlayer();
        // The popup's video is already playing once openPromotions returns, with no tap needed.
        assertTrue(player.isPlaying());

        // Clicking the card, not the player, is what opens the promotion's detail.
        popup.requireView().findViewById(R.id.cvSuperPromo).performClick();
        PromotionDetailActivity detail = Screens.next(promotions, PromotionDetailActivity.class);
        Screens.waitFor(() -> Screens.texts(detail).contains("20% off at the campus café"));

        // The same Home opens the promotions a second time within the same virtual day, so the
        // popup must not return.
        promotions.finish();
        PromotionsActivity again = openPromotions(home);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("SuperPromoDialog"));
    }

    @Test
    public void theScreenTurnsWithTheSuperPromotionShown() throws Exception {
        PromotionsActivity promotions = openPromotions(Screens.settled(startSignedIn("student")));
        assertNotNull(promotions.getSupportFragmentManager().findFragmentByTag("SuperPromoDialog"));

        // No assertion follows: the test passes if recreating the activity while the dialog is
        // shown throws nothing.
        promotions.recreate();
    }

    @Test
    public void backFromThePromotionsAPushOpenedGoesHome() throws Exception {
        // A token saved straight into the prefs lets Start go to Home without the sign-in flow,
        // carrying the launcher's "target" extra the way a push would.
        startBackend(copyBackendData());
        AppCrueCryptedPrefs.getInstance().saveBackendToken(mBackend.issueToken("student"));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("target", "promotions_list");
        // Start forwards to Home, and Home, given the "promotions_list" target, forwards straight
        // to the promotions.
        HomeActivity home = Screens.next(Robolectric.buildActivity(StartActivity.class, launcher).setup().get(), HomeActivity.class);
        PromotionsActivity promotions = Screens.next(home, PromotionsActivity.class);

        promotions.onBackPressed();

        assertTrue(promotions.isFinishing());
        // Back must both finish the promotions and start Home, even though Home launched this
        // screen.
        Screens.next(promotions, HomeActivity.class);
    }

    @Test
    public void aSurveyUrlShowsTheSurveyInsteadOfTheSuperPromotion() throws Exception {
        Path data = copyBackendData();
        // Adding npsSurveyUrl to promotions.json before the backend starts on this copy makes the
        // promotions response carry a survey link.
        JsonObject promos = JsonParser.parseString(Files.readString(data.resolve("promotions.json"))).getAsJsonObject();
        promos.addProperty("npsSurveyUrl", "http://127.0.0.1/survey/promotions");
        Files.write(data.resolve("promotions.json"), promos.toString().getBytes(StandardCharsets.UTF_8));
        startBackend(data);

        PromotionsActivity promotions = openPromotions(Screens.settled(startSignedIn("student")));

        // The survey dialog can arrive after openPromotions returns, so it is waited for before
        // the super promotion is checked to be absent.
        Screens.waitFor(() -> promotions.getSupportFragmentManager().findFragmentByTag("NpsPromotionsDialogFragment") != null);
        assertNull(promotions.getSupportFragmentManager().findFragmentByTag("SuperPromoDialog"));
        DialogFragment survey = (DialogFragment) promotions.getSupportFragmentManager().findFragmentByTag("NpsPromotionsDialogFragment");
        WebView page = survey.requireView().findViewById(R.id.wvNpsPromo);
        // The survey's WebView loads exactly the URL put in the data.
        assertEquals("http://127.0.0.1/survey/promotions", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void exclusiveForYouOpensTheCommercialNotifications() throws Exception {
        PromotionsActivity promotions = openPromotions(Screens.settled(startSignedIn("student")));

        // The exclusive-for-you item lives in the promotions screen's own menu.
        shadowOf(promotions).clickMenuItem(R.id.menu_promos_ex);

        Intent next = shadowOf(promotions).getNextStartedActivity();
        assertEquals(CommNotificationsActivity.class.getName(), next.getComponent().getClassName());
    }
}
