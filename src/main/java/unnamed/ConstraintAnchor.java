/*
 * Models one side, center or baseline point of a ConstraintWidget and its link to an anchor on
 * another widget. connect checks the pair through isValidConnection unless forced, stores the
 * target and offsets, and adds this anchor to the target's dependents set. reset removes that
 * entry and clears all link state. getOffset and getMargin give the distances for a linked anchor,
 * createSolverVariable prepares its solver variable, and addDependents passes the owners of
 * anchors that point here to WidgetUtils.addToList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConstraintAnchor {
    /**
     * Anchors whose target is this one. The set is created on the first connect to this anchor,
     * and reset sets it back to null once it is empty, so null and empty both mean none.
     */
    public HashSet<ConstraintAnchor> dependents = null;
    public boolean hasMargin;
    public int margin;
    public int offset = 0;
    /**
     * Integer.MIN_VALUE means no gone offset was given, and getOffset then falls back to offset.
     */
    public int goneOffset = Integer.MIN_VALUE;
    public final ConstraintWidget owner;
    public SolverVariable solverVariable;
    public ConstraintAnchor target;
    public final ConstraintAnchor.AnchorType type;

    public enum AnchorType {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y
    }

    public ConstraintAnchor(ConstraintWidget constraintWidget, ConstraintAnchor.AnchorType anchorType) {
        this.owner = constraintWidget;
        this.type = anchorType;
    }

    /**
     * Connects with no gone offset, and only if isValidConnection accepts the pair.
     */
    public final void connect(ConstraintAnchor constraintAnchor, int i) {
        connect(constraintAnchor, i, Integer.MIN_VALUE, false);
    }

    /**
     * A null anchor clears the link through reset and still returns true. z skips the type check,
     * so a forced link may join any two anchor types. i becomes the normal offset and i2 the
     * offset used while the target's owner is gone.
     */
    public final boolean connect(ConstraintAnchor constraintAnchor, int i, int i2, boolean z) {
        if (constraintAnchor == null) {
            reset();
            return true;
        }
        if (!z && !isValidConnection(constraintAnchor)) {
            return false;
        }
        this.target = constraintAnchor;
        if (constraintAnchor.dependents == null) {
            constraintAnchor.dependents = new HashSet<>();
        }
        HashSet<ConstraintAnchor> hashSet = this.target.dependents;
        if (hashSet != null) {
            hashSet.add(this);
        }
        this.offset = i;
        this.goneOffset = i2;
        return true;
    }

    /**
     * Passes each dependent's owning widget to WidgetUtils.addToList with the same i, list and
     * system, so widgets linked to this anchor get queued as well.
     */
    public final void addDependents(int i, LinearSystem linearSystem, ArrayList arrayList) {
        HashSet<ConstraintAnchor> hashSet = this.dependents;
        if (hashSet != null) {
            for (ConstraintAnchor dependent : hashSet) {
                WidgetUtils.addToList(dependent.owner, i, arrayList, linearSystem);
            }
        }
    }

    /**
     * Returns 0 until setMargin is called, and again after reset, whatever value margin holds.
     */
    public final int getMargin() {
        if (!this.hasMargin) {
            return 0;
        }
        return this.margin;
    }

    // Uses the gone offset when the target's owner is gone.
    public final int getOffset() {
        // A gone owner (visibility 8) contributes no distance at all, even if a gone offset is
        // set.
        if (this.owner.visibility == 8) {
            return 0;
        }
        int i = this.goneOffset;
        if (i != Integer.MIN_VALUE) {
            ConstraintAnchor constraintAnchor = this.target;
            // Example: offset 16 and goneOffset 4 give 4 while the target's owner has visibility
            // 8, and 16 otherwise.
            if (constraintAnchor != null && constraintAnchor.owner.visibility == 8) {
                return i;
            }
        }
        return this.offset;
    }

    /**
     * Returns the anchor on the opposite side of the same owner: LEFT gives right, TOP gives
     * bottom, and the reverse. Center, baseline and NONE anchors have no opposite and return null.
     */
    public final ConstraintAnchor getTarget() {
        switch (this.type) {
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:
            case CENTER:
            case NONE:
                return null;
            case LEFT:
                return this.owner.rightAnchor;
            case TOP:
                return this.owner.bottomAnchor;
            case RIGHT:
                return this.owner.leftAnchor;
            case BOTTOM:
                return this.owner.topAnchor;
            default:
                throw new AssertionError(this.type.name());
        }
    }

    /**
     * True when at least one anchor pointing here has its own opposite-side anchor linked as well.
     */
    public final boolean hasConnectedDependents() {
        HashSet<ConstraintAnchor> hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        for (ConstraintAnchor dependent : hashSet) {
            if (dependent.getTarget().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * Rules: the same type matches, but BASELINE to BASELINE needs both owners to have a baseline.
     * LEFT and RIGHT match each other, and TOP and BOTTOM match each other. Example: LEFT to TOP
     * is rejected.
     */
    public final boolean isValidConnection(ConstraintAnchor constraintAnchor) {
        if (constraintAnchor == null) {
            return false;
        }
        ConstraintAnchor.AnchorType anchorType2 = constraintAnchor.type;
        ConstraintAnchor.AnchorType anchorType3 = this.type;
        if (anchorType2 == anchorType3) {
            if (anchorType3 != ConstraintAnchor.AnchorType.BASELINE) {
                return true;
            }
            ConstraintWidget constraintWidget = constraintAnchor.owner;
            return constraintWidget.hasBaseline && this.owner.hasBaseline;
        }
        switch (anchorType3) {
            case CENTER:
                return (anchorType2 == ConstraintAnchor.AnchorType.BASELINE || anchorType2 == ConstraintAnchor.AnchorType.CENTER_X || anchorType2 == ConstraintAnchor.AnchorType.CENTER_Y) ? false : true;
            case LEFT:
            case RIGHT:
                boolean z = anchorType2 == ConstraintAnchor.AnchorType.LEFT || anchorType2 == ConstraintAnchor.AnchorType.RIGHT;
                ConstraintWidget constraintWidget2 = constraintAnchor.owner;
                // A guideline owner also accepts CENTER_X from a horizontal side, because that is
                // the point where a guideline is anchored.
                return constraintWidget2 instanceof GuidelineWidget ? z || anchorType2 == ConstraintAnchor.AnchorType.CENTER_X : z;
            case TOP:
            case BOTTOM:
                boolean z2 = anchorType2 == ConstraintAnchor.AnchorType.TOP || anchorType2 == ConstraintAnchor.AnchorType.BOTTOM;
                ConstraintWidget constraintWidget3 = constraintAnchor.owner;
                return constraintWidget3 instanceof GuidelineWidget ? z2 || anchorType2 == ConstraintAnchor.AnchorType.CENTER_Y : z2;
            case BASELINE:
                // BASELINE reaches here only with a different target type, so it accepts anything
                // except a horizontal side.
                return (anchorType2 == ConstraintAnchor.AnchorType.LEFT || anchorType2 == ConstraintAnchor.AnchorType.RIGHT) ? false : true;
            case CENTER_X:
            case CENTER_Y:
            // These types match only their own type, which was handled above.
            case NONE:
                return false;
            default:
                throw new AssertionError(anchorType3.name());
        }
    }

    /**
     * Takes this anchor out of the old target's dependents and drops that set once it is empty.
     * All offsets and the margin go back to their unset values.
     */
    public final void reset() {
        ConstraintAnchor constraintAnchor = this.target;
        if (constraintAnchor != null) {
            HashSet<ConstraintAnchor> hashSet = constraintAnchor.dependents;
            if (hashSet != null) {
                hashSet.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.offset = 0;
        this.goneOffset = Integer.MIN_VALUE;
        this.hasMargin = false;
        this.margin = 0;
    }

    /**
     * Reuses the existing variable by resetting it, and only creates a new UNRESTRICTED variable
     * the first time.
     */
    public final void createSolverVariable() {
        SolverVariable solverVariable = this.solverVariable;
        if (solverVariable == null) {
            this.solverVariable = new SolverVariable(SolverVariable.Type.UNRESTRICTED);
        } else {
            solverVariable.reset();
        }
    }

    public final void setMargin(int i) {
        this.margin = i;
        this.hasMargin = true;
    }

    @Override
    public final String toString() {
        // Example output: "button:LEFT", built from the owner's debug name and the anchor type.
        return this.owner.debugName + ":" + this.type.toString();
    }
}
