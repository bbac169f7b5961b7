package unnamed;

import java.util.HashMap;

public final class GuidelineWidget extends tl0 {
    /**
     * -1 means unset for percent, beginMargin and endMargin. e() uses the first one set, in the
     * order beginMargin, endMargin, percent.
     */
    public float percent = -1.0f;
    public int beginMargin = -1;
    public int endMargin = -1;
    public kl0 anchor = this.L;
    /**
     * Orientation 0 uses anchor L, matched by TOP/BOTTOM. Orientation 1 uses anchor K, matched by
     * LEFT/RIGHT.
     */
    public int orientation = 0;
    public boolean dirty;

    /**
     * A guideline has one anchor: T holds only it, and every slot of S points to it.
     */
    public GuidelineWidget() {
        this.T.clear();
        this.T.add(this.anchor);
        int length = this.S.length;
        for (int i = 0; i < length; i++) {
            this.S[i] = this.anchor;
        }
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final kl0 m(kl0.b anchorType) {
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
    public final boolean E() {
        return this.dirty;
    }

    @Override
    public final boolean F() {
        return this.dirty;
    }

    @Override
    public final void j(tl0 widget, HashMap<tl0, tl0> map) {
        super.j(widget, map);
        GuidelineWidget guideline = (GuidelineWidget) widget;
        this.percent = guideline.percent;
        this.beginMargin = guideline.beginMargin;
        this.endMargin = guideline.endMargin;
        // Goes through setOrientation so the anchor lists are rebuilt for the copied orientation.
        setOrientation(guideline.orientation);
    }

    public final void setOrientation(int orientation) {
        // An unchanged orientation returns early, leaving the current anchor and lists as they
        // are.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.T.clear();
        if (this.orientation == 1) {
            this.anchor = this.K;
        } else {
            this.anchor = this.L;
        }
        this.T.add(this.anchor);
        int length = this.S.length;
        for (int i = 0; i < length; i++) {
            this.S[i] = this.anchor;
        }
    }

    /**
     * Marks dirty so the next e() pins the guideline at the anchor's value instead of solving from
     * margins or percent.
     */
    public final void setAnchorMargin(int margin) {
        this.anchor.l(margin);
        this.dirty = true;
    }

    @Override
    public final void U(aq3 system, boolean optimize) {
        // Without a parent nothing is written back. The solved position goes to b0 for orientation
        // 1 and to c0 for orientation 0.
        if (this.W == null) {
            return;
        }
        kl0 anchor = this.anchor;
        system.getClass();
        int position = aq3.n(anchor);
        if (this.orientation == 1) {
            this.b0 = position;
            this.c0 = 0;
            P(this.W.o());
            S(0);
            return;
        }
        this.b0 = 0;
        this.c0 = position;
        S(this.W.u());
        P(0);
    }

    @Override
    public final void e(aq3 system, boolean optimize) {
        // Throws ClassCastException if the parent is not a ul0.
        tl0 container = (ul0) this.W;
        if (container == null) {
            return;
        }
        kl0 startAnchor = container.m(kl0.b.LEFT);
        kl0 endAnchor = container.m(kl0.b.RIGHT);
        boolean wraps = true;
        tl0 parent = this.W;
        // parentWraps is true when the parent wraps content along the guideline's axis: V[0] for
        // orientation 1, V[1] for 0. Only then are the extra constraints added that keep the
        // guideline within the parent.
        boolean parentWraps = parent != null && parent.V[0] == tl0.b.WRAP_CONTENT;
        if (this.orientation == 0) {
            startAnchor = container.m(kl0.b.TOP);
            endAnchor = container.m(kl0.b.BOTTOM);
            tl0 verticalParent = this.W;
            if (verticalParent == null || verticalParent.V[1] != tl0.b.WRAP_CONTENT) {
                wraps = false;
            }
            parentWraps = wraps;
        }
        // Pinned path: fixes the variable to the anchor's value, adds the wrap constraints, and
        // clears dirty. It runs once per setAnchorMargin.
        if (this.dirty && this.anchor.c) {
            nx5 guideVariable = system.k(this.anchor);
            system.d(guideVariable, this.anchor.d());
            if (this.beginMargin != -1) {
                if (parentWraps) {
                    system.f(system.k(endAnchor), guideVariable, 0, 5);
                }
            } else if (this.endMargin != -1 && parentWraps) {
                nx5 endVariable = system.k(endAnchor);
                system.f(guideVariable, system.k(startAnchor), 0, 5);
                system.f(endVariable, guideVariable, 0, 5);
            }
            this.dirty = false;
            return;
        }
        if (this.beginMargin != -1) {
            nx5 guideVariable = system.k(this.anchor);
            system.e(guideVariable, system.k(startAnchor), this.beginMargin, 8);
            if (parentWraps) {
                system.f(system.k(endAnchor), guideVariable, 0, 5);
            }
        } else if (this.endMargin != -1) {
            nx5 guideVariable = system.k(this.anchor);
            nx5 endVariable = system.k(endAnchor);
            // Negated because endMargin is measured back from the end anchor.
            system.e(guideVariable, endVariable, -this.endMargin, 8);
            if (parentWraps) {
                system.f(guideVariable, system.k(startAnchor), 0, 5);
                system.f(endVariable, guideVariable, 0, 5);
            }
        } else if (this.percent != -1.0f) {
            nx5 guideVariable = system.k(this.anchor);
            nx5 endVariable = system.k(endAnchor);
            float percent = this.percent;
            // The row holds -1·guide + percent·end, placing the guide at percent of end. For
            // example, 0.25 with end 400 gives 100.
            hm row = system.l();
            row.d.j(guideVariable, -1.0f);
            row.d.j(endVariable, percent);
            system.c(row);
        }
    }
}
