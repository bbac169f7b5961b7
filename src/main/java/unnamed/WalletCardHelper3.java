/*
 * Static helper that sets the label on a quick-access wallet card builder.
 */
package unnamed;

import android.service.quickaccesswallet.WalletCard;

public final class WalletCardHelper3 {

    public static void setCardLabel(WalletCard.Builder builder, String cardLabel) {
        builder.setCardLabel(cardLabel);
    }
}
