/*
 * Provides one shared, stateless Callable whose call yields null to whoever submits it or waits on
 * it.
 */
package unnamed;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class EmptyLoggerCallable implements Callable {
    public static final EmptyLoggerCallable INSTANCE = new EmptyLoggerCallable();

    @Override
    public final Object call() {
        // Only reads the shared logger; there is no result.
        GmsLogger logger = MobileVisionBase.e;
        return null;
    }

}
