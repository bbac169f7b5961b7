/*
 * Handles the wallet-dismissed event once a wallet manager is available by checking that the
 * manager is ready; a failed check is logged and dropped, and a failure to obtain the wallet does
 * nothing.
 */
package app.wallet;

import fr.welvivik.sdk.exception.WalletValidationException;

import unnamed.Logger3;
import unnamed.WalletManager;
import unnamed.DeviceInfo2;

public final class DismissCallback implements WalletService.WalletCallback {
    public static int stateModulusC = 1;
    public static int stateCounterC = 0;

    @Override
    public final void onFailure(DeviceInfo2 deviceInfo2) {
        int i = stateModulusC + 105;
        stateCounterC = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void onSuccess(WalletManager walletManager) {
        int i = stateCounterC + 95;
        stateModulusC = i % 128;
        int i2 = i % 2;
        try {
            // verifyReady reports a problem by throwing WalletValidationException, which is logged
            // and swallowed here instead of reaching the platform.
            walletManager.verifyReady();
        } catch (WalletValidationException unused) {
            Logger3.log();
            return;
        }
        if (i2 == 0) {
            throw null;
        }
        int i4 = stateCounterC + 23;
        stateModulusC = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 91 / 0;
        }
    }
}
