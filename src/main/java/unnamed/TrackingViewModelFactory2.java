/*
 * Provider that builds a new PinCodeViewModel on each get. It constructs the view model from the
 * application and the PIN service, then fills in the tracking service, the error converter and the
 * preferences from their own providers, in that order, before returning it.
 */
package unnamed;

import android.app.Application;

import fr.melvania.android.model.ThalesErrorConverter;
import fr.melvania.android.model.TrackingViewModel_MembersInjector;
import fr.melvania.android.services.PinByAppService;

import javax.inject.Provider;

public final class TrackingViewModelFactory2 implements TypedProvider {
    public final Provider<Application> applicationProvider;
    public final Provider<ThalesErrorConverter> errorConverterProvider;
    public final Provider<PinByAppService> pinServiceProvider;
    public final Provider<AppPreferences> sessionProvider;
    public final Provider<AnalyticsTracker> trackingServiceProvider;

    /**
     * The parameters all share one type, so their position alone decides the role: application,
     * PIN service, tracking service, error converter, preferences.
     */
    public TrackingViewModelFactory2(TypedProvider typedProvider, TypedProvider typedProvider2, TypedProvider typedProvider3, TypedProvider typedProvider4, TypedProvider typedProvider5) {
        this.applicationProvider = typedProvider;
        this.pinServiceProvider = typedProvider2;
        this.trackingServiceProvider = typedProvider3;
        this.errorConverterProvider = typedProvider4;
        this.sessionProvider = typedProvider5;
    }

    @Override
    public final Object get() {
        // Every provider is asked again on each call, so each call returns a separate view model;
        // whether its dependencies are shared depends on those providers.
        PinCodeViewModel pinCodeViewModel = new PinCodeViewModel(this.applicationProvider.get(), this.pinServiceProvider.get());
        TrackingViewModel_MembersInjector.injectTrackingService(pinCodeViewModel, this.trackingServiceProvider.get());
        pinCodeViewModel.thalesErrorConverter = this.errorConverterProvider.get();
        pinCodeViewModel.secureStorage = this.sessionProvider.get();
        return pinCodeViewModel;
    }
}
