/*
 * Registers the current remote device with the relying party out of band. initiateOperation builds
 * the endpoint URL from the base domain and the out-of-band device-register endpoint. It then
 * collects the session id, two HMAC keys from the current remote device, the phone model and the
 * app's device id. buildRegisterRequest checks these and turns them into a JSON body, which goes
 * to the relying party adapter. The adapter's reply reaches an anonymous callback, which either
 * reports success to the user-agent callback or fails the operation.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerBaseResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobDevice;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobRegister;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobSession;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.appproperties.HyprAppProperties;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;

import org.json.JSONException;

import unnamed.ListStringUtil;

@Deprecated
public final class OobRpDeviceRegistrationOperationV1 extends BaseOperation {
	private static int flowCounter = 0;
	private static int flowState = 1;
	/**
	 * Log tag for every error message this class writes; the callback reads it through getTag.
	 */
	private final String tag = "HYPR_CM_OobRpDeviceRegistrationOperationV1";
	
	/**
	 * Version identifier used by Java serialization for this class.
	 */
	private static final long serialVersionUID = 42L;

	public OobRpDeviceRegistrationOperationV1() {
	}

	/**
	 * Static accessor for an instance's private tag, used by the anonymous callback in
	 * initiateOperation.
	 */
	public static String getTag(OobRpDeviceRegistrationOperationV1 oobRpDeviceRegistrationOperationV1) {
		int g = flowCounter + 109;
		flowState = g % 128;
		int i = g % 2;
		String str = oobRpDeviceRegistrationOperationV1.tag;
		if (i == 0) {
			int i2 = 18 / 0;
		}
		return str;
	}

	/**
	 * str is the session id, and str2 to str6 become the device fields, in the order the caller
	 * passes them. Any empty or null value throws a HyprException with code 1305. A JSONException
	 * while serializing is rethrown as code 1004.
	 */
	private JsonObject buildRegisterRequest(Context context, String str, String str2, String str3, String str4, String str5, String str6) throws HyprException {
		String str7;
		int m = flowCounter + 65;
		flowState = m % 128;
		int i = m % 2;
		try {
			if (i == 0) {
				TextUtils.isEmpty(str);
				throw null;
			}
			// All six values must be non-empty. With str6 empty, for example, control falls
			// through to the invalid-inputs error below.
			if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str4) && !TextUtils.isEmpty(str5)) {
				int r = flowCounter + 103;
				flowState = r % 128;
				int i2 = r % 2;
				if (!TextUtils.isEmpty(str6)) {
					return new ServerOobRegister(new ServerOobSession(str), new ServerOobDevice(str2, str3, str4, str5, str6)).getGsonObject();
				}
			}

			// Logging only happens when App.isShowRelease allows it for this context; the
			// exception is thrown either way.
			if (App.isShowRelease(context, 66561L)) {
				int k = flowCounter + 99;
				flowState = k % 128;
				if (k % 2 != 0) {
					Log.e(this.tag, "getInitialRequest invalid inputs");
				} else {
					Log.e(this.tag, "getInitialRequest invalid inputs");
					throw null;
				}
			}
			throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, "getInitialRequest invalid inputs", 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
		} catch (JSONException e) {
			// The exception text is kept so the same message is both logged and placed in the 1004
			// status below.
			str7 = ListStringUtil.appendException(e, new StringBuilder("getInitialRequest exception "));
		}
		if (App.isShowRelease(context, 66561L)) {
			Log.e(this.tag, str7);
		}
		throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, str7, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
	}

	@Override
	public final void initiateOperation(final HyprBaseActivity activity, final HyprUafOperationData operationData, final HyprUserAgentCallback callback) throws HyprException {
		// Runs when the relying party answers. Errors the adapter reports go to onFail and are
		// forwarded unchanged to onCallbackFail.
		final BaseJsonObjectCallback jsonObjectCallback = new BaseJsonObjectCallback() {
			private static int flowCounter = 0;
			private static int flowState = 1;

			@Override
			public final void onFail(HyprStatusResult hyprStatusResult) {
				int e = flowCounter + 45;
				flowState = e % 128;
				int i = e % 2;
				OobRpDeviceRegistrationOperationV1.this.onCallbackFail(activity, callback, hyprStatusResult);
				if (i == 0) {
					int bb = 27 / 0;
				}
				int v = flowState + 89;
				flowCounter = v % 128;
				int i2 = v % 2;
			}

			@Override
			public final void onSuccess(BaseJsonObject baseJsonObject) {
				// A reply counts as success only if it is a ServerBaseResponse whose out-of-band
				// status reports valid. Anything else, null included, fails with code 1109.
				if (baseJsonObject == null || !(baseJsonObject instanceof ServerBaseResponse) || !((ServerBaseResponse) baseJsonObject).getServerOobStatus().isValid()) {
					final String str = "initiateOperation not ServerOobRegisterResponse instance:" + baseJsonObject;
					OobRpDeviceRegistrationOperationV1.this.onCallbackFail(activity, callback, 1109, str);
					int l = flowState + 101;
					flowCounter = l % 128;
					int i = l % 2;
					return;
				} else {
					int x = flowState + 29;
					flowCounter = x % 128;
					int i = x % 2;
					if (App.isShowDebug(activity, -1L)) {
						OobRpDeviceRegistrationOperationV1.getTag(OobRpDeviceRegistrationOperationV1.this);
					}
					// Only the activity is passed on; nothing from the server reply reaches the
					// user-agent callback.
					callback.onSuccess(activity);
				}
			}
		};
		// The URL is the base domain, a slash, then the endpoint path taken from the FIDO API
		// endpoints.
		final String str = operationData.getFidoData().getBaseDomainUrl() + "/" + operationData.getFidoData().getApiEndpoints().getOobDeviceRegisterEndpoint();
		if (TextUtils.isEmpty(str)) {
			onCallbackFail(activity, callback, 1004, "initiateOperation dynamic invalid url");
			return;
		}
		App.isShowDebug(activity, -1L);
		// With no current remote device selected, a HyprException with code 1305 is thrown, not a
		// callback failure, so the caller must handle it.
		HyprRemoteDeviceData curRemoteDevice = operationData.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice();
		if (curRemoteDevice == null) {
			int q = flowCounter + 45;
			flowState = q % 128;
			int i = q % 2;
			if (App.isShowRelease(activity, 66561L)) {
				int b = flowCounter + 113;
				flowState = b % 128;
				int i2 = b % 2;
				Log.e(this.tag, "initiateOperation deviceData null");
			}
			throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, "initiateOperation deviceData null", 4010, activity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
		}
		// The session id comes from the current session data, the same collection that supplies
		// the device.
		String sessionId = operationData.getHyprUserData().getRemoteDeviceDatas().getCurSessionData().getSessionId();
		String generateHmacDeviceKey = curRemoteDevice.generateHmacDeviceKey();
		String str2 = str;
		String generateHmacAuthenticationKey = curRemoteDevice.generateHmacAuthenticationKey();
		String str3 = sessionId;
		// Build.MODEL is sent twice, as the fourth and sixth request values.
		String str4 = Build.MODEL;
		BaseJsonObjectCallback baseJsonObjectCallback = jsonObjectCallback;
		String deviceId = new HyprAppProperties(activity).getDeviceId();
		App.isShowDebug(activity, -1L);
		// If validation fails here, the exception propagates and no request is sent.
		final JsonObject buildRegisterRequest = buildRegisterRequest(activity, str3, generateHmacDeviceKey, generateHmacAuthenticationKey, str4, deviceId, str4);
		// If there is no relying party adapter, nothing is sent and neither callback method runs.
		// The only trace is a log line, when release logging is enabled.
		BaseFidoRelyingPartyAdapter baseFidoRelyingPartyAdapter = getRelyingParty();
		if (baseFidoRelyingPartyAdapter != null) {
			int i3 = flowCounter + 23;
			flowState = i3 % 128;
			int i4 = i3 % 2;
			baseFidoRelyingPartyAdapter.sendOobDeviceRegistrationV1(activity, baseJsonObjectCallback, buildRegisterRequest, str2);
			int w = flowCounter + 81;
			flowState = w % 128;
			int i5 = w % 2;
		} else if (App.isShowRelease(activity, 66561L)) {
			int i6 = flowState + 69;
			flowCounter = i6 % 128;
			if (i6 % 2 != 0) {
				Log.e(this.tag, "initiateOperation relyingPary null, not sending message");
				throw null;
			} else {
				Log.e(this.tag, "initiateOperation relyingPary null, not sending message");
			}
		}
	}

	/**
	 * The registration outcome arrives through the callback set up in initiateOperation. This
	 * method sends nothing and calls no callback.
	 */
	@Override
	public final void completeOperation(HyprBaseActivity hyprBaseActivity, HyprUserAgentCallback hyprUserAgentCallback, HyprUafOperationData hyprUafOperationData, String str) throws HyprException {
		int i = flowCounter + 15;
		flowState = i % 128;
		if (i % 2 == 0) {
			int i1 = 37 / 0;
		}
	}
}
