// Stands in for androidx.navigation.Navigation of AndroidX Navigation
// (androidx.navigation:navigation-runtime), which Maven Central does not serve.
package androidx.navigation;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

public final class Navigation {

    private Navigation() {
    }

    /** The controller of the navigation host around the fragment the view belongs to. */
    public static NavController findNavController(View view) {
        return NavHostFragment.findNavController(FragmentManager.findFragment(view));
    }
}
