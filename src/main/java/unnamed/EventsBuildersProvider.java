/*
 * Singleton zero-argument Kotlin function that returns the shared SessionReplay instance on every
 * call; WebViewAnalyticsFactory passes it to WebViewEventHandler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventsBuildersProvider extends Lambda implements Function0 {
    public static final EventsBuildersProvider INSTANCE = new EventsBuildersProvider(0);

    @Override
    public final Object invoke() {
        return SessionReplay.INSTANCE;
    }

    public EventsBuildersProvider(int i) {
        super(i);
    }
}
