/*
 * Adapts StatusListener2 events to a ResultCallback3: success is reported with a null result, and
 * an error passes its VCKError through unchanged.
 */
package unnamed;

import com.fenlenix.cloud.client.commons.VCKError;

public final class DeviceManagementObserver implements StatusListener2 {
   public final ResultCallback3 callback;

   public DeviceManagementObserver(ResultCallback3 callback) {
      this.callback = callback;
   }

   @Override
   public final void onSuccess() {
      this.callback.onSuccess(null);
   }

   @Override
   public final void onError(VCKError error) {
      this.callback.onError(error);
   }
}
