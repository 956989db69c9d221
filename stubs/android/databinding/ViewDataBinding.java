// Stands in for the data binding runtime's ViewDataBinding (not served here): maps a bound layout's
// views into slots, tags the root with its binding, keeps included bindings and reruns bindings.
package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BindingComponent;
import unnamed.DataBindingUtil;

public abstract class ViewDataBinding {

    private final View root;
    private ViewDataBinding containingBinding;
    private boolean pendingRebind;

    /**
     * The binding component and local field count are ignored here; the data binding library keeps
     * the component and sizes its field observers from the count.
     */
    protected ViewDataBinding(BindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Executes the pending bindings. */
    public abstract void executeBindings();

    /** Invalidates all bindings. */
    public abstract void invalidateAll();

    /** Whether bindings are pending. */
    public abstract boolean hasPendingBindings();

    /** Asks for a rebind on the main thread; an included binding asks the one that holds it. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // A plain main-thread Handler runs the rebind here, where the library uses Choreographer
        // frame callbacks on API 16 and above.
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                pendingRebind = false;
            }
            if (hasPendingBindings()) {
                executeBindings();
            }
        });
    }

    protected void setRootTag(View view) {
        // The binding is stored as the view's plain tag here, replacing any tag it had, unlike the
        // library, which keeps it under its own keyed tag; getBinding reads the plain tag to
        // match.
        view.setTag(this);
    }

    protected void setContainedBinding(ViewDataBinding include) {
        if (include != null) {
            include.containingBinding = this;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding include) {
        if (include != null && include.hasPendingBindings()) {
            include.executeBindings();
        }
    }

    public static ViewDataBinding getBinding(View view) {
        return view != null && view.getTag() instanceof ViewDataBinding ? (ViewDataBinding) view.getTag() : null;
    }

    /**
     * Slot 0 is the root (tag "layout/name_0"), views tagged "binding_N" go to slot N, views whose id
     * is in viewsWithIds to its slot, and each include's root is bound through the mapper into its slot.
     */
    protected static Object[] mapBindings(BindingComponent bindingComponent, View root, int count, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(BindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String && ((isRoot && ((String) tag).startsWith("layout"))
                || ((String) tag).startsWith("binding_"))) {
            index = Integer.parseInt(((String) tag).substring(((String) tag).lastIndexOf('_') + 1));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] layouts = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int layoutIndex = layouts == null ? -1 : includeIndex(layouts, child.getTag());
            if (layoutIndex >= 0) {
                bindings[includes.indexes[index][layoutIndex]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][layoutIndex]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int includeIndex(String[] layouts, Object tag) {
        if (tag instanceof String && ((String) tag).startsWith("layout/") && ((String) tag).endsWith("_0")) {
            String name = ((String) tag).substring("layout/".length(), ((String) tag).length() - 2);
            for (int k = 0; k < layouts.length; k++) {
                if (name.equals(layouts[k])) {
                    return k;
                }
            }
        }
        return -1;
    }

    /** The layouts included under each slot: their names, the slots they bind into and their ids. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int count) {
            layouts = new String[count][];
            indexes = new int[count][];
            layoutIds = new int[count][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
