package unnamed;

/** The consent SDK's string checks. */
public final class StringUtils4 {
    private StringUtils4() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** Empty, or the "undefined" that a script answers with for a missing value. */
    public static boolean isNullOrUndefined(String value) {
        return isNullOrEmpty(value) || "undefined".equals(value);
    }

    /** Whether the app chose the SDK's own theme for its screens (OT_UX_SDK_THEME). */
    public static boolean shouldApplyTheme(android.content.Context context) {
        return context != null && "OT_SDK_UI_THEME".equals(context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0).getString("OT_UX_SDK_THEME", ""));
    }

    /** The file name without its ".js" extension. */
    public static String stripJsExtension(String fileName) {
        return fileName.endsWith(".js") ? fileName.substring(0, fileName.length() - 3) : fileName;
    }
}
