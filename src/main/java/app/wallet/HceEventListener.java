/*
 * Receives the payment session events that WalletService.setHceCallback registers with
 * SessionManager3, and forwards one of them to the platform. When a transaction finishes with a
 * non-zero status, it builds a wallet service event and sends it through the service held in the
 * service field. The other callbacks keep no state beyond the shared static counters, and
 * onCredentialsRequired supplies no authentication data.
 */
package app.wallet;

import android.content.Context;
import android.service.quickaccesswallet.WalletServiceEvent;

import java.util.ArrayList;
import java.util.Date;

import unnamed.CustomerAuthenticationData;
import unnamed.CustomerAuthenticationMethod;
import unnamed.AdsService;
import unnamed.WelvivikErrorHolder;
import unnamed.HceTransaction;
import unnamed.Event4;
import unnamed.SdkCompat;
import unnamed.BiometricManagerLegacy;

public final class HceEventListener implements AdsService {
    public static int stateCounterD = 0;
    public static int stateModulusD = 1;
    /**
     * The target passed to sendWalletServiceEvent; setHceCallback assigns it right after
     * construction.
     */
    public WalletService service;

    @Override
    public final void onError(Context context, WelvivikErrorHolder welvivikErrorHolder) {
        int i = stateCounterD;
        int i2 = (i & 123) + (i | 123);
        stateModulusD = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onAuthenticationRequired(Context context, ArrayList arrayList, HceTransaction hceTransaction) {
        int i = stateModulusD;
        int i2 = ((i | 59) << 1) - (i ^ 59);
        stateCounterD = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 5 / 0;
        }
    }

    @Override
    public final void onTransactionStarted(Context context, HceTransaction hceTransaction) {
        int i = stateCounterD + 125;
        stateModulusD = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final CustomerAuthenticationData onCredentialsRequired(Context context, CustomerAuthenticationMethod customerAuthenticationMethod, Date date, HceTransaction hceTransaction) {
        int i = stateCounterD;
        int i2 = (i & 25) + (i | 25);
        stateModulusD = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 91 / 0;
        }
        // Returning null means this listener provides no customer authentication data for the
        // transaction.
        return null;
    }

    @Override
    public final void onTransactionsUpdated() {
        int i = stateCounterD;
        int i2 = (i & 55) + (i | 55);
        stateModulusD = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onTransactionDone(Context context, Event4 event4) {
        int i = stateCounterD;
        int i2 = ((i | 17) << 1) - (i ^ 17);
        stateModulusD = i2 % 128;
        if (i2 % 2 == 0) {
            event4.getStatus();
            throw null;
        }
        // Status 0 ends the callback without notifying the platform; any other status falls
        // through and sends the event below.
        if (event4.getStatus() == 0) {
            int i3 = stateCounterD + 113;
            stateModulusD = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return;
        }
        // The event is built with no arguments, so its content does not depend on event4.
        WalletServiceEvent createWalletServiceEvent = SdkCompat.createWalletServiceEvent();
        BiometricManagerLegacy.sendWalletServiceEvent(this.service, createWalletServiceEvent);
    }
}
