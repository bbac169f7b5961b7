/*
 * Produces one of three objects chosen by caseIndex. Case 0 builds a PaymentViewModel from a
 * payment service and a view-state holder. Case 1 builds an OnboardingStepNavigator with an
 * injected tracker and a context. Any other index yields a SecretsService created from a Retrofit
 * instance. The three-argument constructor takes the case as given, while the EnrolmentModule
 * constructor fixes case 2 and stores the module itself in secondaryProvider. Providers are
 * resolved on every get(), and cases 0 and 1 build a new object each time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import fr.melvania.android.model.TrackingViewModel_MembersInjector;
import fr.melvania.android.services.OnlinePaymentService;
import fr.melvania.android.services.SecretsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModuleFactory implements TypedProvider {
    public final int caseIndex;
    public final Provider primaryProvider;
    /**
     * Typed Object because it holds a Provider in cases 0 and 1 but the EnrolmentModule itself in
     * the default case.
     */
    public final Object secondaryProvider;

    public ServiceModuleFactory(TypedProvider primaryProvider, TypedProvider secondaryProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        int caseIndex = this.caseIndex;
        Provider primaryProvider = this.primaryProvider;
        Object secondaryProvider = this.secondaryProvider;
        // Any index other than 0 or 1 reaches the default branch, which requires secondaryProvider
        // to be an EnrolmentModule; a Provider there throws ClassCastException.
        switch (caseIndex) {
            case 0:
                final OnlinePaymentService onlinePaymentService = (OnlinePaymentService) primaryProvider.get();
                final ViewStateHolder viewStateHolder = (ViewStateHolder)((Provider) secondaryProvider).get();

                return new PaymentViewModel(onlinePaymentService, viewStateHolder);
            case 1:
                OnboardingStepNavigator onboardingViewModel = new OnboardingStepNavigator();
                final AnalyticsTracker analyticsTracker = (AnalyticsTracker)primaryProvider.get();
                // The tracker is injected through the TrackingViewModel members injector, and then
                // the context is set.
                TrackingViewModel_MembersInjector.injectTrackingService(onboardingViewModel, analyticsTracker);
                onboardingViewModel.context = (Context) ((Provider) secondaryProvider).get();
                return onboardingViewModel;
            default:
                EnrolmentModule module = (EnrolmentModule) secondaryProvider;
                Retrofit retrofit = (Retrofit) primaryProvider.get();
                // getClass() acts only as a null check: a null module throws NullPointerException
                // before Retrofit is used.
                module.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit builds a new implementation of the SecretsService interface on each
                // call.
                Object create = retrofit.create(SecretsService.class);
                Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                SecretsService secretsService = (SecretsService) create;
                return secretsService;
        }
    }

    public ServiceModuleFactory(EnrolmentModule enrolmentModule, TypedProvider typedProvider) {
        // Case 2 falls to the default branch of get().
        caseIndex = 2;
        secondaryProvider = enrolmentModule;
        primaryProvider = typedProvider;
    }
}
