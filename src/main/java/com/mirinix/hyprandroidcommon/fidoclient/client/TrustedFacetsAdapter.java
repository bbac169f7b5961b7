/*
 * Fetches a trusted facets list from a URL given as a string. The URL is split into a base
 * (scheme, host, optional port) for the Retrofit instance and a path for the endpoint call. The
 * call runs on the io scheduler and reports each reply or error through the callback. One
 * disposable field holds the in-flight subscription, and each new call disposes the previous one.
 * A bad URL or a failed request becomes a HyprStatusResult passed to onFail; HTTP errors get extra
 * detail from the server's error body.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerConfGetFacetsResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerErrorResponse;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.RetrofitGenerator;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public final class TrustedFacetsAdapter {
    /**
     * Only the latest subscription is kept, so at most one facets request from this adapter
     * delivers results at a time.
     */
    private Disposable disposable;
    private final String LOG_TAG = "HYPR_CM_TrustedFacetsAdapter";
    public void getTrustedFacets(final Context context, final BaseJsonObjectCallback callback, final String trustedFacetsUrl) {
        try {
            URL url = new URL(trustedFacetsUrl);
            String port = "";
            if (url.getPort() >= 0) {
                port = ":" +String.valueOf(url.getPort());
            }
            final String baseUrl =url.getProtocol() + "://" + url.getHost() + port;

            // getPath drops any query string and fragment, so only the path reaches the endpoint.
            URL endpointPath = new URL(trustedFacetsUrl);
            final String FUNCTION_ENDPOINT = endpointPath.getPath();

            Observable<ServerConfGetFacetsResponse> uAFMessageObservable = RetrofitGenerator.getInstance(context, baseUrl).getRetrofitEndpoints().getTrustedFacets(FUNCTION_ENDPOINT);
            // Disposing the older subscription stops its callback from firing after a newer
            // request has started.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            // There is no observeOn, so onNext, onError and the callbacks they invoke run on an io
            // thread, not the main thread.
            disposable = uAFMessageObservable
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableObserver<ServerConfGetFacetsResponse>() {
                        @Override
                        public void onNext(ServerConfGetFacetsResponse facetsResponse) {
                            callback.onSuccess(facetsResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The observer disposes itself before reporting, so it lets go of its
                            // subscription once the error is handled.
                            if(!isDisposed()) {
                                dispose();
                            }
                            onSubscribeError(context, callback, e);
                        }

                        @Override
                        public void onComplete() {
                            if(!isDisposed()) {
                                dispose();
                            }
                        }
                    });
            // The timestamp is taken right after subscribing, so it marks when the request was
            // sent, not when the reply arrived.
            HyprPerf.getInstance().addTimestamp(context, HyprTimestampType.REQ_TO_SERVER_FACET_ID);
            App.isShowDebug(context, -1L);
        } catch (MalformedURLException ex) {
            // The URL fails to parse before any request or disposal, so the previous subscription
            // is left running and only onFail with code 1014 is reported.
            if (App.isShowRelease(context, 65665L)) {
                Log.e(LOG_TAG, "getTrustedFacets exception: ", ex);
            }
            HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
                    1014,
                    "MalformedURLException",
                    4010,
                    context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
            callback.onFail(result);
        }
    }

    /**
     * Starts from a generic server-error status; for an HttpException the extra info is first the
     * exception text and then, if the error body parses, is replaced by its title, detail and
     * type.
     */
    private void onSubscribeError(Context context, BaseJsonObjectCallback callback, Throwable e) {
        if (App.isShowRelease(context, 65665L)) {
            Log.e(LOG_TAG, "onSubscribeError error", e);
        }
        HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
                1002,
                "Server Error",
                4060,
                context.getString(R.string.hypr_error_display_server_error),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
        if (null != e && e instanceof HttpException) {
            hyprStatusResult.setExtraInfo(e.toString());
            HttpException httpException = (HttpException) e;
            try {
                Gson gson = new Gson();
                String jsonError;
                // errorBody can be null; string() reads the body stream, so it can be read only
                // once.
                ResponseBody responseBody = httpException.response().errorBody();
                if (null != responseBody) {
                    jsonError = responseBody.string();
                    ServerErrorResponse error = gson.fromJson(jsonError, ServerErrorResponse.class);
                    hyprStatusResult.setExtraInfo(error.getTitle() + "\n  " + error.getDetail() + "\n  " + error.getType());
                }
            } catch (Exception ex) {
                if (App.isShowRelease(context, 65665L)) {
                    Log.e(LOG_TAG, "onSubscribeError exception", ex);
                }
            }
        }
        // Each error path reaches this single onFail call, whether or not the body was parsed.
        callback.onFail(hyprStatusResult);
    }
}
