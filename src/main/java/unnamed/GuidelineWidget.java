/*
 * Constraint-solver widget for a guideline: a zero-thickness line with a single anchor, horizontal
 * for orientation 0 (anchored by its top) and vertical for orientation 1 (anchored by its left).
 * addToSolver turns a begin margin, end margin or percent into equations against the parent's
 * start and end anchors, or pins a value set through setAnchorMargin. updateFromSolver then reads
 * the solved position back into mX or mY and stretches the line across the parent. setOrientation
 * keeps every anchor list pointing at the one anchor, and both the constructor and copy rely on
 * that.
 */
package unnamed;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.util.HashMap;

public final class GuidelineWidget extends ConstraintWidget {
    /**
     * -1 means unset for percent, beginMargin and endMargin. addToSolver uses the first one set, in the
     * order beginMargin, endMargin, percent.
     */
    public float percent = -1.0f;
    public int beginMargin = -1;
    public int endMargin = -1;
    public ConstraintAnchor anchor = this.mTop;
    public int orientation = 0;
    public boolean dirty;

    /**
     * Every anchor slot and the anchor list point at the one anchor, so the solver sees a single
     * connection point. It starts as mTop to match orientation 0.
     */
    public GuidelineWidget() {
        this.mAnchors.clear();
        this.mAnchors.add(this.anchor);
        int length = this.mListAnchors.length;
        for (int i = 0; i < length; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor.Type anchorType) {
        // Only anchors on the guideline's own axis answer: LEFT or RIGHT for a vertical line, TOP
        // or BOTTOM for a horizontal one. Every other type, and the other axis, returns null.
        switch (anchorType) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public final boolean isResolvedHorizontally() {
        // Reports resolved only while a value pinned through setAnchorMargin is waiting for
        // addToSolver, which clears dirty.
        return this.dirty;
    }

    @Override
    public final boolean isResolvedVertically() {
        return this.dirty;
    }

    @Override
    public final void copy(ConstraintWidget widget, HashMap<ConstraintWidget, ConstraintWidget> map) {
        super.copy(widget, map);
        // Throws ClassCastException unless the source is a GuidelineWidget; dirty is not copied.
        GuidelineWidget guideline = (GuidelineWidget) widget;
        this.percent = guideline.percent;
        this.beginMargin = guideline.beginMargin;
        this.endMargin = guideline.endMargin;
        // Goes through setOrientation so the anchor lists are rebuilt when the orientation
        // differs.
        setOrientation(guideline.orientation);
    }

    public final void setOrientation(int orientation) {
        // Returning early keeps the current anchor and its connections when nothing changes.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        // The old anchor is dropped from mAnchors and replaced in every slot, so getAnchor and the
        // solver see only the new axis.
        this.mAnchors.clear();
        if (this.orientation == 1) {
            this.anchor = this.mLeft;
        } else {
            this.anchor = this.mTop;
        }
        this.mAnchors.add(this.anchor);
        int length = this.mListAnchors.length;
        for (int i = 0; i < length; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    /**
     * Marks dirty so the next addToSolver pins the guideline at the anchor's value instead of solving from
     * margins or percent.
     */
    public final void setAnchorMargin(int margin) {
        this.anchor.setFinalValue(margin);
        this.dirty = true;
    }

    @Override
    public final void updateFromSolver(LinearSystem system, boolean optimize) {
        // Without a parent nothing is written back. The solved position goes to mX for orientation
        // 1 and to mY for orientation 0.
        if (this.mParent == null) {
            return;
        }
        ConstraintAnchor anchor = this.anchor;
        int position = system.getObjectVariableValue(anchor);
        if (this.orientation == 1) {
            this.mX = position;
            this.mY = 0;
            // A vertical line spans the parent's height with zero width; the horizontal case below
            // mirrors this with the parent's width.
            setHeight(this.mParent.getHeight());
            setWidth(0);
            return;
        }
        this.mX = 0;
        this.mY = position;
        setWidth(this.mParent.getWidth());
        setHeight(0);
    }

    @Override
    public final void addToSolver(LinearSystem system, boolean optimize) {
        // Throws ClassCastException if the parent is not a ConstraintWidgetContainer.
        ConstraintWidget container = (ConstraintWidgetContainer) this.mParent;
        // The cast lets null through, so a guideline with no parent adds nothing.
        if (container == null) {
            return;
        }
        // The defaults are the parent's left and right, the axis of a vertical guideline;
        // orientation 0 swaps them for top and bottom.
        ConstraintAnchor startAnchor = container.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor endAnchor = container.getAnchor(ConstraintAnchor.Type.RIGHT);
        boolean wraps = true;
        ConstraintWidget parent = this.mParent;
        // parentWraps is true when the parent wraps content along the guideline's axis: mListDimensionBehaviors[0] for
        // orientation 1, [1] for 0. Only then are the extra constraints added that keep the
        // guideline within the parent.
        boolean parentWraps = parent != null && parent.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        if (this.orientation == 0) {
            startAnchor = container.getAnchor(ConstraintAnchor.Type.TOP);
            endAnchor = container.getAnchor(ConstraintAnchor.Type.BOTTOM);
            ConstraintWidget verticalParent = this.mParent;
            if (verticalParent == null || verticalParent.mListDimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                wraps = false;
            }
            parentWraps = wraps;
        }
        // A pinned value wins over margins and percent, but only if the anchor really holds a
        // final value. dirty is cleared after one use, so later passes solve from margins or
        // percent again.
        if (this.dirty && this.anchor.hasFinalValue()) {
            SolverVariable guideVariable = system.createObjectVariable(this.anchor);
            system.addEquality(guideVariable, this.anchor.getFinalValue());
            // With beginMargin set, only the upper bound against the parent end is added; with
            // endMargin set, both bounds are added.
            if (this.beginMargin != -1) {
                if (parentWraps) {
                    system.addGreaterThan(system.createObjectVariable(endAnchor), guideVariable, 0, 5);
                }
            } else if (this.endMargin != -1 && parentWraps) {
                SolverVariable endVariable = system.createObjectVariable(endAnchor);
                system.addGreaterThan(guideVariable, system.createObjectVariable(startAnchor), 0, 5);
                system.addGreaterThan(endVariable, guideVariable, 0, 5);
            }
            this.dirty = false;
            return;
        }
        if (this.beginMargin != -1) {
            SolverVariable guideVariable = system.createObjectVariable(this.anchor);
            // guide = start + beginMargin at strength 8, above the strength-5 bounds. For example,
            // start 0 and margin 16 put the guide at 16.
            system.addEquality(guideVariable, system.createObjectVariable(startAnchor), this.beginMargin, 8);
            if (parentWraps) {
                system.addGreaterThan(system.createObjectVariable(endAnchor), guideVariable, 0, 5);
            }
        } else if (this.endMargin != -1) {
            SolverVariable guideVariable = system.createObjectVariable(this.anchor);
            SolverVariable endVariable = system.createObjectVariable(endAnchor);
            // guide = end - endMargin, so with end 800 and margin 16 the guide sits at 784.
            system.addEquality(guideVariable, endVariable, -this.endMargin, 8);
            if (parentWraps) {
                system.addGreaterThan(guideVariable, system.createObjectVariable(startAnchor), 0, 5);
                system.addGreaterThan(endVariable, guideVariable, 0, 5);
            }
        } else if (this.percent != -1.0f) {
            SolverVariable guideVariable = system.createObjectVariable(this.anchor);
            SolverVariable endVariable = system.createObjectVariable(endAnchor);
            float percent = this.percent;
            // The row reads -guide + percent * end = 0, so guide = percent * end; percent 0.5 with
            // end 800 gives 400. No bound rows are added on this path.
            ArrayRow row = system.createRow();
            row.variables.put(guideVariable, -1.0f);
            row.variables.put(endVariable, percent);
            system.addConstraint(row);
        }
    }
}
