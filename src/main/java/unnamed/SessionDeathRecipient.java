/*
 * When the binder it is linked to dies, asks the enclosing custom tabs service to clean up the
 * session for the stored token.
 */
package unnamed;

import android.os.IBinder;

import androidx.browser.customtabs.CustomTabsService$a;

public final class SessionDeathRecipient implements IBinder.DeathRecipient {
   public final CustomTabsService$a service;
   public final SessionToken session;

   public SessionDeathRecipient(CustomTabsService$a service, SessionToken session) {
      this.service = service;
      this.session = session;
   }

   @Override
   public final void binderDied() {
      this.service.this$0.cleanUpSession(this.session);
   }
}
