/*
 * Builds a view model from four injected providers, choosing the type by kind: kind 0 yields a
 * FaqViewModel, and every other kind an AccountViewModel. The same four provider fields are cast
 * to different types per kind, so the caller must pass providers in the order the chosen kind
 * reads them; a mismatch fails with ClassCastException when get() is called.
 */
package unnamed;

import android.content.Context;

import fr.melvania.android.MelvaniaApplication;
import fr.melvania.android.model.TrackingViewModel_MembersInjector;
import fr.melvania.android.service.FaqService;
import fr.melvania.android.services.account.AccountService;

import javax.inject.Provider;

public final class DependencyProviderFactory implements TypedProvider {
    public final Provider applicationProvider;
    public final Provider dependencyProvider;
    public final Provider serviceProvider;
    public final Provider sessionProvider;
    public final int kind;

    /**
     * Each call pulls fresh values from the providers and builds a new view model; for example,
     * kind 3 falls to default and reads serviceProvider as an AccountService.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                FaqService faqService = (FaqService) serviceProvider.get();
                MelvaniaApplication melvaniaApplication = (MelvaniaApplication) applicationProvider.get();
                AppPreferences appPreferences = (AppPreferences) dependencyProvider.get();
                RemoteFeatureFlags remoteFeatureFlags = (RemoteFeatureFlags) sessionProvider.get();
                return new FaqViewModel(faqService, melvaniaApplication, appPreferences, remoteFeatureFlags);
            default:
                AccountService accountService = (AccountService) serviceProvider.get();
                RemoteFeatureFlags remoteFeatureFlags2 = (RemoteFeatureFlags) applicationProvider.get();
                AccountViewModel accountViewModel = new AccountViewModel(accountService, remoteFeatureFlags2);
                // The tracking service and context are assigned only after the constructor
                // returns.
                TrackingViewModel_MembersInjector.injectTrackingService(accountViewModel, (AnalyticsTracker) dependencyProvider.get());
                accountViewModel.context = (Context) sessionProvider.get();
                return accountViewModel;
        }
    }

    public DependencyProviderFactory(TypedProvider typedProvider, TypedProvider typedProvider2, TypedProvider typedProvider3, TypedProvider typedProvider4, int i) {
        this.kind = i;
        this.serviceProvider = typedProvider;
        this.applicationProvider = typedProvider2;
        this.dependencyProvider = typedProvider3;
        this.sessionProvider = typedProvider4;
    }
}
