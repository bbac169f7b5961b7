/*
 * Adds the configured relying-party headers to each outgoing OkHttp request and passes the
 * response's headers to the current app profile. A context must be set through setContext before
 * each request. Without one, intercept throws an IOException, and after the response headers are
 * passed on it clears the context. When no header map is set, the request goes through unchanged
 * and the context is kept.
 */
package com.mirinix.hyprandroidcommon.relyingpartyadapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private final String logTag = "HYPR_CM_".concat(getClass().getSimpleName());
    private Map<String, String> rpSendHeaders = null;
    protected Context mContext = null;

    public void setContext(Context context){
        this.mContext = context;
    }

    public void resetContext(){
        this.mContext = null;
    }

    public void setRpSendHeaders(Map<String, String> headers){
        rpSendHeaders = headers;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {

        // Checked first, so a missing context fails the call even when no headers would be added.
        if(mContext == null){
            throw new IOException("No context is set");
        }

        if(rpSendHeaders == null){
            return chain.proceed(chain.request());
        }

        boolean showDebug = App.isShowDebug(mContext, -1L);

        Request original = chain.request();
        // Request customization: add request headers
        Request.Builder requestBuilder = original.newBuilder();
        for (Map.Entry<String, String> header : rpSendHeaders.entrySet()){
            // header() replaces any value already set under the same name rather than adding a
            // second one.
            requestBuilder.header(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.method(original.method(),original.body()).build();
        Response response = chain.proceed(request);
        if(showDebug) {
            Headers requestHeaders = request.headers();
            Headers repsHeaders = response.headers();
        }
        Map<String, String> rpReceiveHeaderMap = new HashMap<>();
        Headers headers = response.headers();
        // Repeated headers are joined into one value; values a and b under one name become "a,b".
        for (Map.Entry<String, List<String>>e : headers.toMultimap().entrySet()){
            rpReceiveHeaderMap.put(e.getKey(), TextUtils.join(",",e.getValue()));

        }

        try {
            // Profile storage is reached only when a UI adapter is set and at least one app
            // profile exists; a null anywhere along the chain is caught below and is only logged,
            // and only with debug on.
            if (HyprSetup.getHyprUiAdapter() != null && HyprSetup.getDataModel().getAppProfiles().getSize() > 0) {
                HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getUafFidoData().getRpHeaders().setRpReceiveHeaders(mContext, rpReceiveHeaderMap);
            }
        } catch (HyprException | NullPointerException e) {
            //ignore exception here
            if(showDebug) {
                Log.e(logTag, "getRestClient intercept hyprExcpetion", e);
            }
        }
        // Clear the context after each request
        mContext = null;
        return response;
    }
}
