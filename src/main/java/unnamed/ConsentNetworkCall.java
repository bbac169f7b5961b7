/*
 * Downloads text and image resources over Retrofit, writes them to app storage, and queues consent
 * records for background upload through a work request. logConsent builds the request body from a
 * JSON payload and values in SharedPreferences, then passes it to enqueueConsentUpload.
 * enqueueConsentUpload stores the body in preferences under a random id, and the work input
 * carries only that id. fetchData downloads asynchronously and passes the result to a
 * SaveResponseCallback. fetchTextResource and fetchImageResource block on the call and record each
 * saved file path in a map the caller supplies. consentApiUrl is overwritten by each logConsent
 * call that gets far enough.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.work.Data;

import com.lansano.otpublisherssdk.Connection.ConsentUploadWorker;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import consent.network.remote.api.DownloadApi;

public final class ConsentNetworkCall {
    public final Context context;
    /**
     * Holds the consentApi value from the last payload logConsent parsed; null until a call
     * reaches that step.
     */
    public String consentApiUrl;

    public ConsentNetworkCall(Context context) {
        this.context = context;
    }
    /**
     * Builds a Retrofit instance with a default OkHttpClient and the scalars converter, so String
     * responses arrive as raw text. Retrofit rejects a baseUrl whose path does not end in '/'.
     */
    public static Retrofit buildRetrofit(String baseUrl) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(httpClient.build())
                .build();
    }
    /**
     * Any saveType other than 1 or 2 writes nothing. I/O failures are logged and swallowed, so the
     * caller gets no signal that the file was not written.
     */
    public final void saveResponse(int saveType, String fileResponse, String requestParam, String filename) {
        // A body that StringUtils4 judges null or undefined is only logged, and any earlier file
        // is left as it was.
        if (StringUtils4.isNullOrUndefined(fileResponse)) {
            OTLogger.a(4, "NetworkCall", " empty response from server");
        } else {
            FileOutputStream outputStream = null;

            try {
                // 1: plain file in the files directory, 2: "en.js" script in a sub-directory
                if (saveType == 1) {
                    new File(this.context.getFilesDir(), filename);
                    // Mode 0 is Context.MODE_PRIVATE, so an existing file with this name is
                    // replaced rather than appended to.
                    outputStream = this.context.openFileOutput(filename, 0);
                    if (fileResponse != null) {
                        outputStream.write(fileResponse.getBytes());
                    }

                    outputStream.close();
                } else if (saveType == 2) {
                    String destinationPath = this.context.getFilesDir().getAbsolutePath();
                    // The directory name comes from requestParam via
                    // StringUtils4.stripJsExtension. The result of mkdir is ignored, so an
                    // existing directory is reused.
                    File file = new File(destinationPath, StringUtils4.stripJsExtension(requestParam));
                    file.mkdir();
                    File subFile = new File(file, "en.js");
                    outputStream = new FileOutputStream(subFile, false);
                    // The prefix turns the JSON body into a script that assigns it to
                    // mobileJsonData. Opening with append set to false overwrites any older en.js.
                    String jsonFileString = "var mobileJsonData = " + fileResponse;
                    outputStream.write(jsonFileString.getBytes());
                    outputStream.close();
                }
            } catch (IOException e) {
                OTLogger.e("NetworkCall", "Error on writing save file = " + e.getMessage() + ", save type = " + saveType);
            } finally {
                // The try block may already have closed the stream. Closing it here also covers
                // the path where write threw before that close ran.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException closeError) {
                        LogUtils2.INSTANCE.logIoError(closeError, ListStringUtil.newBuilder("Error on closing FileOutputStream message = "), "NetworkCall");
                    }
                }

            }
        }
    }

    /**
     * Stores the payload in the CardDisplay's SharedPreferences, which requires holder to be a
     * SharedPreferences. It then schedules ConsentUploadWorker with only the payload key, the
     * endpoint and a fixed base URL as input. Retries back off exponentially, starting at 10000
     * ms.
     */
    public final void enqueueConsentUpload(CardDisplay preferenceCenterData, String consentUrl, String payload) {
        OTLogger.a(Log.INFO, "NetworkCall", "Starting workmanager call");
        // The random UUID keys the stored payload and reaches the worker as payload_id. apply()
        // writes to disk asynchronously, but later reads in the same process already see the
        // value.
        String payloadId = UUID.randomUUID().toString();
        ((SharedPreferences) preferenceCenterData.holder).edit().putString(payloadId, payload).apply();
        Data.Builder inputBuilder = new Data.Builder();
        inputBuilder.putString("consent_log_base_url", "https://consent-log.dev.example/request/v1/");
        inputBuilder.putString("consent_log_end_point", consentUrl);
        inputBuilder.putString("payload_id", payloadId);
        Data input = inputBuilder.build();
        WorkConstraints.Builder constraintsBuilder = new WorkConstraints.Builder();
        // The work does not start until some network connection is available.
        constraintsBuilder.requiredNetworkType = RequiredNetworkType.CONNECTED;
        WorkConstraints constraints = constraintsBuilder.build();

        BaseWorkRequest.Builder requestBuilder = new SingleWorkRequest.Builder(ConsentUploadWorker.class);
        requestBuilder.workSpec.input = input;
        requestBuilder.workSpec.constraints = constraints;
        SingleWorkRequest request =
                ((SingleWorkRequest.Builder) requestBuilder.setBackoff(EasingType.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS))
                        .build();
        // Enqueueing returns at once; this class is never told whether the upload succeeds.
        WorkProcessor.getInstance(this.context).enqueue(request);

    }



    /**
     * Turns a JSON consent record into a queued upload. The record needs a consentPayload object
     * and a consentApi string. The method adds the data subject identifier or swaps in the stored
     * consent profile, sets isAnonymous, and enqueues the result. A null argument, malformed JSON
     * or a missing key is logged, and nothing is queued.
     */
    public final void logConsent(String consentPayload) {
        ConsentDataReader consentDataReader = new ConsentDataReader(context);
        SharedPreferences otPublishersHeadlessDataPref = consentDataReader.preferences;
        try {
            if (consentPayload != null) {
                JSONObject consentResponseObj = new JSONObject(consentPayload);
                // The identifier is added only when one is stored and no profile is waiting to be
                // pushed. If both are stored, the else branch wins and the identifier is not
                // added.
                if (!StringUtils4.isNullOrUndefined(otPublishersHeadlessDataPref.getString("DATA_SUBJECT_IDENTIFIER", "")) && StringUtils4.isNullOrUndefined(otPublishersHeadlessDataPref.getString("CONSENT_PROFILE_TO_PUSH", ""))) {
                    consentResponseObj.getJSONObject("consentPayload").put("identifier", otPublishersHeadlessDataPref.getString("DATA_SUBJECT_IDENTIFIER", ""));
                } else if (!StringUtils4.isNullOrUndefined(otPublishersHeadlessDataPref.getString("CONSENT_PROFILE_TO_PUSH", ""))) {
                    // The object from readConsentProfile replaces the parsed argument entirely, so
                    // it must carry its own consentApi and consentPayload.
                    consentResponseObj = consentDataReader.readConsentProfile();
                }
                CardDisplay preferenceCenterData = new CardDisplay(context);
                Object preferences = preferenceCenterData.holder;
                consentApiUrl = consentResponseObj.getString("consentApi");
                JSONObject requestPayloadObj = consentResponseObj.getJSONObject("consentPayload");
                int identifierType = ((SharedPreferences) preferences).getInt("OT_DATA_SUBJECT_IDENTIFIER_TYPE", 1);
                boolean createProfile = false;
                boolean createProfileFlag = ((SharedPreferences) preferences).getBoolean("OTT_CREATE_CONSENT_PROFILE", false);
                // An identifier of type 1 never creates a profile
                if (!createProfileFlag || identifierType != 1) {
                    // Worked cases: flag false gives false; flag true with identifier type 2 gives
                    // true; flag true with type 1 leaves false.
                    createProfile = createProfileFlag;
                }
                // isAnonymous is always the inverse: the type-2 case above sends false, and every
                // other case sends true.
                boolean isAnonymous = !createProfile;
                OTLogger.a(Log.INFO, "NetworkCall", "Consent logging, create profile : " + createProfile + " isAnonymous flag = " + isAnonymous);
                requestPayloadObj.put("isAnonymous", isAnonymous);
                OTLogger.a(Log.INFO, "NetworkCall", "payloadObj" + requestPayloadObj);
                OTLogger.a(Log.INFO, "NetworkCall", "consent obj" + consentResponseObj);
                // The payload is serialized after the isAnonymous edit, so the queued body
                // includes that flag.
                this.enqueueConsentUpload(preferenceCenterData, consentApiUrl, requestPayloadObj.toString());
            } else {
                OTLogger.e("NetworkCall", "empty request params");
            }
        } catch (JSONException e) {
            OTLogger.e("NetworkCall", ListStringUtil.newBuilder("incorrect payload json :").append(e.getMessage()).toString());
        } catch (NullPointerException e) {
            OTLogger.e("NetworkCall", ListStringUtil.newBuilder("null payload json :").append(e.getMessage()).toString());
        }
    }

    /**
     * Builds a new Retrofit client on each call. The download runs asynchronously, and its result
     * goes to a SaveResponseCallback that carries the save type, file name and request parameter.
     */
    public final void fetchData(String baseUrl, int saveType, String requestParam, String filename) {
        DownloadApi downloadApi = buildRetrofit(baseUrl).create(DownloadApi.class);
        downloadApi.downloadFile(requestParam).enqueue(new SaveResponseCallback(this, saveType, filename, requestParam));
    }

    /**
     * Downloads a script and blocks until it is saved. Returns true on any failure: a non-2xx
     * code, an IOException, or a null path from saveScriptFile. Returns false on success, after
     * mapping jsUrl to the saved path. execute() waits on the network, so this cannot run on
     * Android's main thread.
     */
    public final boolean fetchTextResource(HashMap responseFilesPathMap, DownloadApi responseCallObj, String jsUrl) {
        Call<String> downloadCallObj = responseCallObj.fetchText(jsUrl);

        try {
            Response<String> downloadResponse = downloadCallObj.execute();
            // Retrofit leaves body() null for non-2xx responses, so this log can print "null".
            OTLogger.a(Log.INFO, "NetworkCall", "response = " + (String)downloadResponse.body());
            OTLogger.a(Log.INFO, "NetworkCall", "response code = " + downloadResponse.code() + " url = " + jsUrl);
            if (downloadResponse.raw() != null) {
                OTLogger.a(Log.DEBUG, "NetworkCall", "HTTP protocol = " + ((okhttp3.Response)downloadResponse.raw()).protocol());
            }

            // Only codes 200 to 299 count as success; for example, 304 and 404 both make the
            // method return true.
            boolean isServerError = downloadResponse.code() < 200 || downloadResponse.code() >= 300;
            if (isServerError) {
                return true;
            } else {
                OfflineCacheWriter prefCenterJsFileWriter = new OfflineCacheWriter(this.context);
                String jsFilePath = prefCenterJsFileWriter.saveScriptFile((String)downloadResponse.body(), jsUrl);
                if (jsFilePath == null) {
                    OTLogger.a(Log.WARN, "NetworkCall", "Error in writeFile operation - url: " + jsUrl);
                    return true;
                }
                // The map is keyed by URL, so downloading the same URL again overwrites the
                // earlier path.
                responseFilesPathMap.put(jsUrl, jsFilePath);

                return false;
            }
        } catch (IOException e) {
            OTLogger.a(Log.INFO, "NetworkCall", ListStringUtil.newBuilder(" file network call response error out = ").append(e.getMessage()).toString());
            return true;
        }
    }

    /**
     * Follows the same true-on-failure contract as fetchTextResource. The body is decoded with
     * BitmapFactory and saved through saveBitmap, and the saved path is recorded under imageUrl.
     */
    public final boolean fetchImageResource(HashMap responseFilesPathMap, DownloadApi downloadApi, String imageUrl) {
        Call<ResponseBody> downloadCallObj = downloadApi.fetchImage(imageUrl);

        try {
            boolean responseErrorCode;
            Response<ResponseBody> downloadResponse = downloadCallObj.execute();
            OTLogger.a(Log.INFO, "NetworkCall", "response = " + downloadResponse.body());
            OTLogger.a(Log.INFO, "NetworkCall", "response code = " + downloadResponse.code() + " url = " + imageUrl);
            if (downloadResponse.raw() != null) {
                OTLogger.a(Log.DEBUG, "NetworkCall", "HTTP protocol = " + downloadResponse.raw().protocol());
            }

            if (downloadResponse.code() < 200 || downloadResponse.code() >= 300) {
                responseErrorCode = true;
            } else {
                responseErrorCode = false;
            }

            if (responseErrorCode) {
                return true;
            } else {
                Bitmap bmp = null;
                // bmp stays null when the body is null, and decodeStream also returns null for
                // data it cannot decode. Either way, the null bitmap is still passed to
                // saveBitmap.
                if (downloadResponse.body() != null) {
                    bmp = BitmapFactory.decodeStream(((ResponseBody)downloadResponse.body()).byteStream());
                }

                OfflineCacheWriter responseFileWriter = new OfflineCacheWriter(this.context);
                String filePath = responseFileWriter.saveBitmap(imageUrl, bmp);
                if (filePath == null) {
                    OTLogger.a(Log.WARN, "NetworkCall", "Error in writeFile operation - url: " + imageUrl);
                    return true;
                }
                responseFilesPathMap.put(imageUrl, filePath);

                return false;
            }
        } catch (IOException e) {
            OTLogger.a(Log.INFO, "NetworkCall", ListStringUtil.newBuilder(" file network call response error out = ").append(e.getMessage()).toString());
            return true;
        }
    }
}
