package net.cyritro.features.promotions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.promotions.activities.mvvm.view.PromotionsActivity;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The promotions screen Home's toolbar item opens: its list, chips, carousel and super promotion. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest extends AppTest {

    /** The clickable view that holds the given text. */
    static View clickable(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the promotions from Home's toolbar item, once the list of all shows. */
    static PromotionsActivity openPromotions(HomeActivity home) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shadowOf(home).clickMenuItem(R.id.menu_promos);
        PromotionsActivity promotions = Screens.next(home, PromotionsActivity.class);
        RecyclerView list = promotions.findViewById(R.id.rvAllPromos);
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return promotions;
    }

    @Test
    public void theToolbarItemOpensThePromotionsWhoseChipsFilterTheList() throws Exception {
        PromotionsActivity promotions = openPromotions(startSignedIn("student"));
        RecyclerView list = promotions.findViewById(R.id.rvAllPromos);

        clickable(promotions.getWindow().getDecorView(), "Travel").performClick();

        Screens.waitFor(() -> list.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Screens.texts(list).contains("Weekend flights discount"));
        assertFalse(Screens.texts(list).contains("Museum season ticket"));
    }
}
