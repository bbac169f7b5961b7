package unnamed;

import android.content.Context;

/**
 * One wallet session of the app: the NFC wallet controller, its payment controller, bound to the screen's context and to the
 * listener that receives its events (none when the caller only starts and releases it).
 */
public final class WalletComponent {
    public final NfcWalletController controller = new NfcWalletController();
    public final SdkController sdkController = new SdkController();

    public WalletComponent(Context context, WalletListener listener) {
        controller.context = context;
        controller.listener = listener;
        controller.lock = new Object();
    }
}
