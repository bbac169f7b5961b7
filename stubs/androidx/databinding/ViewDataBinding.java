// Stand-in for AndroidX data binding (androidx.databinding.ViewDataBinding): holds a layout's views,
// found by mapBindings from their "binding_N" tags and the ids that a binding lists, and runs the
// binding's executeBindings when a rebind is requested.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;
    protected final Object bindingComponent;
    private boolean rebindRequested;

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        this.root = root;
        this.bindingComponent = bindingComponent;
    }

    public View getRoot() {
        return root;
    }

    protected void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void requestRebind() {
        if (rebindRequested) {
            return;
        }
        rebindRequested = true;
        root.post(() -> {
            rebindRequested = false;
            executePendingBindings();
        });
    }

    public void executePendingBindings() {
        executeBindings();
    }

    public void unbind() {
    }

    /** The views of a layout, by index: the root tagged "layout/..." is 0, a view tagged "binding_N" is N, others by their id in viewsWithIds. */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** The layouts that a layout includes; data binding's include handling is not stood in for. */
    public static class IncludedLayouts {
        public IncludedLayouts(int size) {
        }
    }

    private androidx.lifecycle.LifecycleOwner lifecycleOwner;

    /** The owner whose lifecycle the binding's LiveData observers follow. */
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    // The short names that generated bindings use.

    /** executeBindings() under the short name b. */
    public void b() {
    }

    /** hasPendingBindings() under the short name f. */
    public boolean f() {
        return false;
    }

    /** invalidateAll() under the short name h. */
    public void h() {
        invalidateAll();
    }

    /** onFieldChange under the short name k, with the callers' order of arguments. */
    public boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** requestRebind() under the short name m. */
    protected void m() {
        requestRebind();
    }

    /** mapBindings(...) under the short name j. */
    protected static Object[] j(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    private final java.util.Map<Integer, androidx.lifecycle.LiveData<?>> liveDataFields = new java.util.HashMap<>();
    private final java.util.Map<Integer, androidx.lifecycle.Observer<Object>> liveDataObservers = new java.util.HashMap<>();

    /**
     * updateLiveDataRegistration under the short name r: observes the LiveData of a local field with
     * the lifecycle owner (none without an owner, as data binding does); a change marks the field
     * through k and asks for a rebind. Returns whether the registration changed.
     */
    @SuppressWarnings("unchecked")
    protected boolean r(int localFieldId, androidx.lifecycle.LiveData<?> liveData) {
        androidx.lifecycle.LiveData<?> old = liveDataFields.get(localFieldId);
        if (old == liveData) {
            return false;
        }
        if (old != null) {
            ((androidx.lifecycle.LiveData<Object>) old).removeObserver(liveDataObservers.remove(localFieldId));
            liveDataFields.remove(localFieldId);
        }
        if (liveData != null && lifecycleOwner != null) {
            androidx.lifecycle.Observer<Object> observer = value -> {
                if (k(localFieldId, 0, liveData)) {
                    requestRebind();
                }
            };
            liveDataFields.put(localFieldId, liveData);
            liveDataObservers.put(localFieldId, observer);
            ((androidx.lifecycle.LiveData<Object>) liveData).observe(lifecycleOwner, observer);
        }
        return true;
    }

    /** safeUnbox(Boolean) under the short name o: null reads as false. */
    protected static boolean o(Boolean value) {
        return value != null && value;
    }
}
