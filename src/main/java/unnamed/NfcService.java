package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * The wallet's contactless side for one controller (NfcWalletController.setupWallet): the context, the
 * controller that hears the customer authentications, the wallet, the operations waiting to be sent and
 * the handler that it posts on; the controller detaches the handler when it releases the wallet.
 */
public final class NfcService {
    public static int flowCounter;
    public final Context context;
    public final AuthCallback callback;
    public final WalletManager walletManager;
    public final PendingQueue pending = new PendingQueue();
    public Handler handler;

    public NfcService(Context context, AuthCallback callback, WalletManager walletManager) {
        this.context = context;
        this.callback = callback;
        this.walletManager = walletManager;
    }
}
