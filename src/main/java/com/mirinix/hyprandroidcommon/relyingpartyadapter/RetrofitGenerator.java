/*
 * Builds and caches a single Retrofit client whose endpoints the app uses to reach a relying-party
 * server or a licensing server. Each getInstance variant first records the SSL settings in static
 * fields, then creates the instance if needed. It rebuilds the OkHttp client only when the base
 * URL, send headers or read timeout differ from the last build, or, for the FIDO-data variant, the
 * SSL settings do. Otherwise it just hands the new Context to the existing header interceptor. All
 * state is static and shared by every caller, so the latest getInstance call decides which server,
 * headers and pins getRetrofitEndpoints serves.
 */
package com.mirinix.hyprandroidcommon.relyingpartyadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;

import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RetrofitGenerator is the generator of RetrofitEndpoints
 */

public final class RetrofitGenerator implements Serializable { 
    private static final long serialVersionUID = 42L;

    private final String logTag = "APP_CM_RetrofitGenerator";

    /**
     * The interceptor is replaced on every rebuild, and the new one is the one wired into the
     * freshly built client.
     */
    @SuppressLint("StaticFieldLeak")
    private static HeaderInterceptor headerInterceptor;
    /**
     * These two hold the timeout and headers of the last build and are compared against each
     * call's values to decide whether to rebuild.
     */
    private static int timeoutSec;
    private static Map<String, String> rpSendHeaders;

    private static boolean sslOn;
    private static String sslPattern;
    private static List<String> sslPins;
    private static String baseUrl;
    /**
     * Snapshot of sslConfig() taken when the client was last built, so a change in pinning can be
     * detected later.
     */
    private static String builtSslConfig;

    private static RetrofitGenerator instance;
    /**
     * Replaced by each initRetrofit, so callers holding an older endpoints object keep using the
     * previous client.
     */
    private static RetrofitEndpoints endpoints;

    private RetrofitGenerator(Context context, String domainUrl, Map<String, String> rpSendHeaders,
                              int readTimeout) {
        timeoutSec = readTimeout;
        RetrofitGenerator.rpSendHeaders = rpSendHeaders;

        initRetrofit(context, domainUrl, rpSendHeaders, readTimeout);
    }

    /**
     * Only drops the interceptor's Context; the cached instance and endpoints stay in place.
     */
    public static void destroy() {
        if (headerInterceptor != null) {
            headerInterceptor.resetContext();
        }
    }

    public static RetrofitGenerator getInstance(Context context, HyprUafFidoData hyprUafFidoData)
            throws HyprException {

        sslOn = hyprUafFidoData.isSslOn(context);
        sslPattern = hyprUafFidoData.getSslPattern();
        sslPins = new ArrayList<>();
        if (hyprUafFidoData.getSslPins() != null) {
            if (hyprUafFidoData.getSslPins().size() > 0) {
                for (String pin : hyprUafFidoData.getSslPins()) {
                    // OkHttp's CertificatePinner expects pins written as the hash algorithm, a
                    // slash, then the base64 hash.
                    sslPins.add("sha256/" + pin);
                }
            }
        }

        int readTimeoutSec = hyprUafFidoData.getRpHeaders().getReadTimeoutSec();
        Map<String, String> rpSendHeaders = hyprUafFidoData.getRpHeaders().getRpSendHeaders();

        // baseUrl is briefly set to the new URL so validation sees it, then restored in finally.
        // That way the comparison below still checks against the URL of the last build, even if
        // validation throws.
        String builtBaseUrl = baseUrl;
        baseUrl = hyprUafFidoData.getBaseDomainUrl();
        try {
            validateSslCredentials(context);
        } finally {
            baseUrl = builtBaseUrl;
        }

        // On first use the constructor builds with these values, so the checks below find nothing
        // changed and only swap the Context.
        if (instance == null) {
            instance = new RetrofitGenerator(context, hyprUafFidoData.getBaseDomainUrl(),
                    rpSendHeaders, readTimeoutSec);
        }

        // True when no URL has been built yet or the requested URL differs from the built one.
        boolean regenerate = !(!TextUtils.isEmpty(baseUrl) &&
                baseUrl.equals(hyprUafFidoData.getBaseDomainUrl()));

        // Rebuild only when the base URL, headers, timeout or SSL settings differ. Otherwise the
        // existing client keeps its interceptor and only the Context is swapped.
        if (regenerate || headersChanged(context, rpSendHeaders) ||
                timeoutSec != readTimeoutSec || !sslConfig().equals(builtSslConfig)) {
            timeoutSec = readTimeoutSec;
            RetrofitGenerator.rpSendHeaders = rpSendHeaders;
            instance.initRetrofit(context, hyprUafFidoData.getBaseDomainUrl(), rpSendHeaders,
                    readTimeoutSec);
        } else {
            headerInterceptor.setContext(context);
        }
        return instance;
    }

    /**
     * Produces text such as "true|api.example.com|[sha256/X]". Any change to the flag, pattern or
     * pin list changes the string.
     */
    private static String sslConfig() {
        return sslOn + "|" + sslPattern + "|" + sslPins;
    }
    public final RetrofitEndpoints getRetrofitEndpoints() {
        return endpoints;
    }

    /**
     * Two null maps count as unchanged, and so do two equal non-null maps.
     */
    private static boolean headersChanged(Context context, Map<String, String> rpHeaders) {
        boolean headersChanged = false;
        if (rpSendHeaders == null && rpHeaders != null) {
            headersChanged = true;
        } else if (rpSendHeaders != null && rpHeaders == null) {
            headersChanged = true;
        } else if (rpSendHeaders != null && !rpSendHeaders.equals(rpHeaders)) {
            headersChanged = true;
        }
        return headersChanged;
    }

    private void initRetrofit(Context context, String domainUrl,
                              Map<String, String> rpSendHeaders, int readTimeout) {
        baseUrl = domainUrl;
        // This must run before buildHttpClient, which adds the static headerInterceptor to the new
        // client.
        resetInterceptor(context, rpSendHeaders);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildHttpClient(context, readTimeout))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();

        // Retrofit generates the RetrofitEndpoints implementation, with Gson bodies and RxJava 2
        // calls that default to the io scheduler.
        endpoints = retrofit.create(RetrofitEndpoints.class);
    }

    private static void resetInterceptor(Context context, Map<String, String> rpSendHeaders) {
        if (headerInterceptor != null) {
            headerInterceptor.resetContext();
        }
        headerInterceptor = null;
        headerInterceptor = new HeaderInterceptor();
        headerInterceptor.setContext(context);
        headerInterceptor.setRpSendHeaders(rpSendHeaders);
    }

    @SuppressLint("ObsoleteSdkInt")
    private OkHttpClient buildHttpClient(Context context, int readTimeoutSec) {
        // The same number of seconds is used for both the connect and read timeouts.
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(readTimeoutSec, TimeUnit.SECONDS)
                .readTimeout(readTimeoutSec, TimeUnit.SECONDS);


        // In debug mode, full request and response bodies are logged, placed ahead of the header
        // interceptor in the network chain.
        if (App.isShowDebug(context, -1)) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClientBuilder.networkInterceptors().add(logging);
        }

        okHttpClientBuilder.networkInterceptors().add(headerInterceptor);

        App.isShowDebug(context, -1);

        // Pinning applies only to hosts matching sslPattern, with one entry added per stored pin.
        if (sslOn) {
            CertificatePinner.Builder certificatePinnerBuilder =
                    new CertificatePinner.Builder();

            if (sslPins != null && sslPins.size() > 0) {
                for (String sslPinString : sslPins) {
                    App.isShowDebug(context, -1);
                    certificatePinnerBuilder.add(sslPattern, sslPinString);
                }
            }

            okHttpClientBuilder.certificatePinner(certificatePinnerBuilder.build());
        }

        // Recorded here so that getInstance can detect a later change in SSL settings.
        builtSslConfig = sslConfig();
        return okHttpClientBuilder.build();
    }

     /**
      * The defaults are 60 seconds, no headers and SSL off. Timeout and headers come from the UI
      * adapter only when at least one app profile exists. A HyprException or NullPointerException
      * is logged in debug mode, and the defaults are kept.
      */
     public static RetrofitGenerator getInstance(Context context, String domainUrl) {
        int readTimeoutSec = 60;
        Map<String, String> rpSendHeaders = new HashMap<>();

        sslOn = false;
        sslPattern = "";
        sslPins = new ArrayList<>();

        try {
            if (HyprSetup.getHyprUiAdapter() != null) {
                if (HyprSetup.getDataModel().getAppProfiles().getSize() > 0) {
                    readTimeoutSec = HyprSetup.getHyprUiAdapter().getReadTimeoutSec();
                    rpSendHeaders = HyprSetup.getHyprUiAdapter().getRpSendHeaders();
                }
            }
        } catch (HyprException | NullPointerException hyprException) {
            if (App.isShowDebug(context, -1)) {
                Log.e("APP_CM_RetrofitGenerator", "getInstance hyprException", hyprException);
            }
        }

        if (instance == null) {
            instance = new RetrofitGenerator(context, domainUrl, rpSendHeaders, readTimeoutSec);
        }
        // This variant compares only the URL, headers and timeout before deciding whether to
        // rebuild.
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.equals(domainUrl) &&
                headersChanged(context, rpSendHeaders) == false &&
                timeoutSec == readTimeoutSec) {
            headerInterceptor.setContext(context);
        }

        else {
            timeoutSec = readTimeoutSec;
            RetrofitGenerator.rpSendHeaders = rpSendHeaders;
            instance.initRetrofit(context, domainUrl, rpSendHeaders, readTimeoutSec);
        }
        return instance;
    }
    /**
     * The static SSL fields and baseUrl are overwritten for the licensing server, and a new
     * instance always replaces the cached one.
     */
    public static RetrofitGenerator getInstanceLicense(Context context, HyprUafFidoData hyprUafFidoData)
            throws HyprException {
        {
            if (App.isShowDebug(context, -1)) {
                hyprUafFidoData.getLicenseDomainUrl(context);
            }
            // Fixed pinning is used when SSL is on and the licensing URL is the default host or
            // empty. Any other URL is used without pinning.
            if (hyprUafFidoData.isSslOn(context) && (hyprUafFidoData.getLicenseDomainUrl
                    (context).equals("https://licensing.vendor.example") || TextUtils.isEmpty(hyprUafFidoData.getLicenseDomainUrl(context)))) {
                sslOn = true;
                baseUrl = "https://licensing.vendor.example";
                sslPattern = "licensing.vendor.example";
                sslPins = new ArrayList<>();
                sslPins.add("sha256/dF9hP3SndbQA+P2WilYxj2lpU5H5t1G0WJdhxX8VTk4=");
                sslPins.add("sha256/HQV0P8Q4ERKl8kPZvK6440pc451clTnrSLOuvwWpxKg=");
            } else {
                sslOn = false;
                baseUrl = hyprUafFidoData.getLicenseDomainUrl(context);
                sslPattern = "";
                sslPins = new ArrayList<>();
            }
        }

        // Runs before the build here, as in getInstance.
        validateSslCredentials(context);
        // Timeout and headers still come from the relying-party settings, even though the base URL
        // points at the licensing server.
        int readTimeoutSec = hyprUafFidoData.getRpHeaders().getReadTimeoutSec();
        Map<String, String> rpSendHeaders = hyprUafFidoData.getRpHeaders().getRpSendHeaders();
        instance = new RetrofitGenerator(context, baseUrl, rpSendHeaders, readTimeoutSec);
        return instance;
    }

    private static void validateSslCredentials(Context context) throws HyprException {
        if (App.isShowDebug(context, -1)) {
            if (sslPins != null) {
                sslPins.size();
            }
        }

        // With SSL on, a base URL, a pattern and at least one pin are required
        if (sslOn && !(!TextUtils.isEmpty(baseUrl) && (!TextUtils.isEmpty(sslPattern) && sslPins != null && sslPins
                .size() != 0))) {
            // The error carries the invalid-SSL-credentials message for both its texts and asks
            // the user to contact support.
            HyprStatusResult hyprStatusResult =
                    new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT,
                            1018, context.getString(R.string.hypr_error_display_invalid_ssl_credentials
                    ), 4070, context.getString(R.string.hypr_error_display_invalid_ssl_credentials), HyprStatusResult
                            .ResolveAction.CONTACT_SUPPORT);
            throw new HyprException(hyprStatusResult);
        }
    }

}
