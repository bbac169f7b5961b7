/*
 * Lazy-value factory for SessionManager, built from the shared storage, the application, a helper
 * over its base context and the shared device info.
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.functions.Function0;

public final class SessionManagerFactory extends LambdaBase implements Function0 {
    public static final SessionManagerFactory INSTANCE = new SessionManagerFactory(0);

    public SessionManagerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Application application = SdkFacade.application;
        // Reading storage first runs StorageFactory, which throws on its own if the application is
        // still null.
        PreferencesStore storage = (PreferencesStore) SdkFacade.storage.getValue();
        Application app = SdkFacade.application;
        if (app == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        return new SessionManager(storage, app, new AppContextHelper(app.getBaseContext()), (DeviceInfoHolder) SdkFacade.deviceInfo.getValue());
    }
}
