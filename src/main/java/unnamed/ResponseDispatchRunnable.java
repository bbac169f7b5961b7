/*
 * Carries a network response and its context to another thread and hands it there to the owning
 * callback's response handler. The context is an app-data string, an SDK callback, a handler and
 * the SDK instance. All values are captured at construction. run only logs a message and delegates
 * to the handler.
 */
package unnamed;

import android.os.Handler;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import retrofit2.Response;

public final class ResponseDispatchRunnable implements Runnable {

	public final AppDataRequestHandler.ResponseCallback owner;

	public final Response response;

	public final String appData;

	public final OTCallback callback;

	public final Handler handler;

	public final OTPublishersHeadlessSDK sdk;

	public ResponseDispatchRunnable(AppDataRequestHandler.ResponseCallback responseCallback, Response response, String string, OTCallback oTCallback, Handler handler, OTPublishersHeadlessSDK oTPublishersHeadlessSDK) {
		owner = responseCallback;
		this.response = response;
		appData = string;
		callback = oTCallback;
		this.handler = handler;
		sdk = oTPublishersHeadlessSDK;
	}

	@Override
	public final void run() {
		Response currentResponse = response;
		String string = appData;
		OTCallback oTCallback = callback;
		Handler handler = this.handler;
		OTPublishersHeadlessSDK oTPublishersHeadlessSDK = sdk;
		AppDataRequestHandler.ResponseCallback responseCallback = owner;
		// getClass() acts as a null check on the owner: a null owner throws here, before anything
		// is logged or handled.
		responseCallback.getClass();
		OTLogger.a(4, "NetworkRequestHandler", "parsing appdata in BG thread");
		// The trailing true is passed unchanged to handleResponse, on the path the log line above
		// marks as background parsing.
		responseCallback.handler.handleResponse(currentResponse, string, oTCallback, handler, oTPublishersHeadlessSDK, true);
	}
}
