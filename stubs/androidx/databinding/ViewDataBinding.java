// Stand-in for AndroidX data binding (androidx.databinding.ViewDataBinding): holds a layout's views,
// found by mapBindings from their "binding_N" tags and the ids that a binding lists, and runs the
// binding's executeBindings when a rebind is requested.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends BaseObservable {
    protected final View mRoot;
    protected final Object bindingComponent;
    private boolean rebindRequested;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = bindingComponent;
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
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
        mRoot.post(() -> {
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
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /**
     * Puts each view tagged "binding_N" (or listed in viewsWithIds) at its index; a child view tagged
     * "layout/NAME_0" that the binding lists as an include of the view at index (a ViewGroup) gets the
     * included layout's own binding, made by the app's mapper, at the include's index.
     */
    protected static void mapBindings(Object bindingComponent, View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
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
        // A fragment container's children are its fragments' views, bound by their own layouts.
        if (view instanceof ViewGroup && !(view instanceof androidx.fragment.app.FragmentContainerView)) {
            ViewGroup group = (ViewGroup) view;
            IncludedLayouts included = includes != null && index >= 0 && index < includes.layouts.length ? includes : null;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (included != null && included.layouts[index] != null && bindInclude(bindingComponent, child, bindings,
                        included.layouts[index], included.indexes[index], included.layoutIds[index])) {
                    continue;
                }
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static DataBinderMapperImpl includeMapper;

    /** Binds child as the included layout that its "layout/NAME_0" tag names, if it is one of layouts. */
    private static boolean bindInclude(Object bindingComponent, View child, Object[] bindings, String[] layouts,
            int[] indexes, int[] layoutIds) {
        Object tag = child.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return false;
        }
        String name = ((String) tag).substring("layout/".length());
        int end = name.lastIndexOf('_');
        if (end > 0) {
            name = name.substring(0, end);
        }
        for (int k = 0; k < layouts.length; k++) {
            if (layouts[k].equals(name) && indexes[k] < bindings.length && bindings[indexes[k]] == null) {
                if (includeMapper == null) {
                    includeMapper = new DataBinderMapperImpl();
                }
                bindings[indexes[k]] = includeMapper.getDataBinder(bindingComponent, child, layoutIds[k]);
                return true;
            }
        }
        return false;
    }

    /** The layouts that a layout includes; mapBindings binds them through the app's mapper. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] includeLayouts, int[] includeIndexes, int[] includeLayoutIds) {
            layouts[index] = includeLayouts;
            indexes[index] = includeIndexes;
            layoutIds[index] = includeLayoutIds;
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

    private boolean inLiveDataRegisterObserver;
    private final java.util.Map<Integer, androidx.lifecycle.LiveData<?>> liveDataFields = new java.util.HashMap<>();
    private final java.util.Map<Integer, androidx.lifecycle.Observer<Object>> liveDataObservers = new java.util.HashMap<>();

    /**
     * updateLiveDataRegistration: observes the LiveData of a local field with the lifecycle owner
     * (none without an owner, as data binding does); a change marks the field through onFieldChange
     * and asks for a rebind. Returns whether the registration changed.
     */
    @SuppressWarnings("unchecked")
    protected boolean updateLiveDataRegistration(int localFieldId, androidx.lifecycle.LiveData<?> liveData) {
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
                // The value that observing delivers at once is the one being bound; only later
                // changes ask for a rebind, as in the library.
                if (!inLiveDataRegisterObserver && onFieldChange(localFieldId, liveData, 0)) {
                    requestRebind();
                }
            };
            liveDataFields.put(localFieldId, liveData);
            liveDataObservers.put(localFieldId, observer);
            inLiveDataRegisterObserver = true;
            try {
                ((androidx.lifecycle.LiveData<Object>) liveData).observe(lifecycleOwner, observer);
            } finally {
                inLiveDataRegisterObserver = false;
            }
        }
        return true;
    }

    // Added for the app's mapper and bindings.

    /** The binding that includes this one (the app's mapper and the including bindings set it). */
    public ViewDataBinding mContainingBinding;

    /** Build.VERSION.SDK_INT as data binding keeps it. */
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    public static int getBuildSdkInt() {
        return SDK_INT;
    }

    /** The library's safeUnbox: null reads as the type's zero. */
    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    protected static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    protected static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    protected static double safeUnbox(Double value) {
        return value == null ? 0d : value;
    }

    protected static char safeUnbox(Character value) {
        return value == null ? '\u0000' : value;
    }

    // Added for the app's bindings.

    private final java.util.Map<Integer, Observable> observableFields = new java.util.HashMap<>();
    private final java.util.Map<Integer, Observable.OnPropertyChangedCallback> observableCallbacks = new java.util.HashMap<>();

    /**
     * updateRegistration: observes a local field that is an Observable; a property change marks the field
     * through onFieldChange and asks for a rebind. A value that is no Observable is not observed.
     * Returns whether the registration changed.
     */
    protected boolean updateRegistration(int localFieldId, Object observable) {
        Observable old = observableFields.get(localFieldId);
        if (old == observable) {
            return false;
        }
        if (old != null) {
            old.removeOnPropertyChangedCallback(observableCallbacks.remove(localFieldId));
            observableFields.remove(localFieldId);
        }
        if (observable instanceof Observable) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (onFieldChange(localFieldId, sender, propertyId)) {
                        requestRebind();
                    }
                }
            };
            observableFields.put(localFieldId, (Observable) observable);
            observableCallbacks.put(localFieldId, callback);
            ((Observable) observable).addOnPropertyChangedCallback(callback);
        }
        return true;
    }

    /** The color of a resource, in the theme of the view's context. */
    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }
}
