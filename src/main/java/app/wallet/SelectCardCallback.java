/*
 * Handles a card selected on the platform once a wallet manager is available by asking the manager
 * to validate that card id. A validation failure is logged rather than propagated, and a failure
 * to obtain the wallet is ignored.
 */
package app.wallet;

import android.service.quickaccesswallet.SelectWalletCardRequest;

import fr.welvivik.sdk.exception.WalletValidationException;

import unnamed.Logger3;
import unnamed.WalletManager;
import unnamed.DeviceInfo2;

public final class SelectCardCallback implements WalletService.WalletCallback {
    /**
     * onWalletCardSelected assigns this before runWithWallet, so onSuccess can read the card id
     * from it.
     */
    public SelectWalletCardRequest request;
    public static int stateCounterB = 0;
    public static int stateModulusB = 1;

    @Override
    public final void onFailure(DeviceInfo2 deviceInfo2) {
        int i = stateCounterB + 113;
        stateModulusB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onSuccess(WalletManager walletManager) {
        int i = stateModulusB + 47;
        stateCounterB = i % 128;
        int i2 = i % 2;
        SelectWalletCardRequest selectWalletCardRequest = this.request;
        try {
            walletManager.validateCard(selectWalletCardRequest.getCardId());
        } catch (WalletValidationException unused) {
            Logger3.log();
            return;
        }
        if (i2 != 0) {
            throw null;
        }
        int i3 = stateModulusB + 115;
        stateCounterB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
