/*
 * Prepares an HTML page for a WebView. It configures the view and reads a template from the app's
 * assets. It then fills placeholder markers in the template with a script tag, an application id,
 * cookie data from the default shared preferences and a display-toggle call. The context given at
 * construction serves both asset and preference access, and readTemplateAsset yields a string that
 * injectTemplateValues can take as its template.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import java.io.IOException;
import java.io.InputStream;

public final class WebViewTemplateUtils {

    private static final String TAG = "WVLUtils";
    public final Context context;

    public WebViewTemplateUtils(Context context) {
        this.context = context;
    }

    /**
     * Settings change only on the given view: cache cleared, JavaScript, DOM storage and file
     * access enabled, app cache disabled.
     */
    public static void clearWebViewSettings(WebView webView) {

        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setAllowFileAccess(true);

    }

    public String readTemplateAsset() {
        InputStream inputStream = null;

        String fileString = null;
        try {
            inputStream = context.getAssets().open("publisher_web_view_template.html");

            // The buffer is sized by available() and filled by a single read. The count actually
            // read is only logged, so the string is built from the whole buffer.
            byte[] bytes = new byte[inputStream.available()];
            int read = inputStream.read(bytes);
            OTLogger.a(2, WebViewTemplateUtils.TAG, "bytes read for Asset file : " + read);

            inputStream.close();
            // Decodes with the platform default charset.
            fileString = new String(bytes);

        } catch (final IOException e) {
            OTLogger.e(WebViewTemplateUtils.TAG, "File read error = " + e.getMessage());
        } finally {

            // Also covers failures between open and the close above; close errors here are only
            // logged.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtils2.INSTANCE.logIoError(e, ListStringUtil.newBuilder("Error on closing FileInputStream message = "), WebViewTemplateUtils.TAG);
                }
            }
        }
        // Null when opening or reading threw an IOException.
        return fileString;
    }

    /**
     * Fills the template with the script tag and its source, the application id, the stored cookie data
     * and the info display toggle.
     */
    public String injectTemplateValues(String assetFile, String cdnOrUrl, int enumType, String applicationId, boolean showAlertBox) {

        String finalFileString = assetFile;

        // Default tag without a data-domain-script attribute; the same tag is used for every
        // enumType except 2.
        String singleInjectString = "<script src=\"OT_JS_CONTENT_TO_REPLACE\" type=\"text/javascript\" charset=\"UTF-8\"></script>";
        String jsContent = cdnOrUrl;

        // For enumType 2 the application id is filled in after the tag is inserted, which lets it
        // reach the attribute. For other values applicationId is ignored.
        if (enumType == 2) {
            singleInjectString = "<script src=\"OT_JS_CONTENT_TO_REPLACE\" type=\"text/javascript\" charset=\"UTF-8\" data-domain-script=\"OT_APPLICATION_ID_TO_REPLACE\"></script>";
            finalFileString = finalFileString.replace("<!-- OT_JS_SCRIPT_TO_REPLACE -->", singleInjectString)
                    .replace("OT_APPLICATION_ID_TO_REPLACE", applicationId);
        } else {
            finalFileString = finalFileString.replace("<!-- OT_JS_SCRIPT_TO_REPLACE -->", singleInjectString);
        }
        // String.replace substitutes every literal occurrence, so each script placeholder in the
        // page receives the same source.
        finalFileString = finalFileString.replace("OT_JS_CONTENT_TO_REPLACE", jsContent);

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Cookie data is injected only when the key exists and the value passes
        // OtUtils.isNullOrUndefined. Otherwise the cookie marker stays in the page as a plain HTML
        // comment.
        if (sharedPrefs.contains("completeOptanonCookie")) {
            String cookieData = sharedPrefs.getString("completeOptanonCookie", null);
            OTLogger.a(4, TAG, "cookie value = " + cookieData);

            if (!OtUtils.isNullOrUndefined(cookieData)) {
                String cookieInjectString = "<script>\n" +
                        "         if (!window.OneTrust) {\n" +
                        "             window.OneTrust = {\n" +
                        "               otCookieData: [],\n" +
                        "             };\n" +
                        "         }\n" +
                        "             window.OneTrust.otCookieData =  JSON.parse(OT_COOKIE_DATA_TO_REPLACE);\n" +
                        "     </script>";
                // The stored value is inserted verbatim as the argument of JSON.parse.
                String cookieDataInject = cookieInjectString.replace("OT_COOKIE_DATA_TO_REPLACE", cookieData);
                finalFileString = finalFileString.replace("<!-- OT_COOKIE_DATA_TO_REPLACE -->", cookieDataInject);
            }

        }

        // With enumType 2 and showAlertBox false the toggle marker is left in place. Other
        // enumType values ignore showAlertBox and insert a toggle guarded by
        // IsAlertBoxClosedAndValid, so enumType 1 with showAlertBox true still gets the guarded
        // call.
        if (enumType == 2) {
            if (showAlertBox)
                finalFileString = finalFileString.replace("/* OT_OPTANON_TOGGLE_INFO_DISPLAY_TO_REPLACE */",
                        "Optanon.ToggleInfoDisplay();");
        } else {
            finalFileString =
                    finalFileString.replace("/* OT_OPTANON_TOGGLE_INFO_DISPLAY_TO_REPLACE */",
                            "if(OneTrust.IsAlertBoxClosedAndValid()) {\n" +
                                    "                                Optanon.ToggleInfoDisplay();\n" +
                                    "                            }");
        }

        return finalFileString;
    }

}
