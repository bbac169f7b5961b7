/*
 * Wraps a list of wallet cards in a GetWalletCardsResponse whose selected index is always 0, which
 * is the first card.
 */
package unnamed;

import android.service.quickaccesswallet.GetWalletCardsResponse;

import java.util.ArrayList;

public final class WalletCardsFactory {
    public static GetWalletCardsResponse create(ArrayList walletCards) {
        return new GetWalletCardsResponse(walletCards, 0);
    }
}
