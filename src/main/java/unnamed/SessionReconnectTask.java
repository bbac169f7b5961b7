/*
 * Runnable that tries to resume an earlier session held by an i instance. It reads a stored URL
 * string through m, takes the token query parameter from it, and passes that token to b. When the
 * string or its token is null or empty, it logs a warning, calls f on k.d if that is non-null, and
 * returns without calling b.
 */
package unnamed;

import android.net.Uri;

import com.adobe.marketing.mobile.assurance.i;
import com.adobe.marketing.mobile.assurance.r;

public final class SessionReconnectTask implements Runnable {
  public final i session;

  public SessionReconnectTask(final i assuranceSession) {
    this.session = assuranceSession;
  }

  @Override
  public void run() {
    final i assuranceSession = this.session;
    final String lastConnectedUrlString =
        assuranceSession.m.a();

    if (StringUtils3.isNullOrEmpty(lastConnectedUrlString)) {
      Logger6.warning(
          "Assurance",
          "AssuranceSession",
          "Attempt to reconnect is missing a previously stored valid connection URL.");

      final r callback = assuranceSession.k.d;

      if (callback != null) {
        callback.f();
      }

      return;
    }

    // A URL without a token parameter gives null here, which the next check treats like an empty
    // token.
    final Uri uri = Uri.parse(lastConnectedUrlString);
    final String lastSessionToken = uri.getQueryParameter("token");

    if (StringUtils3.isNullOrEmpty(lastSessionToken)) {
      Logger6.warning(
          "Assurance",
          "AssuranceSession",
          "Attempt to reconnect is missing a previously stored valid token.");

      final r callback = assuranceSession.k.d;

      if (callback != null) {
        callback.f();
      }

      return;
    }

    Logger6.debug(
        "Assurance",
        "AssuranceSession",
        String.format(
            "Assurance Session was already connected during previous app launch. Attempting to reconnect. URL: %s",
            lastConnectedUrlString));

    assuranceSession.b(lastSessionToken);
  }
}
