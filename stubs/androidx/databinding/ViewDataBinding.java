// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry here serves:
// a binding maps the views of its layout by their binding tags and ids, and re-runs its bindings when asked.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;

    /**
     * The field count is ignored in this stub, while the library sizes its field-observer array
     * from it. So nothing here calls onFieldChange when an observed field changes.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this((DataBindingComponent) bindingComponent, root, localFieldCount);
    }

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Only stored in this stub; the library also observes the owner's lifecycle and passes the
     * owner on to bound LiveData.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Layouts of this app declare no variables: no variable is set. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Unlike the library, this stub neither hands the call to a containing binding nor guards
     * against re-entry while bindings are running.
     */
    public void executePendingBindings() {
        mPendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Posts to the main handler whatever the lifecycle owner's state. The library skips the rebind
     * while the owner is not started, and on current platforms it waits for a frame callback
     * instead of a plain post.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        MAIN.post(this::executePendingBindings);
    }

    public void unbind() {
        mRoot.setTag(androidx.databinding.library.R.id.dataBinding, null);
    }

    protected void setRootTag(View view) {
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(androidx.databinding.library.R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /** Public here: fragments and adapters of the app call it directly, not through a generated inflate(). */
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The root of a single-root layout is binding 0, whatever its tag.
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true, 0);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true, -1);
        }
        return bindings;
    }

    /** The index that a binding tag ("layout/name_N" on a root, "binding_N" inside) gives, or -1. */
    private static int tagIndex(Object tag, boolean isRoot) {
        if (!(tag instanceof String)) {
            return -1;
        }
        String text = (String) tag;
        String digits;
        if (isRoot && text.startsWith("layout")) {
            digits = text.substring(text.lastIndexOf('_') + 1);
        } else if (text.startsWith("binding_")) {
            digits = text.substring("binding_".length());
        } else {
            return -1;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot, int rootIndex) {
        if (getBinding(view) != null) {
            return;
        }
        int index = rootIndex >= 0 ? rootIndex : tagIndex(view.getTag(), isRoot);
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int includeSet = index >= 0 && includes != null ? index : -1;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includeSet >= 0 && includes.bind(bindingComponent, child, includeSet, bindings)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false, -1);
        }
    }

    /** The layouts included with a binding of their own, by the index of the view that includes them. */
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

        boolean bind(DataBindingComponent component, View child, int parentIndex, Object[] bindings) {
            if (layouts[parentIndex] == null || !(child.getTag() instanceof String)) {
                return false;
            }
            String tag = (String) child.getTag();
            for (int i = 0; i < layouts[parentIndex].length; i++) {
                if (tag.startsWith(layouts[parentIndex][i] + "_") || tag.equals(layouts[parentIndex][i] + "_0")) {
                    bindings[indexes[parentIndex][i]] = DataBindingUtil.bind(component, child, layoutIds[parentIndex][i]);
                    return true;
                }
            }
            return false;
        }
    }
}
