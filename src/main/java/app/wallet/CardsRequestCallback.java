/*
 * Connects a wallet lookup to the platform card request. On success it asks WalletService for a
 * response capped at the request's maximum card count and passes it to the platform callback. On
 * failure it turns the error into the platform failure form. WalletService.onWalletCardsRequested
 * sets all three instance fields before handing the object to runWithWallet.
 */
package app.wallet;

import android.service.quickaccesswallet.GetWalletCardsCallback;
import android.service.quickaccesswallet.GetWalletCardsRequest;
import android.service.quickaccesswallet.GetWalletCardsResponse;

import unnamed.WalletManager;
import unnamed.DeviceInfo2;

public final class CardsRequestCallback implements WalletService.WalletCallback {
    public GetWalletCardsCallback cardsCallback;
    public GetWalletCardsRequest cardsRequest;
    public WalletService service;
    public static int stateModulusE = 1;
    public static int stateCounterE = 0;

    @Override
    public final void onFailure(DeviceInfo2 deviceInfo2) {
        int i = stateModulusE;
        int i2 = (i & 9) + (i | 9);
        stateCounterE = i2 % 128;
        if (i2 % 2 != 0) {
            WalletService walletService = this.service;
            walletService.ensureCallbackIsInitialized(walletService);
            this.cardsCallback.onFailure(WalletService.quickAccessWalletCallbackRef.printCardsResolutionError(walletService, deviceInfo2.currentHolder()));
            throw null;
        } else {
            WalletService walletService2 = this.service;
            // printCardsResolutionError is called on the static quickAccessWalletCallbackRef,
            // which ensureCallbackIsInitialized creates lazily, so this call has to come first.
            walletService2.ensureCallbackIsInitialized(walletService2);
            this.cardsCallback.onFailure(WalletService.quickAccessWalletCallbackRef.printCardsResolutionError(walletService2, deviceInfo2.currentHolder()));
        }
        int i4 = stateCounterE + 97;
        stateModulusE = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final void onSuccess(WalletManager walletManager) {
        int i = stateCounterE + 103;
        stateModulusE = i % 128;
        int i2 = i % 2;
        // A maximum of 0 makes buildCardsResponse return an empty response without reading any
        // cards.
        int maxCards = this.cardsRequest.getMaxCards();
        GetWalletCardsResponse buildCardsResponse = this.service.buildCardsResponse(walletManager, maxCards);
        this.cardsCallback.onSuccess(buildCardsResponse);
        int i5 = stateCounterE + 115;
        stateModulusE = i5 % 128;
        int i6 = i5 % 2;
    }
}
