/*
 * Singleton zero-argument function that builds a fresh ScreenViewState(0) on each call;
 * WebViewAnalyticsFactory uses it as a lazy initializer, so each factory makes one state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenViewStateProvider extends Lambda implements Function0 {
    public static final ScreenViewStateProvider INSTANCE = new ScreenViewStateProvider(0);

    @Override
    public final Object invoke() {
        return new ScreenViewState(0);
    }

    public ScreenViewStateProvider(int i) {
        super(i);
    }
}
