/*
 * Turns on the push service in the app config (thirdPartyServices with twinpushActive and its app
 * id and token) so settings has a subscriptions row. It then checks the categories the backend
 * lists, toggles one, and confirms that a newly built screen reads the saved state back. row()
 * fetches the switch of the row at an adapter position.
 */
package net.cyritro.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.cyritro.R;
import net.cyritro.features.settings.activities.SettingsActivity;
import net.cyritro.features.settings.activities.subscribe.activities.mvvm.view.UserSubscriptionsActivity;
import net.cyritro.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The newsletter subscriptions that the settings' subscriptions row opens (with the push service on). */
@RunWith(RobolectricTestRunner.class)
public class UserSubscriptionsTest extends SettingsAppTest {

    private static SwitchCompat row(UserSubscriptionsActivity screen, int position) {
        RecyclerView rows = screen.findViewById(R.id.rvCategoriesItems);
        // The switch is looked up afresh on each call, so polling sees the view now bound to that
        // position.
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.switchCategorySubscribe);
    }

    @Test
    public void aCategoryToggledIsSavedByTheBackend() throws Exception {
        // The lambda builds the thirdPartyServices object that the subscriptions row needs.
        SettingsActivity settings = openSettings(app -> {
            JsonObject services = new JsonObject();
            services.addProperty("twinpushActive", true);
            JsonObject twinpush = new JsonObject();
            twinpush.addProperty("twinpushAppId", "campus-app");
            twinpush.addProperty("twinpushToken", "campus-token");
            services.add("twinpushService", twinpush);
            app.add("thirdPartyServices", services);
        });
        settings.findViewById(R.id.rlEditPerfilSubscribe).performClick();
        UserSubscriptionsActivity screen = Screens.next(settings, UserSubscriptionsActivity.class);
        Screens.waitFor(() -> Screens.texts(screen).contains("Deportes"));
        List<String> texts = Screens.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Noticias del campus", "Deportes", "Cultura y ocio")));
        // Start state from the backend's data: the first category subscribed, the second not.
        assertTrue(row(screen, 0).isChecked());
        assertFalse(row(screen, 1).isChecked());

        // The switch flips once the backend took the change
        row(screen, 1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        row(screen, 1).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Polled because the switch changes only after the backend's reply, not on the tap.
        Screens.waitFor(() -> row(screen, 1).isChecked());

        // A new screen from the same intent must load the saved choice from the backend, not from
        // the old screen's views.
        UserSubscriptionsActivity again = Robolectric.buildActivity(UserSubscriptionsActivity.class, screen.getIntent()).setup().get();
        Screens.waitFor(() -> Screens.texts(again).contains("Deportes"));
        assertTrue(row(again, 1).isChecked());
        // Still three categories: the toggle adds or drops no rows.
        assertEquals(3, ((RecyclerView) again.findViewById(R.id.rvCategoriesItems)).getAdapter().getItemCount());
    }
}
