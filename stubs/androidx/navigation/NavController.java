// Stands in for androidx.navigation.NavController of AndroidX Navigation
// (androidx.navigation:navigation-runtime), which Maven Central does not serve.
package androidx.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Moves between the fragment destinations of a navigation graph inside one container. The graph
 * is read from its XML resource: each <fragment> gives a destination id and class, each
 * <action> an id and the destination it leads to, from its fragment or from anywhere when it
 * sits at the graph's top level.
 */
public final class NavController {

    private final Context mContext;
    private final FragmentManager mFragmentManager;
    private final int mContainerId;

    // Destination id to fragment class name.
    private final Map<Integer, String> mDestinations = new HashMap<>();
    // Destination id (0 for the graph's top level) to its actions, action id to target id.
    private final Map<Integer, Map<Integer, Integer>> mActions = new HashMap<>();
    private final Deque<Integer> mBackStack = new ArrayDeque<>();
    private int mStartDestination;

    public NavController(Context context, FragmentManager fragmentManager, int containerId) {
        mContext = context;
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
    }

    /**
     * Reads the graph and shows its start destination.
     */
    public void setGraph(int graphResId) {
        mDestinations.clear();
        mActions.clear();
        mBackStack.clear();
        try (XmlResourceParser parser = mContext.getResources().getXml(graphResId)) {
            int destination = 0;
            int depth = 0;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    depth++;
                    if ("navigation".equals(parser.getName()) && depth == 1) {
                        mStartDestination = attributeResource(parser, "startDestination");
                    } else if ("fragment".equals(parser.getName())) {
                        destination = attributeResource(parser, "id");
                        mDestinations.put(destination, attributeString(parser, "name"));
                    } else if ("action".equals(parser.getName())) {
                        int from = depth == 2 ? 0 : destination;
                        mActions.computeIfAbsent(from, k -> new HashMap<>())
                                .put(attributeResource(parser, "id"), attributeResource(parser, "destination"));
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    depth--;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + graphResId, e);
        }
        show(mStartDestination, null, false);
    }

    /**
     * Follows an action of the current destination or of the graph, or goes straight to a
     * destination id. The new destination goes on the back stack.
     */
    public void navigate(int resId) {
        navigate(resId, null);
    }

    public void navigate(int resId, Bundle args) {
        Integer current = mBackStack.peek();
        Integer target = null;
        if (current != null && mActions.containsKey(current)) {
            target = mActions.get(current).get(resId);
        }
        if (target == null && mActions.containsKey(0)) {
            target = mActions.get(0).get(resId);
        }
        if (target == null && mDestinations.containsKey(resId)) {
            target = resId;
        }
        if (target == null) {
            throw new IllegalArgumentException("Navigation action/destination "
                    + mContext.getResources().getResourceName(resId)
                    + " cannot be found from the current destination " + current);
        }
        show(target, args, true);
    }

    /**
     * Goes back to the previous destination; false when already at the start.
     */
    public boolean popBackStack() {
        if (mBackStack.size() < 2) {
            return false;
        }
        mBackStack.pop();
        mFragmentManager.popBackStack();
        return true;
    }

    private void show(int destination, Bundle args, boolean addToBackStack) {
        String className = mDestinations.get(destination);
        if (className == null) {
            throw new IllegalArgumentException("No destination " + destination + " in the graph");
        }
        Fragment fragment = mFragmentManager.getFragmentFactory()
                .instantiate(mContext.getClassLoader(), className);
        fragment.setArguments(args);
        FragmentTransaction transaction = mFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .replace(mContainerId, fragment)
                .setPrimaryNavigationFragment(fragment);
        if (addToBackStack) {
            transaction.addToBackStack(String.valueOf(destination));
        }
        transaction.commit();
        mBackStack.push(destination);
    }

    // Attributes are matched by name, whatever namespace aapt gave them.
    private static int attributeResource(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private static String attributeString(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }
}
