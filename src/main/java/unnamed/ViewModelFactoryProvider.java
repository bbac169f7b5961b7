/*
 * Creates a new AdvantageOverviewContentViewModel on each get() from four providers: the
 * application, two advantage services and app preferences. Every provider's get() is called at
 * that moment, so whether instances are shared depends on those providers. A provider that throws
 * stops the view model from being created.
 */
package unnamed;

import android.app.Application;

import fr.melvania.android.services.advantage.CpayAdvantageService;
import fr.melvania.android.services.advantage.PublicCpayAdvantageService;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements TypedProvider {
    public final Provider<Application> applicationProvider;
    public final Provider<CpayAdvantageService> advantageServiceProvider;
    public final Provider<PublicCpayAdvantageService> publicAdvantageServiceProvider;
    public final Provider<AppPreferences> preferencesProvider;

    /**
     * The TypedProvider arguments are assigned directly to Provider fields, which compiles only
     * because TypedProvider is a Provider subtype.
     */
    public ViewModelFactoryProvider(TypedProvider applicationProvider, TypedProvider advantageServiceProvider,
            TypedProvider publicAdvantageServiceProvider, TypedProvider preferencesProvider) {
        this.applicationProvider = applicationProvider;
        this.advantageServiceProvider = advantageServiceProvider;
        this.publicAdvantageServiceProvider = publicAdvantageServiceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are resolved in constructor-argument order before the constructor runs.
        Application application = this.applicationProvider.get();
        CpayAdvantageService advantageService = this.advantageServiceProvider.get();
        PublicCpayAdvantageService publicAdvantageService = this.publicAdvantageServiceProvider.get();
        AppPreferences preferences = this.preferencesProvider.get();
        return new AdvantageOverviewContentViewModel(application, advantageService, publicAdvantageService, preferences);
    }
}
