/*
 * Runnable that passes its stored DelayedDisconnect to
 * NfcStateHandler.DelayedDisconnect.resetPendingFlag when run, so the call can be posted later.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
   public final NfcStateHandler.DelayedDisconnect action;

   public ActionRunnable2(NfcStateHandler.DelayedDisconnect action) {
      this.action = action;
   }

   @Override
   public final void run() {
      NfcStateHandler.DelayedDisconnect.resetPendingFlag(this.action);
   }
}
