/*
 * Supplies a new DigitalCardViewModel on each get call, built from a DigitalCardService and a
 * WalletNotificationCallbackGateway taken from the two injected providers at that moment.
 */
package unnamed;

import fr.melvania.android.services.WalletNotificationCallbackGateway;
import fr.melvania.android.services.card.DigitalCardService;

import javax.inject.Provider;

public final class CardViewModelFactory implements TypedProvider {
   public final Provider<DigitalCardService> digitalCardServiceProvider;
   public final Provider<WalletNotificationCallbackGateway> walletNotificationCallbackGatewayProvider;

   public CardViewModelFactory(TypedProvider digitalCardServiceProvider, TypedProvider walletNotificationCallbackGatewayProvider) {
      this.digitalCardServiceProvider = digitalCardServiceProvider;
      this.walletNotificationCallbackGatewayProvider = walletNotificationCallbackGatewayProvider;
   }

   @Override
   public final Object get() {
      // Both dependencies are fetched per call, so whether they are shared or fresh depends on the
      // providers behind these fields.
      DigitalCardService service = this.digitalCardServiceProvider.get();
      WalletNotificationCallbackGateway gateway = this.walletNotificationCallbackGatewayProvider.get();
      return new DigitalCardViewModel(service, gateway);
   }
}
