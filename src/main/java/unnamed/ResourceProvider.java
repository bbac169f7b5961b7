package unnamed;

import android.content.Context;

/**
 * Puts a customer authentication request into the registry that a wallet session starts with
 * (NfcWalletController.startAuthentication).
 */
public interface ResourceProvider {
    void populate(Context context, ItemRegistry registry, AuthTypes request, Object extra);
}
