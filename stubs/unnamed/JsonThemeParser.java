// Stand-in for the consent SDK's parsed theme entry of a text: the style read from the theme's JSON.
// Built with a context, it is the parser of the theme's JSON: the stored UX params' UI config and
// its texts, fonts, buttons, links and search bar.
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonThemeParser {
    public Object value;
    public int kind;
    public Context context;

    public JsonThemeParser() {
    }

    public JsonThemeParser(int kind) {
        this.kind = kind;
    }

    public JsonThemeParser(Context context) {
        this.context = context;
    }

    /** The stored UX params' "UIConfig", or null when none is stored. */
    public JSONObject getUiConfig() throws JSONException {
        String json = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOT_SDK_APP_CONFIGURATION", 0)
                .getString("OTT_UX_PARAMS_JSON", "");
        if (StringUtils4.isNullOrEmpty(json)) {
            return null;
        }
        return new JSONObject(json).optJSONObject("UIConfig");
    }

    /** The UI config's global theme: the links' colour and underline; null when it has none. */
    public GlobalUiProperty getGlobalUiProperty() throws JSONException {
        JSONObject uiConfig = getUiConfig();
        JSONObject global = uiConfig == null ? null : uiConfig.optJSONObject("globalTheme");
        if (global == null) {
            return null;
        }
        GlobalUiProperty property = new GlobalUiProperty();
        property.linkContentColor = global.optString("linkColor");
        property.linkUnderlineEnabled = global.optBoolean("shouldShowlinkUnderline");
        return property;
    }

    public static FontProperty parseFont(JSONObject config) throws JSONException {
        FontProperty font = new FontProperty();
        if (config.has("fontSize")) {
            font.fontSize = config.getString("fontSize");
        }
        if (config.has("fontName")) {
            font.fontName = config.getString("fontName");
        }
        if (config.has("fontFamily")) {
            font.fontFamily = config.getString("fontFamily");
        }
        font.fontStyle = config.optInt("fontTextStyle", -1);
        return font;
    }

    public static TextStyle parseTextStyle(JSONObject config) throws JSONException {
        TextStyle style = new TextStyle();
        style.font = parseFont(config);
        if (config.has("text")) {
            style.text = config.getString("text");
        }
        if (config.has("textAlignment")) {
            style.textAlignment = config.getString("textAlignment");
        }
        if (config.has("textColor")) {
            style.textColor = config.getString("textColor");
        }
        return style;
    }

    public static ButtonStyle parseButton(JSONObject config) throws JSONException {
        ButtonStyle button = new ButtonStyle();
        button.font = parseFont(config);
        if (config.has("text")) {
            button.text = config.getString("text");
        }
        if (config.has("textColor")) {
            button.textColor = config.getString("textColor");
        }
        if (config.has("backgroundColor")) {
            button.backgroundColor = config.getString("backgroundColor");
        }
        if (config.has("borderColor")) {
            button.borderColor = config.getString("borderColor");
        }
        if (config.has("borderWidth")) {
            button.borderWidth = config.getString("borderWidth");
        }
        if (config.has("borderRadius")) {
            button.borderRadius = config.getString("borderRadius");
        }
        return button;
    }

    public static LinkStyle parseLink(JSONObject config) throws JSONException {
        LinkStyle link = new LinkStyle();
        link.text = parseTextStyle(config);
        if (config.has("url")) {
            link.url = config.getString("url");
        }
        return link;
    }

    public static SearchBarProperty parseSearchBar(JSONObject config) throws JSONException {
        SearchBarProperty searchBar = new SearchBarProperty();
        searchBar.placeholder = config.optString("placeholder");
        searchBar.textColor = config.optString("textColor");
        searchBar.placeholderTextColor = config.optString("placeholderTextColor");
        searchBar.iconColor = config.optString("iconColor");
        searchBar.backgroundColor = config.optString("backgroundColor");
        searchBar.borderColor = config.optString("borderColor");
        searchBar.borderWidth = config.optString("borderWidth");
        searchBar.borderRadius = config.optString("borderRadius");
        return searchBar;
    }
}
