/*
 * Lazy-value factory that builds a PreferencesStore over SdkFacade.application, and throws
 * Kotlin's uninitialized-property exception when no application has been set.
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.functions.Function0;

public final class StorageFactory extends LambdaBase implements Function0 {
    public static final StorageFactory INSTANCE = new StorageFactory(0);

    public StorageFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Application application = SdkFacade.application;
        if (application == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        return new PreferencesStore(application);
    }
}
