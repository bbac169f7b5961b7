/*
 * Provider in which one class serves three bindings, chosen by id in get(). Ids 0 and 1 build a
 * new view model on each call, taking one dependency from provider and one from the dependency
 * provider. Any other id creates InsuranceService from Retrofit and needs dependency to be an
 * EnrolmentModule, which is what the second constructor sets up with id 2.
 */
package unnamed;

import android.content.Context;

import fr.melvania.android.model.TrackingViewModel_MembersInjector;
import fr.melvania.android.services.account.InsuranceService;
import fr.melvania.android.services.document.DocumentService;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/* Switching provider: the id selects which binding get() builds. */
public final class ServiceFactory2 implements Provider {
    public final int id;
    /**
     * Typed Object rather than Provider because the id 2 binding stores an EnrolmentModule here.
     */
    public final Object dependency;
    public final Provider provider;

    /**
     * The argument order is provider first, then dependency, then id.
     */
    public ServiceFactory2(Provider provider, Provider dependency, int id) {
        this.id = id;
        this.provider = provider;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Provider provider = this.provider;
        Object dependency = this.dependency;
        switch (id) {
            case 0:
                {
                    ContextAwareViewModel viewModel = new DefaultContextAwareViewModel();
                    TrackingViewModel_MembersInjector.injectTrackingService(viewModel, (AnalyticsTracker) provider.get());
                    // context is assigned directly on the field after the tracking service has
                    // been injected.
                    viewModel.context = (Context) ((Provider) dependency).get();
                    return viewModel;
                }
            case 1:
                {
                    DocumentService service = (DocumentService) provider.get();
                    DocumentViewModel viewModel = new DocumentViewModel(service);
                    TrackingViewModel_MembersInjector.injectTrackingService(viewModel, (AnalyticsTracker) ((Provider) dependency).get());
                    return viewModel;
                }
            default:
                {
                    EnrolmentModule module = (EnrolmentModule) dependency;
                    Retrofit retrofit = (Retrofit) provider.get();
                    // Dereferences module, so a null module throws NullPointerException before
                    // Retrofit is used.
                    module.getClass();
                    // Kotlin null checks: a null Retrofit or a null created service throws with
                    // the quoted name.
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(InsuranceService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (InsuranceService) service;
                }
        }
    }

    public ServiceFactory2(EnrolmentModule module, Provider retrofitProvider) {
        id = 2;
        this.dependency = module;
        this.provider = retrofitProvider;
    }
}
