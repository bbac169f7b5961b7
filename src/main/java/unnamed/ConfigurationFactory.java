/*
 * Lazy-value factory that builds the ConfigurationLoader over the shared PreferencesStore. Reading
 * storage runs StorageFactory on first use, so SdkFacade.application must already be set.
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.functions.Function0;

public final class ConfigurationFactory extends LambdaBase implements Function0 {
    public static final ConfigurationFactory INSTANCE = new ConfigurationFactory(0);

    public ConfigurationFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        Application application = SdkFacade.application;
        PreferencesStore storage = (PreferencesStore) SdkFacade.storage.getValue();
        return new ConfigurationLoader(storage);
    }
}
