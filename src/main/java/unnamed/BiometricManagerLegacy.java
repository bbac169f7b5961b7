package unnamed;

import android.service.quickaccesswallet.QuickAccessWalletService;
import android.service.quickaccesswallet.WalletServiceEvent;

/**
 * Hands a wallet event to the system's quick access wallet through the service.
 */
public final class BiometricManagerLegacy {
    public static void sendWalletServiceEvent(QuickAccessWalletService service, WalletServiceEvent event) {
        service.sendWalletServiceEvent(event);
    }
}
