package unnamed;

import android.content.Context;

import app.data.error.RequestException;

/**
 * The delay rank of a wallet install state: the lower it is, the sooner the state is handled.
 */
public final class RetryDelays {
    public static int computeDelay(Context context, WalletManager walletManager, InstallState state) throws RequestException {
        if (state == null) {
            throw new RequestException("No install state");
        }
        return state.ordinal();
    }
}
