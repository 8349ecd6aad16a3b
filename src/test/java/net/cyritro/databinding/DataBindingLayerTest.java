/*
 * Checks under Robolectric that a layout inflated through DataBindingUtil gives a generated
 * binding that can be found again from its root view, and that setting the binding's size variable
 * resizes the icon. A themed host activity supplies the inflater's context, and a bare frame
 * supplies only the layout parameters.
 */
package net.cyritro.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import net.cyritro.R;
import net.cyritro.features.dashboard.activities.widgets.WidgetSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Inflates a data-binding layout through DataBindingUtil, as the widgets do, and reads it back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayerTest {

    /**
     * Minimal host whose only job is to be an AppCompat activity with the app theme, so the
     * layout's themed attributes resolve when it is inflated.
     */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme is set before super.onCreate because AppCompat checks the theme during
            // creation.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void inflatedBindingSizesItsIconFromTheBoundVariable() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // attachToRoot is false, so the parent only supplies layout params and the root stays
        // detached.
        ItemFullTextBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.item_full_text, parent, false);

        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        binding.setSize(WidgetSize.BIG);
        // Applies the new variable at once instead of on the next frame, so the layout params read
        // below already reflect BIG.
        binding.executePendingBindings();

        // getDimension returns float pixels, and the cast truncates them to the int form that
        // LayoutParams stores.
        int big = (int) activity.getResources().getDimension(R.dimen.bigWidget);
        assertEquals(big, binding.itemFullTextIcon.getLayoutParams().width);
        assertEquals(big, binding.itemFullTextIcon.getLayoutParams().height);
    }
}
