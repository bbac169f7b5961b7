/*
 * Handles a failed device verification. It logs the error code and message, removes the stored
 * verificationCode preference, and then reports the failure to AnalyticsService together with the
 * callback.
 */
package unnamed;

import org.apache.commons.lang3.time.StopWatch;

public final class VerificationFailureHandler implements DeviceVerificationListener {
   public final FidoAckService store;
   public final StopWatch stopWatch;
   public final VckCallback bus;

   public VerificationFailureHandler(FidoAckService store, PerformanceTracker.ActionTimer stopWatch, VckCallback bus) {
      this.store = store;
      this.stopWatch = stopWatch;
      this.bus = bus;
   }

   public final void onDeviceVerificationFailure(CertificateError error) {
      Object[] args = {error.code, error.message};
      Logger2.Sink logger = Logger2.tree;
      logger.error(null, "onDeviceVerificationFailure %d : %s", args);
      FidoAckService store = this.store;
      logger.debug("clearVerificationCode");
      // commit writes before it returns, so the code is already removed when the failure is
      // reported; its boolean result is not checked.
      store.repository.preferences.getSharedPreferences().edit().remove("verificationCode").commit();
      logger.debug("clear done");
      AnalyticsService.reportVerificationFailure(error, bus);
   }
}
