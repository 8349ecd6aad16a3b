/*
 * Drives the news features through the whole app under Robolectric against the local backend.
 * Home's news tab loads and pages a list, a Home widget opens a video news whose play button
 * starts the video, a failed load shows a retry panel, and a recreated news screen keeps one list
 * fragment. A push also opens one item by id, and its share carries the title. Tests that change
 * the backend's data copy it, edit the copy, and start the backend on it before signing in.
 * waitForRows and startFromPush are the shared steps.
 */
package net.cyritro.features.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.news.activities.mvvm.view.NewsActivity;
import net.cyritro.features.news.activities.mvvm.view.NewsDetailActivity;
import net.cyritro.features.news.activities.mvvm.view.NewsVideoDetailActivity;
import net.cyritro.features.news.fragments.mvvm.view.NewsListFragment;
import net.cyritro.features.start.StartActivity;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.navigation.NavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/** The news: Home's news tab pages the server's list, its widget opens a video news; a push opens one item by id. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends AppTest {

    /** Waits for the list to hold the given number of rows, letting the delayed page requests run. */
    private static void waitForRows(RecyclerView list, int rows) throws Exception {
        // Each check first idles the main looper for one second, so the delayed page requests
        // posted to it can run and fill the list.
        Screens.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // The adapter is checked for null because the condition can run before the list has
            // one. The count must match exactly, so a list still short of the rows, or past them,
            // keeps the wait going.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
    }

    @Test
    public void theNewsTabShowsTheServersNewsAndPagesOn() throws Exception {
        HomeActivity home = Screens.settled(startSignedIn("student"));

        // menu_custom is the tab that shows rvNewsItems here; the first page fills it with 9 rows.
        home.findViewById(R.id.menu_custom).performClick();
        RecyclerView list = home.findViewById(R.id.rvNewsItems);
        waitForRows(list, 9);
        assertTrue(Screens.texts(home).contains("Enrollment opens for the spring term"));

        // The next page is announced to the list row by row
        int[] announced = Screens.announcedRows(list.getAdapter());
        // Scrolling far past the end brings the last row into view, and that asks for the next
        // page. The list grows from 9 to 11, so the second page holds 2 items.
        list.scrollBy(0, 100000);
        waitForRows(list, 11);
        // The 2 announced rows are the 11 - 9 rows the second page added.
        assertEquals(2, announced[0]);
        // Position 10 is the last of the 11 rows; it must be bound before its title can appear
        // among the screen's texts.
        list.scrollToPosition(10);
        Screens.waitFor(() -> Screens.texts(home).contains("Open day for future students"));
    }

    @Test
    public void theHomeWidgetOpensAVideoNewsWhosePlayButtonOpensTheVideo() throws Exception {
        Path data = copyBackendData();
        // The copied homeInfo.json is replaced by one highlighted widget with destinyType "news".
        // It is written before startBackend, so Home's first load sees it.
        Files.write(data.resolve("homeInfo.json"), ("{\"secondaryOptions\": [], \"widgets\": {\"highlighted\": ["
                + "{\"id\": 21, \"keyName\": \"news\", \"name\": \"Campus news\", \"destinyType\": \"news\", \"layoutType\": \"full\"}]}}")
                .getBytes(StandardCharsets.UTF_8));
        startBackend(data);
        HomeActivity home = Screens.settled(startSignedIn("student"));
        Screens.waitFor(() -> Screens.texts(home).contains("Enrollment opens for the spring term"));
        RecyclerView widget = home.findViewById(R.id.rvWidgetItems);
        // Position 2 brings the video news card into the widget list, so it is bound and its title
        // can be found.
        widget.scrollToPosition(2);
        Screens.waitFor(() -> Screens.texts(home).contains("Campus radio: a week of interviews"));

        Screens.clickable(home.getWindow().getDecorView(), "Campus radio: a week of interviews").performClick();
        NewsVideoDetailActivity video = Screens.next(home, NewsVideoDetailActivity.class);
        // The related news under it leave out the news shown: 8 of the first 9
        RecyclerView related = video.findViewById(R.id.fmRelatedNews).findViewById(R.id.rvWidgetItems);
        // The news opened is left out of the related list, so its count is 8 rather than 9.
        Screens.waitFor(() -> related.getAdapter() != null && related.getAdapter().getItemCount() == 8);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // The play button starts an activity whose data is the video's address, as the assertion
        // below checks.
        video.findViewById(R.id.fabPlayNewVideo).performClick();
        assertEquals("http://127.0.0.1/video/radio.mp4", shadowOf(video).getNextStartedActivity().getDataString());
    }

    @Test
    public void aFailedPageShowsTheRetryPanelWhichReloadsTheList() throws Exception {
        Path data = copyBackendData();
        startBackend(data);
        HomeActivity home = Screens.settled(startSignedIn("student"));
        Path news = data.resolve("news.json");
        // news.json is moved away after Home has settled but before the tab is opened, so the
        // tab's load finds no news file and fails.
        Path saved = Files.move(news, data.resolve("news.saved"));

        home.findViewById(R.id.menu_custom).performClick();
        View retry = home.findViewById(R.id.newsFragment).findViewById(R.id.rlNoConnection);
        RecyclerView list = home.findViewById(R.id.rvNewsItems);
        Screens.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Both must hold: the list hidden and the retry panel shown in its place.
            return !list.isShown() && retry.isShown();
        });

        // The file is restored before the retry is tapped, so the reload finds the first page of 9
        // rows again.
        Files.move(saved, news);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        retry.performClick();
        waitForRows(list, 9);
        assertTrue(list.isShown());
    }

    @Test
    public void theNewsScreenRecreatedShowsOneList() throws Exception {
        HomeActivity home = Screens.settled(startSignedIn("student"));
        // A "news" destiny makes Home start NewsActivity. The started intent is then built by hand
        // and recreated once.
        NavigationManager.navigateToDestiny(home, new BaseItem("news", "Noticias", "news"));
        Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().recreate().get();
        // Exactly one NewsListFragment must remain after recreation; a second one would mean the
        // restored fragment and a newly added one both live.
        assertEquals(1, news.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsListFragment).count());
    }

    @Test
    public void aPushOpensTheNewsItemByIdAndItsShareCarriesIt() throws Exception {
        // Item 4 exists in the backend data; the detail fetches it by the id the push carries.
        NewsDetailActivity detail = startFromPush("news_private", "4");

        Screens.waitFor(() -> Screens.texts(detail).contains("New research grants announced"));
        // The content fades in first; the share draws the header from another thread
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The share opens a chooser, and the intent it wraps carries the item's title as its
        // subject.
        detail.findViewById(R.id.icShareNew).performClick();

        Screens.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("New research grants announced", sent.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void anUnknownIdClosesTheDetail() throws Exception {
        // No item has id 999, so the detail finishes itself instead of showing anything.
        NewsDetailActivity detail = startFromPush("news_private", "999");

        Screens.waitFor(detail::isFinishing);
    }

    /** Starts the app as a tapped push of the given target opens it, and returns the detail Home opens. */
    private NewsDetailActivity startFromPush(String target, String id) throws Exception {
        // A fresh copy of the backend data is used, and a token issued for "student" is saved
        // before start. This lets StartActivity go on to Home rather than to sign-in.
        startBackend(copyBackendData());
        net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs.getInstance().saveBackendToken(mBackend.issueToken("student"));
        // A launcher intent with the push's "target" and "target_id" extras stands for the tapped
        // push. Start hands over to Home, and Home opens the detail.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("target", target).putExtra("target_id", id);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        HomeActivity home = Screens.next(start, HomeActivity.class);
        return Screens.next(home, NewsDetailActivity.class);
    }
}
