// Stand-in for AndroidX Navigation: a destination holding other destinations and a start.
package androidx.navigation;

import android.util.SparseArray;

public class NavGraph extends NavDestination {
    final SparseArray<NavDestination> nodes = new SparseArray<>();
    /** The start destination's id (startDestinationId), under the short name callers use. */
    public int l;

    public NavGraph() {
        super("navigation");
    }

    public void addDestination(NavDestination node) {
        nodes.put(node.getId(), node);
        node.parent = this;
    }

    /** Registers a destination of a nested graph under an id of this graph, leaving its parent. */
    public void put(int id, NavDestination node) {
        nodes.put(id, node);
    }

    /** Moves every destination of the other graph into this one (navigation-common's addAll). */
    public void addAll(NavGraph other) {
        for (int i = 0; i < other.nodes.size(); i++) {
            addDestination(other.nodes.valueAt(i));
        }
        other.nodes.clear();
    }

    public NavDestination findNode(int id) {
        return findNode(id, true);
    }

    public NavDestination findNode(int id, boolean searchParents) {
        if (getId() == id) {
            return this;
        }
        NavDestination node = nodes.get(id);
        if (node != null) {
            return node;
        }
        for (int i = 0; i < nodes.size(); i++) {
            NavDestination child = nodes.valueAt(i);
            if (child instanceof NavGraph) {
                NavDestination found = ((NavGraph) child).findNode(id, false);
                if (found != null) {
                    return found;
                }
            }
        }
        if (searchParents && parent != null) {
            return parent.findNode(id);
        }
        return null;
    }

    // The short names that some callers use.

    /** findNode(id, searchParents). */
    public NavDestination y(int id, boolean searchParents) {
        return findNode(id, searchParents);
    }

    /** addDestination(node). */
    public void w(NavDestination node) {
        addDestination(node);
    }

    public int getStartDestinationId() {
        return l;
    }

    public int getStartDestination() {
        return l;
    }

    public void setStartDestination(int id) {
        l = id;
    }
}
