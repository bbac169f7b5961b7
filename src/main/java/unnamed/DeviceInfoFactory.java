/*
 * Lazy-value factory for DeviceInfoHolder. It needs SdkFacade.application to be set and throws
 * Kotlin's uninitialized-property exception when it is null.
 */
package unnamed;

import android.app.Application;
import android.util.DisplayMetrics;

import kotlin.jvm.functions.Function0;

public final class DeviceInfoFactory extends LambdaBase implements Function0 {
    public static final DeviceInfoFactory INSTANCE = new DeviceInfoFactory(0);

    public DeviceInfoFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Application application = SdkFacade.application;
        if (application == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        // The DisplayMetrics is passed in newly constructed, and nothing here fills it.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The network-info provider is created from the same application that the holder receives.
        return new DeviceInfoHolder(application, displayMetrics, CollectionUtils2.createNetworkInfoProvider(application));
    }
}
