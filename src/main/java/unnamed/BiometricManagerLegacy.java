package unnamed;

import android.service.quickaccesswallet.QuickAccessWalletService;
import android.service.quickaccesswallet.WalletServiceEvent;
import android.view.WindowInsetsController;

/**
 * Hands a wallet event to the system's quick access wallet through the service.
 */
public final class BiometricManagerLegacy {
    public static void sendWalletServiceEvent(QuickAccessWalletService service, WalletServiceEvent event) {
        service.sendWalletServiceEvent(event);
    }

    /** Sets only APPEARANCE_LIGHT_STATUS_BARS (8). */
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
