package unnamed;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The consent SDK's mobile (UC) UI config and the default themes built from it: the downloaded app
 * data as appConfig, the stored UC purposes UI data, and the theme mode (11 the dark one) in which
 * colours are read.
 */
public class OtConfigLoader {
    public final Context context;
    public final int themeMode;
    public final JSONObject appConfig;

    public OtConfigLoader(Context context) {
        this(context, 0);
    }

    public OtConfigLoader(Context context, int themeMode) {
        this.context = context;
        this.themeMode = themeMode;
        this.appConfig = read(new OtPreferenceManager(context).getActivePreferences().getString("OTT_APP_DATA", ""));
    }

    private static JSONObject read(String json) {
        if (!StringUtils4.isNullOrEmpty(json)) {
            try {
                return new JSONObject(json);
            } catch (JSONException e) {
                OTLogger.a(6, "OneTrust", "error while reading the UI config: " + e.getMessage());
            }
        }
        return new JSONObject();
    }

    /** The stored UC purposes UI data, empty when none is stored. */
    public JSONObject getUcUiConfig() {
        return read(new OtPreferenceManager(context).getActivePreferences().getString("OT_UC_PURPOSES_UI_SERVER_DATA", ""));
    }

    /** A text of the config: its colour (light or dark key by mode) and its font size. */
    public static TextStyle parseTextStyle(JSONObject config, int themeMode, String colorKey, String darkColorKey, String fontSizeKey) {
        TextStyle style = new TextStyle();
        style.textColor = ThemeColorResolver.resolve(themeMode, config.optString(colorKey), config.optString(darkColorKey));
        FontProperty font = new FontProperty();
        font.fontSize = config.optString(fontSizeKey);
        style.font = font;
        style.text = config.optString("text");
        return style;
    }

    /** A link of the config: its text, colour and url; showAsButton when it shows as a button. */
    public static LinkStyle parseLink(JSONObject config, int themeMode, boolean showAsButton) {
        LinkStyle link = new LinkStyle();
        link.text = parseTextStyle(config, themeMode, "textColor", "textColorDark", "fontSize");
        link.url = config.optString("url");
        link.showAsButton = String.valueOf(showAsButton);
        return link;
    }

    public static SearchBarProperty parseSearchBar(JSONObject config, int themeMode) {
        SearchBarProperty searchBar = new SearchBarProperty();
        searchBar.placeholder = config.optString("placeholder");
        searchBar.textColor = ThemeColorResolver.resolve(themeMode, config.optString("textColor"), config.optString("textColorDark"));
        searchBar.placeholderTextColor = ThemeColorResolver.resolve(themeMode, config.optString("placeholderTextColor"), config.optString("placeholderTextColorDark"));
        searchBar.iconColor = ThemeColorResolver.resolve(themeMode, config.optString("iconColor"), config.optString("iconColorDark"));
        searchBar.backgroundColor = ThemeColorResolver.resolve(themeMode, config.optString("backgroundColor"), config.optString("backgroundColorDark"));
        searchBar.borderColor = ThemeColorResolver.resolve(themeMode, config.optString("borderColor"), config.optString("borderColorDark"));
        searchBar.borderWidth = config.optString("borderWidth");
        searchBar.borderRadius = config.optString("borderRadius");
        return searchBar;
    }

    /** The "allow all" toggle's text: a purpose row's title colour and size. */
    public static TextStyle parseToggleText(JSONObject purposeListItem, int themeMode) {
        return parseTextStyle(purposeListItem, themeMode, "titleTextColor", "titleTextColorDark", "titleFontSize");
    }

    /** A purpose row's "always active" status text. */
    public static TextStyle parseAlwaysActiveStatus(JSONObject purposeListItem, int themeMode) {
        TextStyle style = parseTextStyle(purposeListItem, themeMode, "alwaysActiveTextColor", "alwaysActiveTextColorDark", "alwaysActiveFontSize");
        style.text = purposeListItem.optString("alwaysActiveText");
        return style;
    }

    /** The preference centre's default theme from the UC config. */
    public PreferenceCenterTheme getPreferenceCenterTheme(int themeMode) throws JSONException {
        JSONObject ucUiConfig = getUcUiConfig();
        PreferenceCenterTheme theme = new PreferenceCenterTheme();
        JSONObject general = ucUiConfig.optJSONObject("general");
        if (general != null) {
            theme.backgroundColor = ThemeColorResolver.resolve(themeMode, general.optString("backgroundColor"), general.optString("backgroundColorDark"));
            theme.lineBreakColor = ThemeColorResolver.resolve(themeMode, general.optString("lineBreakColor"), general.optString("lineBreakColorDark"));
            theme.toggleThumbColorOn = ThemeColorResolver.resolve(themeMode, general.optString("toggleActiveColor"), general.optString("toggleActiveColorDark"));
            theme.toggleThumbColorOff = ThemeColorResolver.resolve(themeMode, general.optString("toggleInactiveColor"), general.optString("toggleInactiveColorDark"));
        }
        JSONObject summary = ucUiConfig.optJSONObject("summary");
        if (summary != null) {
            if (summary.has("title")) {
                theme.summaryTitle = parseTextStyle(summary.getJSONObject("title"), themeMode, "textColor", "textColorDark", "fontSize");
            }
            if (summary.has("description")) {
                theme.summaryDescription = parseTextStyle(summary.getJSONObject("description"), themeMode, "textColor", "textColorDark", "fontSize");
            }
        }
        JSONObject purposeListItem = ucUiConfig.optJSONObject("purposeListItem");
        if (purposeListItem != null) {
            theme.purposeItemTitle = parseToggleText(purposeListItem, themeMode);
            theme.alwaysActiveStatus = parseAlwaysActiveStatus(purposeListItem, themeMode);
        }
        JSONObject links = ucUiConfig.optJSONObject("links");
        if (links != null && links.has("policyLink")) {
            theme.policyLink = parseLink(links.getJSONObject("policyLink"), themeMode, false);
        }
        return theme;
    }

    /** The vendor list's default theme from the UC config; null when the config has no general part. */
    public VendorListTheme getVendorListTheme(int themeMode) {
        JSONObject ucUiConfig = getUcUiConfig();
        JSONObject general = ucUiConfig.optJSONObject("general");
        if (general == null) {
            return null;
        }
        VendorListTheme theme = new VendorListTheme();
        theme.backgroundColor = ThemeColorResolver.resolve(themeMode, general.optString("backgroundColor"), general.optString("backgroundColorDark"));
        theme.lineBreakColor = ThemeColorResolver.resolve(themeMode, general.optString("lineBreakColor"), general.optString("lineBreakColorDark"));
        theme.toggleThumbColorOn = ThemeColorResolver.resolve(themeMode, general.optString("toggleActiveColor"), general.optString("toggleActiveColorDark"));
        theme.toggleThumbColorOff = ThemeColorResolver.resolve(themeMode, general.optString("toggleInactiveColor"), general.optString("toggleInactiveColorDark"));
        JSONObject searchBar = general.optJSONObject("searchBar");
        if (searchBar != null) {
            theme.searchBar = parseSearchBar(searchBar, themeMode);
        }
        JSONObject purposeListItem = ucUiConfig.optJSONObject("purposeListItem");
        if (purposeListItem != null) {
            theme.title = parseToggleText(purposeListItem, themeMode);
            theme.allowAllToggleText = parseToggleText(purposeListItem, themeMode);
            theme.backButtonColor = theme.title.textColor;
        }
        return theme;
    }
}
