/*
 * Builds a wallet card builder from an id, icon, description and pending intent.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.service.quickaccesswallet.WalletCard;

public final class WalletCardFactory {
    public static WalletCard.Builder createBuilder(String cardId, Icon icon, String contentDescription, PendingIntent pendingIntent) {
        return new WalletCard.Builder(cardId, icon, contentDescription, pendingIntent);
    }
}
