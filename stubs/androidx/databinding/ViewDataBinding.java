// Stands in for androidx.databinding.ViewDataBinding of the androidx data-binding runtime
// (androidx.databinding:databinding-runtime), which Maven Central does not serve. Besides the
// library's constructor it has one that takes the same arguments in the order the app's bases
// pass them.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the generated binding classes. It finds the layout's views by tag and id
 * (mapBindings), and runs the subclass's executeBindings on the main thread after a change asks for
 * a rebind.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    // A view tagged "binding_3" goes to slot 3.
    private static final String BINDING_TAG_PREFIX = "binding_";
    // Layout roots are tagged "layout/<name>_0", or "layout-<qualifier>/<name>_0" for other folders.
    private static final String LAYOUT_TAG_PREFIX = "layout";

    private final View mRoot;

    // Rebinds are posted here, so a burst of changes is bound once on the main thread.
    private final Handler mUIThreadHandler;
    private final Runnable mRebindRunnable;
    private boolean mPendingRebind = false;
    private boolean mIsExecutingPendingBindings;

    // Set on a binding of an included layout; its rebinds then go through the including one.
    private ViewDataBinding mContainingBinding;

    // While the owner is not started, rebinds wait for its ON_START.
    private LifecycleOwner mLifecycleOwner;
    private DefaultLifecycleObserver mOnStartListener;

    // A root not in a window yet is bound when it is attached.
    private final View.OnAttachStateChangeListener mRootAttachedListener =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    mRebindRunnable.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    /**
     * The component must be a DataBindingComponent or null. No local fields are observed here, as
     * no binding of this app registers one, so localFieldCount is not kept.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
        mUIThreadHandler = new Handler(Looper.getMainLooper());
        mRebindRunnable = new Runnable() {
            @Override
            public void run() {
                synchronized (ViewDataBinding.this) {
                    mPendingRebind = false;
                }
                if (!mRoot.isAttachedToWindow()) {
                    mRoot.removeOnAttachStateChangeListener(mRootAttachedListener);
                    mRoot.addOnAttachStateChangeListener(mRootAttachedListener);
                    return;
                }
                executePendingBindings();
            }
        };
    }

    /** Same as (bindingComponent, root, localFieldCount), in the order the app's bases call it. */
    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this(bindingComponent, root, localFieldCount);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object component) {
        if (component == null) {
            return null;
        }
        if (!(component instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must"
                    + " be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) component;
    }

    /** The root view of the layout, tagged with this binding. */
    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View v) {
        if (v != null) {
            return (ViewDataBinding) v.getTag(androidx.databinding.library.R.id.dataBinding);
        }
        return null;
    }

    /** Marks every expression dirty and asks for a rebind. */
    public abstract void invalidateAll();

    /** Whether some change has not been bound to the views yet. */
    public abstract boolean hasPendingBindings();

    /** Sets the variable with this BR id; false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Writes the dirty expressions to the views. Subclasses override it. */
    protected void executeBindings() {
    }

    /**
     * Tells whether a change of an observed local field needs a rebind. Nothing calls it yet, as
     * no binding of this app observes a local field.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Binds the pending changes now; an included binding binds through the one that includes it. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        // A change made while binding is bound in the next pass.
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Lets an including binding run the pending bindings of an included one. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Makes this binding include that one, which then rebinds through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Posts one rebind to the main thread, unless one is already waiting. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        final LifecycleOwner owner = mLifecycleOwner;
        if (owner != null
                && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /** Holds rebinds while the owner is not started, and binds what waited when it starts. */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new DefaultLifecycleObserver() {
                    @Override
                    public void onStart(@NonNull LifecycleOwner owner) {
                        executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /** Inflates layoutId and returns its binding, made with this component. */
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /** The binding of a root view inflated from layoutId, made through the app's mapper. */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    /**
     * Collects the layout's views into numBindings slots: the root by the number in its
     * "layout/..._N" tag, other views by their "binding_N" tag or through viewsWithIds by id, and
     * each data-binding include as the binding of its root, found inside the view of the slot that
     * includes it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        // A view that already has its own binding belongs to that binding, with all below it.
        if (getBinding(view) != null) {
            return;
        }
        final Object tagObj = view.getTag();
        final String tag = tagObj instanceof String ? (String) tagObj : null;
        // The slot of this view when it was found by tag, -1 otherwise.
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            slot = parseTrailingInt(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            slot = parseTrailingInt(tag, BINDING_TAG_PREFIX.length());
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                final int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        final ViewGroup viewGroup = (ViewGroup) view;
        // Only a view found by tag can hold includes, listed under its slot.
        final String[] includedNames = includes != null && slot >= 0 ? includes.layouts[slot] : null;
        // Includes are matched in the order they were listed, so two includes of the same layout
        // go to their own slots.
        int nextInclude = 0;
        final int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = viewGroup.getChildAt(i);
            if (includedNames != null) {
                final int include = findInclude(child.getTag(), includedNames, nextInclude);
                if (include >= 0) {
                    nextInclude = include + 1;
                    bindings[includes.indexes[slot][include]] = DataBindingUtil.bind(bindingComponent,
                            child, includes.layoutIds[slot][include]);
                    continue;
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    // The position in names, from start on, of the layout whose root carries this tag, or -1.
    private static int findInclude(Object tagObj, String[] names, int start) {
        if (!(tagObj instanceof String)) {
            return -1;
        }
        final String tag = (String) tagObj;
        final int slash = tag.indexOf('/');
        if (!tag.startsWith(LAYOUT_TAG_PREFIX) || !tag.endsWith("_0") || slash <= 0) {
            return -1;
        }
        final String name = tag.substring(slash + 1, tag.length() - 2);
        for (int i = start; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    // The number that runs from start to the end of the tag, or -1 if the rest is not all digits.
    private static int parseTrailingInt(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            final char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /**
     * The includes of a layout, per slot of the view that holds them: each included layout's name,
     * the slot its binding goes to, and its layout id.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
