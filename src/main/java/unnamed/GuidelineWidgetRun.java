/*
 * Layout-solver run that places a guideline widget along one axis relative to its parent.
 * addDependencies links the run to the parent's start or end node on that axis, chosen by the
 * margins, and makes the widget's own start and end nodes depend on it. applyDimension then
 * resolves a percentage position, and applyPosition copies the resolved value into the widget's x
 * or y. invalidate clears the run so it can be solved again.
 */
package unnamed;

public final class GuidelineWidgetRun extends WidgetRunBase {
    @Override // unnamed.WidgetRunBase
    public final void addDependencies() {
        ConstraintWidget constraintWidget = this.widget;
        int beginMargin = ((GuidelineWidget) constraintWidget).beginMargin;
        int endMargin = ((GuidelineWidget) constraintWidget).endMargin;
        WidgetRun widgetRun = this.run;
        // Orientation 1 uses the horizontal runs and later writes x; any other value uses the
        // vertical runs and writes y.
        if (((GuidelineWidget) constraintWidget).orientation == 1) {
            // A margin of -1 means unset, and the begin margin wins when both are set. An end
            // margin is stored negated because it is measured back from the parent's end. With
            // neither margin set, the run is delegated and later resolved as a fraction of the
            // parent's end.
            if (beginMargin != -1) {
                widgetRun.targets.add(constraintWidget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependencies.add(widgetRun);
                widgetRun.margin = beginMargin;
            } else if (endMargin != -1) {
                widgetRun.targets.add(constraintWidget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(widgetRun);
                widgetRun.margin = -endMargin;
            } else {
                widgetRun.delegated = true;
                widgetRun.targets.add(constraintWidget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(widgetRun);
            }
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
            return;
        }
        if (beginMargin != -1) {
            widgetRun.targets.add(constraintWidget.parent.verticalRun.start);
            this.widget.parent.verticalRun.start.dependencies.add(widgetRun);
            widgetRun.margin = beginMargin;
        } else if (endMargin != -1) {
            widgetRun.targets.add(constraintWidget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(widgetRun);
            widgetRun.margin = -endMargin;
        } else {
            widgetRun.delegated = true;
            widgetRun.targets.add(constraintWidget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependencies.add(widgetRun);
        }
        addDependency(this.widget.verticalRun.start);
        addDependency(this.widget.verticalRun.end);
    }

    @Override // unnamed.WidgetRunBase
    public final boolean canResolveIndependently() {
        return false;
    }

    public GuidelineWidgetRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    @Override // unnamed.WidgetRunBase
    public final void applyDimension(LayoutContext layoutContext) {
        WidgetRun widgetRun = this.run;
        // Does nothing until the run's inputs are ready, and nothing again once it is resolved.
        if (widgetRun.readyToSolve) {
            if (widgetRun.resolved) {
                return;
            }
            // The first target is the parent anchor added by addDependencies. Example: a target
            // value of 402 and percent 0.25 give 100.5, plus 0.5 is 101.0, so the cast yields 101;
            // the added 0.5 rounds non-negative results to the nearest integer.
            WidgetRun target = (WidgetRun) widgetRun.targets.get(0);
            this.run.resolve((int) ((target.value * ((GuidelineWidget) this.widget).percent) + 0.5f));
        }
    }

    @Override // unnamed.WidgetRunBase
    public final void applyPosition() {
        ConstraintWidget constraintWidget = this.widget;
        if (((GuidelineWidget) constraintWidget).orientation == 1) {
            constraintWidget.x = this.run.value;
        } else {
            constraintWidget.y = this.run.value;
        }
    }

    @Override // unnamed.WidgetRunBase
    public final void invalidate() {
        this.run.clear();
    }

    /**
     * Links both ways: the given run becomes a dependency of this run, and this run becomes a
     * target of the given run.
     */
    public final void addDependency(WidgetRun widgetRun) {
        WidgetRun ownRun = this.run;
        ownRun.dependencies.add(widgetRun);
        widgetRun.targets.add(ownRun);
    }
}
