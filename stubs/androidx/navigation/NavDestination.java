// Stand-in for AndroidX Navigation: one destination of a navigation graph with its actions.
package androidx.navigation;

import android.util.SparseArray;

public class NavDestination extends j {
    private int id;
    private CharSequence label;
    String className;
    String kind;
    NavGraph parent;
    private final SparseArray<NavAction> actions = new SparseArray<>();
    /** The graph's default argument values (only @null is read), added to each navigation's own. */
    final android.os.Bundle defaultArguments = new android.os.Bundle();

    public NavDestination(String kind) {
        this.kind = kind;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        this.h = id;
    }

    public CharSequence getLabel() {
        return label;
    }

    public void setLabel(CharSequence label) {
        this.label = label;
    }

    public String getClassName() {
        return className;
    }

    public String getNavigatorName() {
        return kind;
    }

    public NavGraph getParent() {
        return parent;
    }

    public void putAction(int actionId, NavAction action) {
        actions.put(actionId, action);
    }

    /** putAction, under the short name callers use. */
    public void u(int actionId, NavAction action) {
        putAction(actionId, action);
    }

    /** getAction, under the short name callers use. */
    public NavAction p(int actionId) {
        return getAction(actionId);
    }

    public NavAction getAction(int actionId) {
        NavAction action = actions.get(actionId);
        if (action == null && parent != null) {
            return parent.getAction(actionId);
        }
        return action;
    }
}
