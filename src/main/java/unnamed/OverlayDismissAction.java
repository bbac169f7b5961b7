/*
 * Zero-argument Kotlin function that, when invoked, hides the view returned by the captured
 * overlay's d() and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OverlayDismissAction extends Lambda implements NoArgFunction {
    public final com.solraren.android.analytics.internal.features.clientmode.ui.overlay.a_2 overlay;

    public OverlayDismissAction(com.solraren.android.analytics.internal.features.clientmode.ui.overlay.a_2 overlay) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.overlay = overlay;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        ViewVisibility.hide(this.overlay.d());
        return Unit.INSTANCE;
    }
}
