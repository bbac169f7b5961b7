/*
 * Builds an authenticated GET for the last pulled notification and decodes the response as
 * OnPullNotificationData.
 */
package unnamed;

import android.net.Uri;

import com.fenlenix.cloud.client.idcm.impl.notification.reliability.models.OnPullNotificationData;

public final class NotificationPullApi extends BaseApi {
	public NotificationPullApi(ServiceConfig serviceConfig, IdcmConfiguration idcmConfiguration) {
		super(serviceConfig, idcmConfiguration);
	}

	// Builds accounts/@me/notification/pull/last with the device nickname and type as query parameters
	public final ApiCall<OnPullNotificationData> pullNotifications(String deviceNickName, String type) {
		ApiRequest.RequestBuilder newRequest = newRequest(Void.class);
		Uri.Builder uriBuilder = newRequest.uriBuilder;
		uriBuilder.appendPath("accounts");
		// appendEncodedPath keeps @me literal, whereas appendPath would percent-encode the @ sign.
		uriBuilder.appendEncodedPath("@me");
		uriBuilder.appendPath("notification");
		// Marks the request as needing authentication; its position between path segments does not
		// affect the resulting URI.
		newRequest.requiresAuth = true;
		uriBuilder.appendPath("pull");
		uriBuilder.appendPath("last");
		newRequest.queryParams.put("deviceNickName", deviceNickName);
		newRequest.queryParams.put("type", type);
		return this.client.get(newRequest.build(), OnPullNotificationData.class);
	}
}
