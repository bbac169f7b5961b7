/*
 * Static wrappers over newer platform calls: reading an SDK extension version, creating a wallet
 * service event and changing system bar appearance. noOp does nothing.
 */
package unnamed;

import android.os.ext.SdkExtensions;
import android.service.quickaccesswallet.WalletServiceEvent;
import android.view.WindowInsetsController;

public final class SdkCompat {
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static WalletServiceEvent createWalletServiceEvent() {
        return new WalletServiceEvent(1);
    }

    public static void noOp() {
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        // An appearance of 0 with mask 16 clears only the bits in the mask and leaves other
        // appearance flags unchanged.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
