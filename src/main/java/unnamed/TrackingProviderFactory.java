/*
 * Builds one of two view models on each get call, chosen by the kind fixed at construction, and
 * pulls constructor arguments and injected dependencies from three stored providers. Kind 0 builds
 * an account tracking model from the first two providers and injects a tracking service from the
 * third. Any other kind builds a cards model from the first provider, injects the tracking service
 * from the second and sets its context from the third. Each call queries the providers again and
 * constructs a new model.
 */
package unnamed;

import android.content.Context;

import fr.melvania.android.model.TrackingViewModel_MembersInjector;
import fr.melvania.android.services.cards.CpayCardsService;

import javax.inject.Provider;

public final class TrackingProviderFactory implements Provider2 {
    
    public final int kind;
    
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    
    public TrackingProviderFactory(Provider2 first, Provider2 second, Provider2 third, int kind) {
        this.kind = kind;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }
    
    @Override
    public final Object get() {
        
        int kind = this.kind;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
                
        // Provider order depends on kind: for kind 0 the third provider must yield an
        // AnalyticsTracker, while for every other kind the second must; a wrong pairing throws
        // ClassCastException here.
        switch(kind) {
            case 0:
                
                AppFeatureProvider appFeatureProvider = (AppFeatureProvider) firstProvider.get();
                RemoteFeatureFlags firebaseService = (RemoteFeatureFlags) secondProvider.get();
                
                AccountTrackingViewModel accountTrackingViewModel = new AccountTrackingViewModel(appFeatureProvider, firebaseService);
                
                TrackingViewModel_MembersInjector.injectTrackingService(accountTrackingViewModel, (AnalyticsTracker) thirdProvider.get());
                
                return accountTrackingViewModel;
            
            default:
                
                CpayCardsService cpayCardsService = (CpayCardsService) firstProvider.get();
                
                CardsViewModel cardsViewModel = new CardsViewModel(cpayCardsService);
                
                TrackingViewModel_MembersInjector.injectTrackingService(cardsViewModel, (AnalyticsTracker) secondProvider.get());
                
                // The context is assigned directly to the field after injection rather than passed
                // to the constructor.
                cardsViewModel.context = (Context) thirdProvider.get();
                
                return cardsViewModel;
        }
    }
}
