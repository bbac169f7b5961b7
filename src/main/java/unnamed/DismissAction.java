/*
 * Kotlin no-argument callback that dismisses the owner's dialog and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DismissAction extends LambdaBase implements Function0 {
    public final LongSnapshotExplanationLayoutManager owner;

    public DismissAction(LongSnapshotExplanationLayoutManager dialog) {
        // Arity 0 matches Function0.
        super(0);
        this.owner = dialog;
    }

    @Override
    public final Object invoke() {
        this.owner.dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
