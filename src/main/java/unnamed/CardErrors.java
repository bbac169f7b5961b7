package unnamed;

import android.service.quickaccesswallet.GetWalletCardsError;

/**
 * Builds the error that a failed cards request answers with: the message alone, no icon.
 */
public final class CardErrors {
    public static GetWalletCardsError create(String message) {
        return new GetWalletCardsError(null, message);
    }
}
