/*
 * Posts a JSON request built by a subclass to the server URL stored in preferences plus an action
 * name, and turns local failures into a JSON body with status FAILED, so callers parse one shape.
 * FetchDataTask runs buildRequestData, fetchData and handleResponse in that order on a background
 * thread. Back on the main thread it treats the result as a device verification reply: a failure
 * goes to the controller's handler, and a success stores the returned modalities, keys and license
 * before continuing the verification flow on a background executor. A certificate failure during
 * the TLS handshake can trigger one refresh of the public certificate and one retry.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.sylatix.jose.jwe.utils.Base64EncodeDecoder;
import com.fenlenix.cloud.client.idcm.error.IDCMError;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.cert.CertificateException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MisCommsTask {
    public final String action;
    /**
     * Defaults to the shared application context and supplies the error message strings.
     */
    public Context context = AppContext.context;
    /**
     * When null, onPostExecute only logs the result.
     */
    public DeviceVerifyController controller;
    private static final String LOG_TAG = "MISCommsTask";
    /**
     * True only while the retrying nested fetchData call runs.
     */
    private boolean isCertRetry;

    public final class FetchDataTask extends AsyncTask<String, Void, String> {

        @Override
        public final String doInBackground(String... params) {
            MisCommsTask misCommsTask = MisCommsTask.this;
            // This runs on the AsyncTask worker thread, so the blocking network call never runs on
            // the main thread; the subclass's handleResponse output becomes the onPostExecute
            // argument.
            return misCommsTask.handleResponse(misCommsTask.fetchData(misCommsTask.buildRequestData()));
        }

        @Override
        public final void onPostExecute(String str) {
            super.onPostExecute(str);
            Log.d(MisCommsTask.LOG_TAG, str);
            Log.d(MisCommsTask.LOG_TAG, "-----------------------------------");
            if (MisCommsTask.this.controller != null) {
                // A null result counts as success. A body that is not JSON also yields null here,
                // then fails at the JSONObject parse below and is reported as error 1051.
                CertificateError parseResponse = MisCommsTask.parseResponse(str);
                if (parseResponse != null) {
                    ((DeviceVerifyHandler) MisCommsTask.this.controller.handler).onDeviceVerificationFailure(parseResponse);
                    return;
                }
                DeviceVerifyController deviceVerifyController = MisCommsTask.this.controller;
                Log.d("DeviceVerifyController", "Success: ".concat(str));
                try {
                    // The nickname and account status 2 are written before the body is parsed, so
                    // they are already stored even if parsing then fails.
                    DatabaseUtils2.updateNickname(deviceVerifyController.nickname);
                    AccountDatabaseHelper.getInstance(AppContext.context).updateStatus(2);
                    JSONObject jSONObject = new JSONObject(str);
                    // optString gives an empty string for a missing key, so each value is stored
                    // only when the server sent a non-empty one; otherwise the stored value is
                    // left as it is.
                    String optString = jSONObject.optString("supportedModalities");
                    String optString2 = jSONObject.optString("publicCert");
                    String optString3 = jSONObject.optString("pinningCert");
                    String optString4 = jSONObject.optString("faceLicense");
                    if (!TextUtils.isEmpty(optString)) {
                        PreferenceUtils2.putPreference("supportedModalities", optString);
                    }
                    if (!TextUtils.isEmpty(optString2)) {
                        DatabaseUtils2.updateTenantKey(optString2);
                    }
                    if (!TextUtils.isEmpty(optString3)) {
                        PreferenceUtils2.putPreference("pinningCert", optString3);
                    }
                    if (!TextUtils.isEmpty(optString4)) {
                        // The face license arrives Base64-encoded and is stored decoded, as a
                        // String.
                        PreferenceUtils2.putPreference("faceLicense", new String(Base64EncodeDecoder.decodeBase64(optString4)));
                    }
                    DeviceVerifyHandler verifyHandler = (DeviceVerifyHandler) deviceVerifyController.handler;
                    // The verification timer is stopped before the listener is told of success.
                    verifyHandler.timer.stop();
                    Logger2.instance.log("onDeviceVerificationSuccess", new Object[0]);
                    VerificationListener listener = verifyHandler.listener;
                    listener.onVerificationDone();
                    VerificationFlow flow = verifyHandler.flow;
                    EnrollmentTaskInput activityHolder = flow.activityHolder;
                    androidx.fragment.app.f activity = activityHolder.activityRef.get();
                    // The activity is read through a reference whose get() can return null; in
                    // that case the listener gets an INVALID_ACTIVITY_CONTEXT error instead of the
                    // next step.
                    if (activity == null) {
                        listener.onError(new IDCMError("INVALID_ACTIVITY_CONTEXT", "invalid activity context context"));
                    } else {
                        // The follow-up DeviceVerifiedTask runs on the shared background executor,
                        // not on the main thread.
                        AppExecutors.background.execute(new DeviceVerifiedTask(listener, activityHolder, flow));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((DeviceVerifyHandler) deviceVerifyController.handler).onDeviceVerificationFailure(new CertificateError(1051, e.getMessage()));
                }
            }
        }
    }

    public MisCommsTask(String action) {
        this.action = action;
    }

    /**
     * Returns the raw response body or a FAILED JSON: -200 when no network is connected or
     * connecting, 1055 for a co-brand app on a certificate failure, and -201 for anything else.
     * The -201 cases include an HTTP error status (getInputStream throws then) and a certificate
     * failure that was not refreshed or was already retried.
     */
    public final String fetchData(String requestData) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) AppContext.context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            Log.d(LOG_TAG, "------------------START-----------------");
            String action = this.action;
            Log.d(LOG_TAG, "Action: ".concat(String.valueOf(action)));
            Log.d(LOG_TAG, "Sending RequestData: ".concat(String.valueOf(requestData)));
            try {
                // The action is appended to the stored base URL with no separator, so the base URL
                // must end where the action path begins.
                URL url = new URL(PreferenceUtils2.getPreference("MIS_SERVER_URL") + action);
                HttpURLConnection httpURLConnection;
                // The scheme check uses the stored base URL; either way the connection is wrapped
                // by Firebase Performance monitoring.
                if (URLUtil.isHttpsUrl(PreferenceUtils2.getPreference("MIS_SERVER_URL"))) {
                    httpURLConnection = (HttpsURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                } else {
                    httpURLConnection = (HttpURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                }
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestProperty("Content-Type", "application/json");
                httpURLConnection.setRequestMethod("POST");
                // 60000 ms gives one minute each to connect and to read.
                httpURLConnection.setConnectTimeout(60000);
                httpURLConnection.setReadTimeout(60000);
                // the public certificate request itself goes out without the pinned socket factory
                if (URLUtil.isHttpsUrl(PreferenceUtils2.getPreference("MIS_SERVER_URL")) && !action.equalsIgnoreCase("latestPubCertRequest")) {
                    // When no pinned factory is available, the connection keeps its default one.
                    SSLSocketFactory sslSocketFactory = StringUtils3.getSslSocketFactory();
                    if (sslSocketFactory != null) {
                        ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(sslSocketFactory);
                    }
                }
                try {
                    // The body is written as UTF-8 and its streams are closed before the response
                    // code is read.
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                    bufferedWriter.write(requestData);
                    bufferedWriter.flush();
                    bufferedWriter.close();
                    outputStream.close();
                    Log.d(LOG_TAG, "Response Code:" + httpURLConnection.getResponseCode() + " Response Message:" + httpURLConnection.getResponseMessage());
                    return readStream(new BufferedInputStream(httpURLConnection.getInputStream()));
                } finally {
                    // Runs after the body is read, on success and on failure alike.
                    httpURLConnection.disconnect();
                }
            } catch (SSLHandshakeException e) {
                e.printStackTrace();
                // Only handshake failures caused by certificate validation are handled here; other
                // handshake failures fall through to the -201 error.
                if (e.getCause() instanceof CertificateException) {
                    if ("true".equals(PreferenceUtils2.getPreference("isCoBrandApp"))) {
                        return buildErrorResponse(1055, this.context.getString(2132083300));
                    }
                    AppContext.initialize(this.context);
                    boolean isCertRefreshed = false;
                    // An empty nickname skips the refresh, so isCertRefreshed stays false and -201
                    // is returned.
                    String nickname = DatabaseUtils2.getAccount().getNickname();
                    if (!TextUtils.isEmpty(nickname)) {
                        PublicCertController publicCertProvider = new PublicCertController();
                        if (!publicCertProvider.fetchPublicCert(nickname).isFailed()) {
                            // The flag is set when the certificates were refreshed, and only then
                            // is the request retried.
                            isCertRefreshed = true;
                        }
                    }
                    Log.d(LOG_TAG, "IsCertRefreshed: ".concat(String.valueOf(isCertRefreshed)));
                    if (isCertRefreshed && !isCertRetry) {
                        // The retry repeats the whole request once; a second certificate failure is
                        // not retried.
                        isCertRetry = true;
                        try {
                            // If the nested call meets the certificate failure again, isCertRetry
                            // is still true, so it returns -201 instead of recursing; the finally
                            // clears the flag for later calls.
                            return fetchData(requestData);
                        } finally {
                            isCertRetry = false;
                        }
                    }
                }
            } catch (Exception e2) {
                Log.d(LOG_TAG, "fetchData(): ", e2);
            }
            return buildErrorResponse(-201, this.context.getString(2132083328));
        }
        Log.d(LOG_TAG, "No Internet connectivity.");
        return buildErrorResponse(-200, this.context.getString(2132083310));
    }

    /**
     * Builds the status FAILED shape that parseResponse recognises; for example (-200, msg) yields
     * status FAILED, responseCode -200 and responseMessage msg.
     */
    public static String buildErrorResponse(int responseCode, String responseMessage) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("status", "FAILED");
            jSONObject.put("responseCode", responseCode);
            jSONObject.put("responseMessage", responseMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject.toString();
    }

    public abstract String buildRequestData();

    public abstract String handleResponse(String response);

    /**
     * Returns null for a status other than FAILED, and also when the body is not JSON or lacks one
     * of the keys; only a null or empty string becomes error 1051. responseCode is read with
     * getString, so a numeric code such as -201 comes back as the text "-201".
     */
    public static CertificateError parseResponse(String str) {
        Log.d(LOG_TAG, "=== response : ".concat(String.valueOf(str)));
        CertificateError certificateError = null;
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                String string = jSONObject.getString("status");
                if (string != null && string.equalsIgnoreCase("FAILED")) {
                    certificateError = new CertificateError(jSONObject.getString("responseCode"), jSONObject.getString("responseMessage"));
                }
            } catch (JSONException unused) {
            }
        } else {
            certificateError = new CertificateError(1051, AppContext.context.getString(2132083660));
        }
        return certificateError;
    }

    /**
     * Appends a newline after every line, the last included, and on an IOException returns what
     * was read so far. The stream is closed in every case, and bytes are decoded with the default
     * charset.
     */
    public static String readStream(BufferedInputStream bufferedInputStream) {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream));
        StringBuilder sb = new StringBuilder();
        try {
            try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine + "\n");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return sb.toString();
        } finally {
            try {
                bufferedInputStream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }
}
