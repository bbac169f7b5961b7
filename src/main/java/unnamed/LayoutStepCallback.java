/*
 * Callback with prepare, execute and finish steps; prepare receives the ConstraintWidget.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface LayoutStepCallback {
    void execute();

    void finish();

    void prepare(ConstraintWidget constraintWidget);
}
