// Stand-in for AndroidX Navigation's NavController under its short name d, as callers name it: walks a navigation graph, keeps the back stack and shows each
// fragment destination in its host, or starts an activity destination.
package androidx.navigation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class d {
    private final Context context;
    private NavGraph graph;
    final ArrayList<NavBackStackEntry> backStack = new ArrayList<>();
    private final List<NavController.OnDestinationChangedListener> listeners = new ArrayList<>();
    private NavInflater inflater;
    private NavController.FragmentHost fragmentHost;
    private Lifecycle.State hostState = Lifecycle.State.RESUMED;
    /** The navigator provider (navigatorProvider), under the short name callers use: this host's inflater needs none. */
    public final Object u = null;
    /**
     * The ids of destinations whose back stacks are saved, with the saved stacks' ids (backStackMap),
     * under the short name callers use: this host saves no back stack, so it stays empty.
     */
    public final java.util.Map<Integer, String> l = new java.util.LinkedHashMap<>();

    protected d(Context context) {
        this.context = context;
    }

    public void setFragmentHost(NavController.FragmentHost host) {
        this.fragmentHost = host;
    }

    public Context getContext() {
        return context;
    }

    private final NavigatorProvider navigatorProvider = new NavigatorProvider();

    public NavigatorProvider getNavigatorProvider() {
        return navigatorProvider;
    }

    public NavInflater getNavInflater() {
        if (inflater == null) {
            inflater = new NavInflater(context);
        }
        return inflater;
    }

    public NavGraph getGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    public void setGraph(int graphResId) {
        setGraph(getNavInflater().inflate(graphResId), null);
    }

    public void setGraph(int graphResId, Bundle startDestinationArgs) {
        setGraph(getNavInflater().inflate(graphResId), startDestinationArgs);
    }

    public void setGraph(NavGraph graph) {
        setGraph(graph, null);
    }

    public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
        while (!backStack.isEmpty()) {
            removeTop();
        }
        this.graph = graph;
        push(startOf(graph), startDestinationArgs, false);
    }

    public NavDestination getCurrentDestination() {
        NavBackStackEntry entry = getCurrentBackStackEntry();
        return entry == null ? null : entry.getDestination();
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public NavBackStackEntry getPreviousBackStackEntry() {
        return backStack.size() < 2 ? null : backStack.get(backStack.size() - 2);
    }

    public NavBackStackEntry getBackStackEntry(int destinationId) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            NavBackStackEntry e = backStack.get(i);
            if (e.getDestination().getId() == destinationId || graphHolds(destinationId, e)) {
                return e;
            }
        }
        throw new IllegalArgumentException("No destination with ID " + destinationId + " is on the NavController's back stack");
    }

    private boolean graphHolds(int graphId, NavBackStackEntry e) {
        for (NavGraph p = e.getDestination().getParent(); p != null; p = p.getParent()) {
            if (p.getId() == graphId) {
                return true;
            }
        }
        return false;
    }

    public void navigate(int resId) {
        navigate(resId, null, null);
    }

    public void navigate(int resId, Bundle args) {
        navigate(resId, args, null);
    }

    public void navigate(int resId, Bundle args, NavOptions navOptions) {
        navigate(resId, args, navOptions, null);
    }

    public void navigate(int resId, Bundle args, NavOptions navOptions, Object extras) {
        NavDestination current = backStack.isEmpty() ? graph : getCurrentDestination();
        if (current == null) {
            throw new IllegalStateException("No current destination");
        }
        NavAction action = current.getAction(resId);
        int destId = resId;
        Bundle combined = new Bundle();
        if (action != null) {
            destId = action.getDestinationId();
            if (navOptions == null) {
                navOptions = action.getNavOptions();
            }
            if (action.getDefaultArguments() != null) {
                combined.putAll(action.getDefaultArguments());
            }
        }
        if (args != null) {
            combined.putAll(args);
        }
        if (destId == 0 && navOptions != null && navOptions.getPopUpToId() != -1) {
            popBackStack(navOptions.getPopUpToId(), navOptions.isPopUpToInclusive());
            return;
        }
        NavDestination node = graph.findNode(destId);
        if (node == null) {
            throw new IllegalArgumentException("Navigation action/destination " + resourceName(resId)
                    + " cannot be found from the current destination " + current.getId());
        }
        if (navOptions != null && navOptions.getPopUpToId() != -1) {
            popUpTo(navOptions.getPopUpToId(), navOptions.isPopUpToInclusive());
        }
        NavDestination target = startOf(node);
        if (navOptions != null && navOptions.shouldLaunchSingleTop() && getCurrentDestination() != null
                && getCurrentDestination().getId() == target.getId()) {
            return;
        }
        push(target, combined, true);
    }

    public void navigate(NavDirections directions) {
        navigate(directions.getActionId(), directions.getArguments(), null);
    }

    public void navigate(NavDirections directions, NavOptions navOptions) {
        navigate(directions.getActionId(), directions.getArguments(), navOptions);
    }

    public boolean navigateUp() {
        return popBackStack();
    }

    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            if (!backStack.isEmpty()) {
                removeTop();
            }
            return false;
        }
        removeTop();
        showTop();
        return true;
    }

    public boolean popBackStack(int destinationId, boolean inclusive) {
        boolean popped = popUpTo(destinationId, inclusive);
        if (popped && !backStack.isEmpty()) {
            showTop();
        }
        return popped;
    }

    public void addOnDestinationChangedListener(NavController.OnDestinationChangedListener listener) {
        listeners.add(listener);
        NavBackStackEntry top = getCurrentBackStackEntry();
        if (top != null) {
            listener.onDestinationChanged((NavController) this, top.getDestination(), top.getArguments());
        }
    }

    public void removeOnDestinationChangedListener(NavController.OnDestinationChangedListener listener) {
        listeners.remove(listener);
    }

    private boolean popUpTo(int destinationId, boolean inclusive) {
        int index = -1;
        for (int i = backStack.size() - 1; i >= 0; i--) {
            NavBackStackEntry e = backStack.get(i);
            if (e.getDestination().getId() == destinationId || graphHolds(destinationId, e)) {
                index = i;
                if (e.getDestination().getId() == destinationId) {
                    break;
                }
            }
        }
        if (index < 0) {
            return false;
        }
        int keep = inclusive ? index : index + 1;
        if (inclusive && graphHolds(destinationId, backStack.get(index))) {
            while (keep > 0 && graphHolds(destinationId, backStack.get(keep - 1))) {
                keep--;
            }
        }
        boolean any = false;
        while (backStack.size() > keep) {
            removeTop();
            any = true;
        }
        return any;
    }

    private NavDestination startOf(NavDestination node) {
        while (node instanceof NavGraph) {
            NavGraph g = (NavGraph) node;
            NavDestination start = g.findNode(g.getStartDestinationId(), false);
            if (start == null) {
                throw new IllegalArgumentException("Start destination " + resourceName(g.getStartDestinationId()) + " not found in graph");
            }
            node = start;
        }
        return node;
    }

    private void push(NavDestination dest, Bundle args, boolean fromNavigate) {
        if ("activity".equals(dest.getNavigatorName())) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context, dest.getClassName()));
            if (args != null) {
                intent.putExtras(args);
            }
            context.startActivity(intent);
            return;
        }
        if (!dest.defaultArguments.isEmpty()) {
            Bundle merged = new Bundle(dest.defaultArguments);
            if (args != null) {
                merged.putAll(args);
            }
            args = merged;
        }
        NavBackStackEntry previous = getCurrentBackStackEntry();
        NavBackStackEntry entry = new NavBackStackEntry(dest, args);
        backStack.add(entry);
        if (previous != null) {
            previous.setMaxState(Lifecycle.State.CREATED);
        }
        show(entry);
    }

    /**
     * Pops the entry, which must be the top of the back stack; with saveState, its state goes first
     * in savedState. (Short name w, as the back stack's pop handler calls it.)
     */
    public void w(NavBackStackEntry entry, boolean saveState, kotlin.collections.ArrayDeque<NavBackStackEntryState> savedState) {
        if (getCurrentBackStackEntry() != entry) {
            throw new IllegalStateException("Attempted to pop " + entry.getDestination() + ", which is not the top of the back stack");
        }
        if (saveState) {
            savedState.addFirst(new NavBackStackEntryState(entry));
        }
        removeTop();
    }

    private void removeTop() {
        NavBackStackEntry top = backStack.remove(backStack.size() - 1);
        if (fragmentHost != null) {
            fragmentHost.hide(top);
        }
        top.setMaxState(Lifecycle.State.DESTROYED);
        top.getViewModelStore().clear();
    }

    private void showTop() {
        show(getCurrentBackStackEntry());
    }

    private void show(NavBackStackEntry entry) {
        if (fragmentHost != null) {
            fragmentHost.show(entry);
        }
        entry.setMaxState(hostState);
        for (NavController.OnDestinationChangedListener l : new ArrayList<>(listeners)) {
            l.onDestinationChanged((NavController) this, entry.getDestination(), entry.getArguments());
        }
    }

    public void setHostState(Lifecycle.State state) {
        hostState = state;
        NavBackStackEntry top = getCurrentBackStackEntry();
        if (top != null) {
            top.setMaxState(state);
        }
    }

    private String resourceName(int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }

    // The short names that some callers use.

    /** getGraph(). */
    public NavGraph k() {
        return getGraph();
    }

    /** navigate(resId, args, navOptions, extras). */
    public void o(int resId, Bundle args, NavOptions navOptions, Object extras) {
        navigate(resId, args, navOptions, extras);
    }

    /** popBackStack(). */
    public boolean r() {
        return popBackStack();
    }

    /** navigate(directions). */
    public void p(NavDirections directions) {
        navigate(directions);
    }

    /** navigateUp(). */
    public boolean s() {
        return navigateUp();
    }

    /**
     * OnDestinationChangedListener under its short name, as callers implement it: told of the controller
     * and the new destination (a); registered through b or addOnDestinationChangedListener.
     */
    public interface b extends NavController.OnDestinationChangedListener {
        void a(d controller, j destination);

        @Override
        default void onDestinationChanged(NavController controller, NavDestination destination, android.os.Bundle arguments) {
            a(controller, destination);
        }
    }

    /** addOnDestinationChangedListener(listener). */
    public void b(NavController.OnDestinationChangedListener listener) {
        addOnDestinationChangedListener(listener);
    }

    /** getPreviousBackStackEntry(). */
    public NavBackStackEntry m() {
        return getPreviousBackStackEntry();
    }

    /** getCurrentBackStackEntry(). */
    public NavBackStackEntry h() {
        return getCurrentBackStackEntry();
    }
}
