/*
 * Quick-access wallet helpers: one logs, then builds a GetWalletCardsError from the state-mismatch
 * string resource; the other passes an empty Intent to Hasher.createActivityIntent to get a
 * PendingIntent. Cloning always throws, and the remaining Object methods keep Object's behaviour.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.service.quickaccesswallet.GetWalletCardsError;

import fr.melvania.android.R;

public class WalletCardHelper {
    public GetWalletCardsError printCardsResolutionError(Context context, WelvivikErrorHolder errorHolder) {
        // The log call runs before the error object is created.
        ResolutionLogger.log();
        return CardErrors.create(context.getString(R.string.state_mismatch_problem_description));
    }

    public PendingIntent buildCardPendingIntent(Context context, String value) {
        Intent intent = new Intent();
        return Hasher.createActivityIntent(context, intent, 134217728, false);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    /**
     * equals and hashCode keep Object's identity semantics and are final, so subclasses cannot
     * change them.
     */
    @Override
    public final boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
