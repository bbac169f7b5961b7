/*
 * Registers a push token for this app instance after a device check succeeds; a failed check is
 * logged and passed to the callback. onSuccess wraps the token with the fixed scope default. It
 * then builds an authenticated POST to usermanager/users/@me/appinstances/<id>/tokens and enqueues
 * it, so the callback receives the DeviceRegistrationResponse or its error.
 */
package unnamed;

import android.net.Uri;

import com.fenlenix.cloud.client.commons.VCKError;
import com.fenlenix.cloud.client.device.models.DeviceRegistrationResponse;
import com.fenlenix.cloud.client.device.models.PushToken;

public final class DeviceRegistrationTask implements StatusListener2 {
   public final DeviceManager owner;
   public final DeviceManager.CompletionCallback callback;
   public final String token;
   public final String scope;

   public DeviceRegistrationTask(DeviceManager owner, String token, DeviceManager.CompletionCallback callback) {
      this.owner = owner;
      this.token = token;
      this.scope = "default";
      this.callback = callback;
   }

   @Override
   public final void onError(VCKError error) {
      Logger2.log.e(error, "checkDeviceRegistration fail", new Object[0]);
      this.callback.onError(error);
   }

   @Override
   public final void onSuccess() {
      PushToken pushToken = (new PushToken()).setToken(this.token).setScope(this.scope);
      ServiceLocator locator = this.owner.registrationApi;
      // The instance id is read when the check succeeds, not when the task is created.
      String appInstanceId = this.owner.prefsStore.getAppInstanceId();
      VCKNetworkManager service = locator.api;
      ApiRequest.RequestBuilder builder = service.requestBuilder(PushToken.class);
      builder.uriBuilder.appendPath("usermanager");
      Uri.Builder uri = builder.uriBuilder;
      uri.appendPath("users");
      // Added as an already-encoded segment so the @ stays literal instead of being
      // percent-encoded as appendPath would do.
      uri.appendEncodedPath("@me");
      uri.appendPath("appinstances");
      uri.appendPath(appInstanceId);
      uri.appendPath("tokens");
      builder.body = pushToken;
      builder.requiresAuth = true;
      ApiCall call = service.post(builder.build(), DeviceRegistrationResponse.class);
      CallbackHelper.CallbackHelperBuilder helper = CallbackHelper.DEFAULT;
      call.enqueue(this.callback, helper);
   }
}
