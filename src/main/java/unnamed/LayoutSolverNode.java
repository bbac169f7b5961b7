/*
 * Mutable record of a constraint-layout widget's position, size, baseline and resolved flag, with
 * an optional sizes array, two counters and a list of children.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class LayoutSolverNode {
	public int top;
	public int left;
	public int height;
	public int width;
	public int baseline;
	public boolean resolved;
	public ConstraintWidget owner;
	public int[] sizes;
	public int count;
	public int index;
	public final ArrayList children;

	public LayoutSolverNode() {
		super();
		sizes = null;
		count = 0;
		index = 0;
		children = new ArrayList();
	}
}
