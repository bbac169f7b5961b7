// Stand-in for AndroidX Fragment: keeps a host's fragments, moves them with the host's state,
// runs transactions at once and keeps their back stack.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity host;
    final Fragment parent;
    final List<Fragment> added = new ArrayList<>();
    final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    private final List<OnBackStackChangedListener> backStackListeners = new ArrayList<>();
    private final List<FragmentOnAttachListener> attachListeners = new ArrayList<>();
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private boolean executing;
    int curState = Fragment.INITIALIZING;
    private Fragment primaryNavigationFragment;
    private FragmentFactory fragmentFactory = new FragmentFactory();

    public FragmentFactory getFragmentFactory() {
        return fragmentFactory;
    }

    public void setFragmentFactory(FragmentFactory factory) {
        fragmentFactory = factory;
    }

    public FragmentManager() {
        this(null, null);
    }

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
        if (parent != null) {
            curState = parent.state;
        }
    }

    static final java.util.Map<View, Fragment> VIEW_FRAGMENTS = new java.util.WeakHashMap<>();

    /** The fragment whose view holds the given view. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F findFragment(View view) {
        for (View v = view; v != null; ) {
            Fragment fragment = VIEW_FRAGMENTS.get(v);
            if (fragment != null) {
                return (F) fragment;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        throw new IllegalStateException("View " + view + " does not have a Fragment set");
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment f = added.get(i);
            if (f.containerId == id) {
                return f;
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment f = added.get(i);
            if (tag != null && tag.equals(f.tag)) {
                return f;
            }
        }
        return null;
    }

    public Fragment getPrimaryNavigationFragment() {
        return primaryNavigationFragment;
    }

    void setPrimaryNavigationFragment(Fragment fragment) {
        primaryNavigationFragment = fragment;
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    public void addFragmentOnAttachListener(FragmentOnAttachListener listener) {
        attachListeners.add(listener);
    }

    public void removeFragmentOnAttachListener(FragmentOnAttachListener listener) {
        attachListeners.remove(listener);
    }

    public void addOnBackStackChangedListener(OnBackStackChangedListener listener) {
        backStackListeners.add(listener);
    }

    public void removeOnBackStackChangedListener(OnBackStackChangedListener listener) {
        backStackListeners.remove(listener);
    }

    public boolean executePendingTransactions() {
        boolean any = !pending.isEmpty();
        run(null);
        return any;
    }

    public void popBackStack() {
        popBackStackImmediate();
    }

    public boolean popBackStackImmediate() {
        if (backStack.isEmpty()) {
            return false;
        }
        FragmentTransaction last = backStack.remove(backStack.size() - 1);
        run(() -> last.revert());
        notifyBackStack();
        return true;
    }

    public boolean isDestroyed() {
        return curState == Fragment.INITIALIZING && host != null && host.isDestroyed();
    }

    public boolean isStateSaved() {
        return false;
    }

    void enqueue(FragmentTransaction transaction) {
        run(() -> {
            transaction.apply();
            if (transaction.addToBackStack) {
                backStack.add(transaction);
                notifyBackStack();
            }
        });
    }

    // Runs work at once; work queued while other work runs waits for it to end.
    private void run(Runnable work) {
        if (work != null) {
            pending.add(work);
        }
        if (executing) {
            return;
        }
        executing = true;
        try {
            while (!pending.isEmpty()) {
                pending.poll().run();
            }
        } finally {
            executing = false;
        }
    }

    private void notifyBackStack() {
        for (OnBackStackChangedListener l : new ArrayList<>(backStackListeners)) {
            l.onBackStackChanged();
        }
    }

    void addFragment(Fragment fragment) {
        if (!added.contains(fragment)) {
            added.add(fragment);
        }
        fragment.removing = false;
        moveToState(fragment, curState);
    }

    void detachFragment(Fragment fragment) {
        added.remove(fragment);
        if (fragment.state > Fragment.CREATED) {
            moveToState(fragment, Fragment.CREATED);
        }
    }

    void removeFragment(Fragment fragment) {
        added.remove(fragment);
        fragment.removing = true;
        moveToState(fragment, Fragment.INITIALIZING);
        if (primaryNavigationFragment == fragment) {
            primaryNavigationFragment = null;
        }
    }

    void dispatchState(int state) {
        curState = state;
        for (Fragment f : new ArrayList<>(added)) {
            moveToState(f, state);
        }
    }

    private ViewGroup findContainer(Fragment fragment) {
        if (fragment.containerId == 0) {
            return null;
        }
        View root = parent != null ? parent.getView() : host.getWindow().getDecorView();
        if (root == null) {
            return null;
        }
        View v = root.findViewById(fragment.containerId);
        return v instanceof ViewGroup ? (ViewGroup) v : null;
    }

    void moveToState(Fragment f, int target) {
        if (target >= Fragment.VIEW_CREATED && f.state < Fragment.VIEW_CREATED
                && f.containerId != 0 && findContainer(f) == null) {
            // No container to hold the view yet.
            target = Math.min(target, Fragment.CREATED);
        }
        while (f.state < target) {
            switch (f.state) {
                case Fragment.INITIALIZING:
                    f.performAttach(host, this, parent);
                    for (FragmentOnAttachListener l : new ArrayList<>(attachListeners)) {
                        l.onAttachFragment(this, f);
                    }
                    break;
                case Fragment.ATTACHED: f.performCreate(); break;
                case Fragment.CREATED: f.performCreateView(findContainer(f)); break;
                case Fragment.VIEW_CREATED: f.performStart(); break;
                case Fragment.STARTED: f.performResume(); break;
                default: return;
            }
        }
        while (f.state > target) {
            switch (f.state) {
                case Fragment.RESUMED: f.performPause(); break;
                case Fragment.STARTED: f.performStop(); break;
                case Fragment.VIEW_CREATED: f.performDestroyView(); break;
                case Fragment.CREATED: f.performDestroy(); break;
                case Fragment.ATTACHED: f.performDetach(); break;
                default: return;
            }
        }
    }

    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }

    // popBackStack under its inner name.
    public void U() {
        popBackStack();
    }

    // getBackStackEntryCount under its inner name.
    public int J() {
        return getBackStackEntryCount();
    }

    // getBackStackEntryAt under its inner name: the entry's name is the one given to addToBackStack.
    public BackStackEntry I(int index) {
        final String entryName = backStack.get(index).name;
        return () -> entryName;
    }

    // findFragmentByTag under its inner name.
    public Fragment E(String tag) {
        return findFragmentByTag(tag);
    }

    public interface BackStackEntry {
        String getName();
    }

    // findFragmentById under its inner name.
    public Fragment D(int id) {
        return findFragmentById(id);
    }

    // isParentAdded under its inner name: a child manager counts while its parent fragment, and each
    // one above it, is added.
    public boolean P() {
        return parent == null || (parent.isAdded() && parent.getParentFragmentManager().P());
    }

    // dispatchConfigurationChanged under its inner name: each added fragment is told of the new
    // configuration, and with recursive its child fragments too.
    public void i(boolean recursive, android.content.res.Configuration newConfig) {
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.onConfigurationChanged(newConfig);
            if (recursive) {
                fragment.getChildFragmentManager().i(true, newConfig);
            }
        }
    }

    // dispatchLowMemory under its inner name: each added fragment is told that memory is low, and
    // with recursive its child fragments too.
    public void m(boolean recursive) {
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.onLowMemory();
            if (recursive) {
                fragment.getChildFragmentManager().m(true);
            }
        }
    }
}
