/*
 * Groups constraint-layout widgets under one parent widget. Reset empties the child list before
 * the parent's own reset. Clearing solver variables cascades to every direct child, and
 * propagateUpdate walks nested groups depth first.
 */
package unnamed;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class CompositeNode extends ConstraintWidget {

    /**
     * Children are plain widgets; only those that are themselves CompositeNode take part in
     * propagateUpdate.
     */
    public ArrayList<ConstraintWidget> children = new ArrayList<ConstraintWidget>();

    @Override
    public void reset() {
        // Children are dropped here, not reset one by one; any child that is still referenced
        // elsewhere keeps its own state.
        children.clear();
        super.reset();
    }

    @Override
    public final void resetSolverVariables(Cache m) {
        super.resetSolverVariables(m);
        int num = children.size();
        for (int i = 0; i < num; i++) {
            ConstraintWidget w = children.get(i);
            w.resetSolverVariables(m);
        }
    }

    /**
     * Propagate changes to the child nodes, updating them if needed
     */
    public void propagateUpdate() {
        // The field is initialised at construction, so this guard only matters if it is later set
        // to null.
        if (children == null) {
            return;
        }
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            // Only CompositeNode children are visited, and the method does nothing else, so leaf
            // widgets are passed over.
            if (widget instanceof CompositeNode) {
                CompositeNode compositeNode = (CompositeNode) widget;
                compositeNode.propagateUpdate();
            }
        }
    }
}
