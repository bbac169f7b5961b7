/*
 * Receives the outcome of the SDK connection that WalletService.runWithWallet starts, and routes
 * it to the pending WalletCallback. A loaded wallet is cached in WalletService.wallet and passed
 * to onSuccess, while connection errors and a wallet that is not activated become DeviceInfo2
 * failures. Connecting and disconnecting are only logged. runWithWallet sets callbackRef before
 * submitting the listener.
 */
package app.wallet;

import unnamed.Logger3;
import unnamed.WalletManager;
import unnamed.AuthEvent;
import unnamed.DeviceInfo2;
import unnamed.PaymentErrorCode;
import unnamed.SessionState2;
import unnamed.Messenger;
import unnamed.NfcState;
import unnamed.Connection;

public final class WalletStateListener implements Connection {
    /**
     * Each listener carries one pending request; runWithWallet creates a new listener for every
     * request that needs a connection.
     */
    public WalletService.WalletCallback callbackRef;
    public static int stateModulusA = 1;
    public static int stateCounterA = 0;

    @Override
    public final void onDisconnected() {
        int i = stateModulusA + 31;
        stateCounterA = i % 128;
        int i2 = i % 2;
        // WalletService.wallet is not cleared here; runWithWallet checks isConnected before
        // reusing it.
        Logger3.log();
        if (i2 != 0) {
            int i3 = 50 / 0;
        }
    }

    @Override
    public final void onConnecting() {
        int i = stateCounterA + 103;
        stateModulusA = i % 128;
        int i2 = i % 2;
        Logger3.log();
        if (i2 == 0) {
            throw null;
        }
        int i4 = stateCounterA + 25;
        stateModulusA = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final void onError(Messenger actionController) {
        int i = stateModulusA + 69;
        stateCounterA = i % 128;
        int i2 = i % 2;
        WalletService.WalletCallback walletCallback = callbackRef;
        if (i2 != 0) {
            Logger3.log();
            walletCallback.onFailure(DeviceInfo2.fromSource(actionController));
            throw null;
        } else {
            Logger3.log();
            // The SDK's messenger is turned into a DeviceInfo2 with fromSource, so the callback
            // gets the same error type as the not-activated path.
            walletCallback.onFailure(DeviceInfo2.fromSource(actionController));
        }
    }

    @Override
    public final void onWalletLoaded(WalletManager walletManager, Messenger actionController, SessionState2 sessionState2) {
        int i = stateModulusA + 85;
        stateCounterA = i % 128;
        int i2 = i % 2;
        WalletService.WalletCallback walletCallback = callbackRef;
        if (i2 != 0) {
            WalletService.wallet = walletManager;
            walletCallback.onSuccess(walletManager);
            int i3 = 94 / 0;
        } else {
            // The manager is cached before onSuccess runs, so later requests reuse it while it
            // reports connected instead of opening a new SDK session.
            WalletService.wallet = walletManager;
            walletCallback.onSuccess(walletManager);
        }
    }

    @Override
    public final void onWalletNotActivated(AuthEvent authEvent, NfcState nfcState, Messenger actionController) {
        Logger3.log();
        // The failure code is fixed to WalletNotActivated; authEvent, nfcState and
        // actionController play no part in building it.
        DeviceInfo2 deviceInfo2 = new DeviceInfo2(PaymentErrorCode.WalletNotActivated);
        callbackRef.onFailure(deviceInfo2);
        int i = stateCounterA + 107;
        stateModulusA = i % 128;
        int i2 = i % 2;
    }
}
