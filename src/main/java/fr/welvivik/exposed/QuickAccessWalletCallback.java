/*
 * Supplies the card intent and the error result for a quick access wallet helper.
 * buildCardPendingIntent wraps a fresh, empty Intent through Hasher.createActivityIntent with a
 * fixed flag value. printCardsResolutionError logs through ResolutionLogger and returns a
 * CardErrors value built from a string resource, without reading the error holder.
 */
package fr.welvivik.exposed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.service.quickaccesswallet.GetWalletCardsError;

import unnamed.WelvivikErrorHolder;
import unnamed.CardErrors;
import unnamed.Hasher;
import unnamed.ResolutionLogger;
import unnamed.WalletCardHelper;

@Deprecated
public final class QuickAccessWalletCallback
  extends WalletCardHelper
{
  public final PendingIntent buildCardPendingIntent(Context paramContext, String paramString)
  {
    return Hasher.createActivityIntent(paramContext, new Intent(), 134217728, false);
  }
  
  public final GetWalletCardsError printCardsResolutionError(Context paramContext, WelvivikErrorHolder paramWelvivikErrorHolder)
  {
    ResolutionLogger.log();
    return CardErrors.create(paramContext.getString(2132082854));
  }
}
