// Stands in for androidx.navigation.fragment.NavHostFragment of AndroidX Navigation Fragment
// (androidx.navigation:navigation-fragment), which Maven Central does not serve.
package androidx.navigation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

/**
 * A fragment whose child fragments are the destinations of one navigation graph.
 */
public class NavHostFragment extends Fragment {

    private static final String KEY_GRAPH_ID = "android-support-nav:fragment:graphId";

    private NavController mNavController;
    private int mContainerId;

    public static NavHostFragment create(int graphResId) {
        NavHostFragment fragment = new NavHostFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_GRAPH_ID, graphResId);
        fragment.setArguments(args);
        return fragment;
    }

    public NavController getNavController() {
        if (mNavController == null) {
            throw new IllegalStateException("NavController is not available before onCreate()");
        }
        return mNavController;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The destinations go in this fragment's own view, which takes its id when it has one.
        mContainerId = getId() != 0 ? getId() : View.generateViewId();
        mNavController = new NavController(requireContext(), getChildFragmentManager(), mContainerId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(mContainerId);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A restored host already has its destinations back from the fragment manager.
        int graphId = getArguments() != null ? getArguments().getInt(KEY_GRAPH_ID) : 0;
        if (savedInstanceState == null && graphId != 0) {
            mNavController.setGraph(graphId);
        }
    }

    /**
     * The controller of the nearest NavHostFragment around the fragment: itself, a parent, or the
     * primary navigation fragment of the manager that holds it.
     */
    public static NavController findNavController(Fragment fragment) {
        for (Fragment f = fragment; f != null; f = f.getParentFragment()) {
            if (f instanceof NavHostFragment) {
                return ((NavHostFragment) f).getNavController();
            }
            FragmentManager manager = f.isAdded() ? f.getParentFragmentManager() : null;
            Fragment primary = manager != null ? manager.getPrimaryNavigationFragment() : null;
            if (primary instanceof NavHostFragment) {
                return ((NavHostFragment) primary).getNavController();
            }
        }
        throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
    }
}
