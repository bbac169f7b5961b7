/*
 * Sets the icon on a WalletCard.Builder in place, ignoring the builder the call returns for
 * chaining.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.service.quickaccesswallet.WalletCard;

public final class WalletCardHelper2 {
    public static void setCardIcon(WalletCard.Builder builder, Icon icon) {
        builder.setCardIcon(icon);
    }
}
