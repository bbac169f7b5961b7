/*
 * Static helpers around a consent SDK's internal SharedPreferences file, whose keys JS_TO_LOAD,
 * APPLICATION_ID_TO_LOAD, URL_ARRAY_TO_DOWNLOAD and LAST_DOWNLOADED_TIMESTAMP are the state the
 * methods share. resetIfJsChanged wipes stored consent data and writes back the script url and app
 * id. downloadAndSyncFiles reads those values and, subject to a four-hour gap, either queues a
 * file-download work request or fetches the files directly. buildConsentIntent runs that check
 * before producing the Intent. The remaining methods parse stored JSON, trim urls, write the
 * offline template file and log stored values.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.lansano.otpublisherssdk.Connection.FileDownloadWorker;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublisherssdk.OTPublishersSDK;
import com.lansano.otpublisherssdk.OneTrustDataDownloadListenerSetter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OtUtils {
    public static Intent buildConsentIntent(final Context context, final boolean isConsentFromAlert) {
        // Runs the download check with no url to compare, so the url-changed case never applies
        // here. The stored script url and app id read next default to empty strings.
        downloadAndSyncFiles(context, null);

        final SharedPreferences otPrefs = context.
                getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
        final String urlToLoad = otPrefs.getString("JS_TO_LOAD", "");
        final String domainToLoad = otPrefs.getString("APPLICATION_ID_TO_LOAD", "");
        final OTPublishersSDK sdk = new OTPublishersSDK(context);

        // Chooses mode 3 only when the call is not from an alert and the stored download-method
        // flag equals 1. A missing flag reads as -1 and, like an alert call, falls to mode 1; in
        // both cases the Intent comes from sdk.a.
        if (!isConsentFromAlert &&
                                otPrefs.getInt("OT_DOWNLOAD_ONE_TRUST_DATA_METHOD_CALLED", -1) == 1) {
            OneTrustDataDownloadListenerSetter.getInstance().clearOtPrefetchListener();
            return sdk.a(3, urlToLoad, domainToLoad, isConsentFromAlert);
        }
        return sdk.a(1, urlToLoad, domainToLoad, isConsentFromAlert);
    }

    /**
     * @param context application context
     * @return the parent id of the first configured group, or null if there are no groups or any group
     * is missing from the parent id map or has an empty parent id
     */
    public static String getParentIdForGroups(final Context context) {
        final SharedPreferences otPrefs = context.getSharedPreferences(
                "com.lansano.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
        // Reads the same preference file again for the group id list, which is stored as a JSON
        // array string; a missing key skips parsing.
        final String groupIdsJson = context.getSharedPreferences(
                "com.lansano.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE).
                getString("KEY_CCPA_CUSTOM_GROUP_IDS", null);
        String[] groupArr = null;
        if (groupIdsJson != null) {
            try {
                final JSONArray groupIds = new JSONArray(groupIdsJson);
                groupArr = new String[groupIds.length()];
                for (int i = 0; i < groupIds.length(); i++) {
                    groupArr[i] = groupIds.optString(i);
                }
            } catch (final JSONException e) {
                OTLogger.e("Utils", "JSON exception = " + e.toString());
                // Unparseable group JSON is treated like having no groups, so the method returns
                // null below.
                groupArr = null;
            }
        }
        if (groupArr == null || groupArr.length == 0) {
            return null;
        }
        // An absent or empty parent id map also yields null before any group is looked up.
        final String json = otPrefs.getString("DOMAIN_PARENT_ID_MAP", "");
        if (json.isEmpty()) {
            return null;
        }
        try {
            final JSONObject object = new JSONObject(json);
            String parentId = null;
            // Later groups whose parent id differs (ignoring case) are only logged. For example,
            // groups ["a","b"] with map {"a":"P","b":"Q"} return "P", while map {"a":"P"} returns
            // null when it reaches "b".
            for (final String groupId : groupArr) {
                if (object.has(groupId)) {
                    final String temp = object.getString(groupId);
                    if (TextUtils.isEmpty(temp)) {
                        OTLogger.a(
                                4,
                                "Utils",
                                "parentId Empty for id = " + groupId);
                        return null;
                    }
                    if (parentId == null) {
                        OTLogger.a(
                                4,
                                "Utils",
                                "Parent Id set = " + temp);
                        parentId = temp;
                    } else {
                        if (!parentId.equalsIgnoreCase(temp)) {
                            OTLogger.a(
                                    4,
                                    "Utils",
                                    "GroupId has multiple parent Id. New parentId = " + temp);
                        }
                    }
                } else {
                    OTLogger.a(
                            4,
                            "Utils",
                            "groupId not there in list. Id = " + groupId);
                    return null;
                }
            }
            return parentId;
        } catch (final JSONException e) {
            OTLogger.e("Utils", "JSON exception = " + e.toString());
            return null;
        }
    }

    /**
     * Throws MalformedURLException for a string that URL cannot parse. Splitting on '/' leaves an
     * empty first element for the leading slash, so index 1 is the first real segment: path
     * /abc/def.js splits into ["", "abc", "def.js"] and gives abc.
     */
    public static String getFirstPathSegment(String url) throws MalformedURLException {
        final URL otherURL = new URL(url);

        final String path = otherURL.getPath();
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        String[] documentPathParts = path.split("/");
        List<String> documentPathList = new ArrayList<>();

        Collections.addAll(documentPathList, documentPathParts);
        if (documentPathList.size() <= 0) {
            return null;
        }
        // getOrNull returns null instead of throwing when the path has no second element.
        return CollectionsKt.getOrNull(documentPathList, 1);
    }

    public static void clearStoredPreferences(final Context context, final SharedPreferences prefs,
                                       final String jsToLoad, final String idToLoad) {
        // Wipes the passed preference file first; the script url and app id are written back at
        // the end, so they survive this reset.
        prefs.edit().clear().apply();
        new ConsentRequestQueue(context);

        // Delete consent purposes and related data
        final SharedPreferences otPref =
                context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
        // When prefs is this internal file, as resetIfJsChanged passes it, the clear above has
        // already removed these keys in memory, so these checks only remove something when prefs
        // is a different file.
        if (otPref.contains("OT_INTERNAL_CONSENT_PURPOSES_ARRAY")) {
            otPref.edit().remove("OT_INTERNAL_CONSENT_PURPOSES_ARRAY").apply();
        }

        if (otPref.contains("OT_CCPA_CONSENT_PAYLOAD ")) {
            otPref.edit().remove("OT_CCPA_CONSENT_PAYLOAD ").apply();
        }

        if (otPref.contains("OT_INTERNAL_CONSENT_INTEGRATION_DATA")) {
            otPref.edit().remove("OT_INTERNAL_CONSENT_INTEGRATION_DATA").apply();
        }

        // Clean consent logging key
        if (otPref.contains("OT_CONSENT_LOGGING_ENABLED")) {
            otPref.edit().remove("OT_CONSENT_LOGGING_ENABLED").apply();
        }

        OTLogger.a(
                3,
                "ConsentLog",
                "CCPA consent payload preferences deleted");

        new IabTcfPreferences(context).clearIabPreferences();

        // Remove deprecated IAB 1.0 preference keys
        final SharedPreferences deprecatedPref =
                PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = deprecatedPref.edit();

        // The legacy consent keys are removed only when the presence key exists; if that key is
        // missing, the other four stay even if set.
        if (deprecatedPref.contains("IABConsent_CMPPresent")) {
            editor.remove("IABConsent_CMPPresent");
            editor.remove("IABConsent_SubjectToGDPR");
            editor.remove("IABConsent_ConsentString");
            editor.remove("IABConsent_ParsedPurposeConsents");
            editor.remove("IABConsent_ParsedVendorConsents");
        }

        editor.apply();

        OTLogger.a(
                3,
                "IAB1.0SPV",
                "IAB 1.0 preferences deprecated and deleted");

        // Remove the IAB US privacy string
        final SharedPreferences ccpaPref = PreferenceManager.getDefaultSharedPreferences(context);
        context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
        if (ccpaPref.contains("IABUSPrivacy_String")) {
            ccpaPref.edit().remove("IABUSPrivacy_String").apply();
        }

        // Write values
        prefs.edit().putString("JS_TO_LOAD", jsToLoad).apply();
        // Both values are written after all removals, so they are what downloadAndSyncFiles and
        // buildConsentIntent read next.
        prefs.edit().putString("APPLICATION_ID_TO_LOAD", idToLoad).apply();

        OTLogger.a(
                4,
                "Utils",
                "fresh load, all values set to defaults");
    }

    /**
     * Writes jsString as bytes in the platform default charset to a private file in the app files
     * directory, replacing earlier content. Failures are logged, not thrown, so callers cannot
     * tell whether the file was written.
     */
    public static void writeOfflineTemplate(final Context context, final String jsString) {
        File outputFile = new File(context.getFilesDir(), "offline_publisher_web_view_template.html");
        FileOutputStream outputStream = null;
        try {
            outputStream = context.openFileOutput("offline_publisher_web_view_template.html", Context.MODE_PRIVATE);
            outputStream.write(jsString.getBytes());
            outputStream.close();
        } catch (final Exception e) {
            OTLogger.e("Utils", "Write JS to file failed = " + e.getMessage());
        } finally {
            // Closing again here releases the stream even when write threw; an error on close is
            // only logged.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (final IOException io) {
                    LogUtils2.INSTANCE.logIoError(io, new StringBuilder("Error on closing FileOutputStream message = "), "Utils");
                }
            }
        }
    }

    /**
     * Returns false only when the throttle below skips the work. Every other path returns true,
     * even when nothing was scheduled because the network, url array or script url was missing.
     */
    public static boolean downloadAndSyncFiles(final Context context, final String newUrlToCompare) {
        OTLogger.a(3,
                "Utils",
                "method: downloadAndSyncFiles called");
        boolean urlChanged = false;
        final boolean isNetworkAvailable = LogUtils2.INSTANCE.isNetworkConnected(context);
        final SharedPreferences otPrefs = context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference", Context.MODE_PRIVATE);
        final String urlArray = otPrefs.getString("URL_ARRAY_TO_DOWNLOAD", "");
        final String jsUrl = otPrefs.getString("JS_TO_LOAD", "");
        final String applicationId = otPrefs.getString("APPLICATION_ID_TO_LOAD", "");
        final long currentTime = System.currentTimeMillis();
        // Zero means no download was recorded and never counts as recent. The window is 14,400,000
        // ms (4 × 60 × 60 × 1000): a last download 3 hours ago is skipped, while one 5 hours ago
        // proceeds.
        final long lastDownloadedEpochTime = otPrefs.getLong("LAST_DOWNLOADED_TIMESTAMP", 0);
        // 4 hours
        final long requiredLastFetchedTime = currentTime - 14400000L;
        // Case 1 -> Url changed
        if (!isNullOrUndefined(newUrlToCompare)) {
            // The stored url array is compared ignoring case; any difference forces a download
            // even inside the four-hour window.
            if (!newUrlToCompare.equalsIgnoreCase(urlArray)) {
                // Url has been changed
                urlChanged = true;
                OTLogger.a(
                        4,
                        "Utils",
                        "url changed.");
            }
            OTLogger.a(
                    4,
                    "Utils",
                    "New url array = " + urlArray);
            OTLogger.a(
                    4,
                    "Utils",
                    "Previous url array = " + newUrlToCompare);
        }

        // time not yet elapsed && not the first download && url not changed
        if (lastDownloadedEpochTime >= requiredLastFetchedTime && lastDownloadedEpochTime != 0 && !urlChanged) {
            OTLogger.a(
                    4,
                    "Utils",
                    "download not required");
            return false;
        }

        // Download type:
        // -1 -> not required
        // 1 -> old flow (OF)
        // 2 -> new flow (NF)
        int downloadType = -1;
        // A script url without an app id picks the direct-fetch flow (1); both set picks the
        // queued flow (2); with no script url the type stays -1 and nothing runs.
        if (!isNullOrUndefined(jsUrl) && isNullOrUndefined(applicationId)) {
            // old api
            downloadType = 1;
        } else if (!isNullOrUndefined(jsUrl) && !isNullOrUndefined(applicationId)) {
            // new download
            downloadType = 2;
        }
        // Case 2 ->  download files = WorkManager
        if (downloadType == 2) {
            OTLogger.a(
                    4,
                    "Utils",
                    "NF download required");
            // Without network the queued flow does nothing, and this method does not write
            // LAST_DOWNLOADED_TIMESTAMP on this path.
            if (isNetworkAvailable) {
                if (!isNullOrUndefined(urlArray)) {
                    androidx.work.Data.Builder dataBuilder = new androidx.work.Data.Builder();
                    // The input data carries a fixed base url plus the stored url array as the
                    // endpoint that FileDownloadWorker receives.
                    dataBuilder.putString("ot_work_manager_base_url", "https://cookie2.blob.core.windows.net/scripttemplates/");
                    dataBuilder.putString("ot_work_manager_file_end_point", urlArray);

                    androidx.work.Data data = dataBuilder.build();
                    WorkConstraints.Builder constraintsBuilder = new WorkConstraints.Builder();

                    // The request is constrained to run only while a network connection is
                    // available.
                    constraintsBuilder.requiredNetworkType = RequiredNetworkType.CONNECTED;

                    WorkConstraints constraints = constraintsBuilder.build();

                    BaseWorkRequest.Builder request = new SingleWorkRequest.Builder(FileDownloadWorker.class);
                    request.workSpec.input = data;
                    request.workSpec.constraints = constraints;
                    SingleWorkRequest build = (SingleWorkRequest) request.build();

                    OTLogger.a(
                            3,
                            "NetworkCall",
                            "Starting/replacing file download");
                    WorkProcessor.getInstance(context).enqueue(WorkConflictPolicy.REPLACE, Collections.singletonList(build)).start();
                } else {
                    OTLogger.a(
                            4,
                            "Utils",
                            "empty URL Array");
                }
            }
        } else if (downloadType == 1) {
            // Case 3 -> download files = Network Call
            try {
                OTLogger.a(
                        4,
                        "Utils",
                        "OF download required");
                // The first path segment of the script url becomes the file name for both fetches;
                // a malformed url lands in the catch below and skips the download.
                final String extractedId = getFirstPathSegment(jsUrl);
                if (isNetworkAvailable) {
                    final int result = downloadOfflineFiles(context, jsUrl, extractedId);
                    // The timestamp advances only when downloadOfflineFiles returns 1, meaning the
                    // segment was non-empty; otherwise it stays, so the next call tries again.
                    if (result == 1) {
                        otPrefs.edit().putLong("LAST_DOWNLOADED_TIMESTAMP", currentTime).apply();
                    }
                }
            } catch (MalformedURLException e) {
                OTLogger.e("Utils", "error in old flow url with e =" + e.getMessage());
            }
        }
        // Case 4 -> none required = do nothing
        return true;
    }

    /**
     * Returns -1 without any network call when fileName is null or empty. Otherwise it starts two
     * fetches and returns 1 without checking their outcome.
     */
    public static int downloadOfflineFiles(
            final Context context, final String urlToLoad, final String fileName) {
        OTLogger.a(3,
                "Utils",
                "OF download started");
        if (!TextUtils.isEmpty(fileName)) {
            // Removes every occurrence of fileName from the url, not only the one in the path.
            final String apiUrl = urlToLoad.replace(fileName, "");
            final ConsentNetworkCall networkCall = new ConsentNetworkCall(context);
            networkCall.fetchData(
                    apiUrl,
                    1,
                    fileName,
                    null);

            // Download the English JSON
            final String url = stripJsExtension(urlToLoad) + "/";
            // The language file comes from the script url minus its .js extension plus a slash, so
            // /abc/def.js becomes /abc/def/; fileName is passed along as the last argument.
            final ConsentNetworkCall networkCall1 = new ConsentNetworkCall(context);
            networkCall1.fetchData(
                    url,
                    2,
                    "en.json",
                    fileName);
            return 1;
        }
        return -1;
    }

    /**
     * Checks four casings in order and removes every occurrence of only the first one present, so
     * a.js/b.JS becomes a/b.JS. Null and empty strings come back unchanged.
     */
    public static String stripJsExtension(String str) {
        if (str == null || TextUtils.isEmpty(str)) {
            return str;
        } else if (str.contains(".js")) {
            return str.replace(".js", "");
        } else if (str.contains(".JS")) {
            return str.replace(".JS", "");
        } else if (str.contains(".Js")) {
            return str.replace(".Js", "");
        } else if (str.contains(".jS")) {
            return str.replace(".jS", "");
        }
        return str;
    }

    public static boolean isNullOrUndefined(final String url) {
        // Treats null, an empty string and the literal texts null and undefined as absent. The
        // check is case-sensitive, so NULL counts as a value.
        return (url == null) || (url.equals("") || url.equals("null")
                || url.equals("undefined"));
    }

    /**
     * Logs the stored cookie consent values.
     */
    public static void logCookieConsentValues(final Context context) {
        final SharedPreferences defaultPref = PreferenceManager.getDefaultSharedPreferences(context);
        // The complete cookie value is only logged when the consent groups key exists.
        if (defaultPref.contains("optanonCookieConsentGroups")) {
            OTLogger.a(
                    3,
                    "Utils",
                    "OT Cookie Consent Value : " + defaultPref.getString("optanonCookieConsentGroups", null));
            if (defaultPref.contains("completeOptanonCookie")) {
                OTLogger.a(
                        3,
                        "Utils",
                        "OT Cookie Value : " + defaultPref.getString("completeOptanonCookie", null));
            }
        } else {
            OTLogger.a(
                    3,
                    "Utils",
                    "OT Cookie Consent Value not set.");
        }
    }

    /**
     * When no script url has been stored yet, this always clears and stores the new values; after
     * that, a reset happens only on a change.
     */
    public static void resetIfJsChanged(final Context context, final String js, final String appId) {
        final SharedPreferences prefs = context.getSharedPreferences("com.lansano.otpublisherssdk.Internal.preference",
                Context.MODE_PRIVATE);
        // read values
        if (prefs.contains("JS_TO_LOAD")) {
            // The stored values are joined as script/appId, where a missing value becomes the text
            // null, and compared ignoring case with the result of OtPreferenceHelper.buildKey.
            final String currentJs = prefs.getString("JS_TO_LOAD", null);
            final String currentAppId = prefs.getString("APPLICATION_ID_TO_LOAD", null);
            // check for change
            if (!OtPreferenceHelper.buildKey(js, "/", appId)
                    .equalsIgnoreCase(currentJs + "/" + currentAppId)) {
                OTLogger.a(
                        4,
                        "Utils",
                        " js changed, clearing preferences");
                clearStoredPreferences(context, prefs, js, appId);
                final SharedPreferences defaultPref = PreferenceManager.getDefaultSharedPreferences(context);
                // After a change, the stored complete cookie value is set to an empty string
                // rather than removed, and only if the key already exists; the first-run branch
                // below leaves it alone.
                if (defaultPref.contains("completeOptanonCookie")) {
                    ListStringUtil.saveString(
                            defaultPref,
                            "completeOptanonCookie",
                            "");
                }
            }
        } else {
            clearStoredPreferences(context, prefs, js, appId);
        }
    }

    /**
     * Logs the Version field of a JSON string. A missing field logs an empty value, and malformed
     * JSON is caught and only logged.
     */
    public static void logScriptVersion(final String scriptVersionString) {
        try {
            if (!isNullOrUndefined(scriptVersionString)) {
                final JSONObject jsonObject = new JSONObject(scriptVersionString);
                final String scriptVersion = jsonObject.optString("Version");
                OTLogger.a(
                        3,
                        "Utils",
                        "script version : " + scriptVersion);
            }
        } catch (final Exception e) {
            OTLogger.a(
                    3,
                    "Utils",
                    "error while logging script version");
        }
    }
}
