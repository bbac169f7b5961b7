package unnamed;

/** Helpers of the consent screens' sheets. */
public final class SheetHelper {
    /** Hands the event to the listener, when there is one. */
    public static void send(UiEvent event, UiEventListener listener) {
        if (listener != null) {
            listener.onEvent(event);
        }
    }

    /** Shows a consent text in a view. */
    public static void setText(android.content.Context context, android.widget.TextView view, String text) {
        view.setText(text);
    }

    /** A sheet's title from its header data. */
    public static String readTitle(org.json.JSONObject header) {
        return header.optString("Name");
    }

    // (appended) Opens a sheet's dialog over the whole screen of its activity, as the consent sheets open fully
    // expanded.
    public static void configure(android.app.Activity activity, android.app.Dialog dialog) {
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /** Colours a consent toggle's track and thumb; an empty colour keeps the toggle's own. */
    public static void styleSwitch(android.content.Context context, androidx.appcompat.widget.SwitchCompat toggle, String trackColor, String thumbColor) {
        if (trackColor != null && !trackColor.isEmpty()) {
            toggle.setTrackTintList(android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor(trackColor)));
        }
        if (thumbColor != null && !thumbColor.isEmpty()) {
            toggle.setThumbTintList(android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor(thumbColor)));
        }
    }

    /** The consent screens' theme mode: 11 (the dark one) when the device is in night mode, else 0. */
    public static int getCustomThemeId(android.content.Context context, com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration otConfiguration) {
        int night = context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return night == android.content.res.Configuration.UI_MODE_NIGHT_YES ? ThemeColorResolver.DARK_MODE : 0;
    }

    /** Adds a purpose group to the filter list as a row of its id and name (an IAB stack's as its own). */
    public static void addPurpose(org.json.JSONArray list, org.json.JSONObject row, org.json.JSONObject group, boolean isStack) throws org.json.JSONException {
        row.put("CustomGroupId", group.optString("CustomGroupId"));
        row.put("PurposeId", group.optString("PurposeId"));
        row.put("GroupName", group.getString("GroupName"));
        row.put("Type", group.getString("Type"));
        row.put("IsStack", isStack);
        list.put(row);
    }

    /** Adds the group's child purposes (its "SubGroups") to the filter list. */
    public static void addChildPurposes(org.json.JSONArray list, org.json.JSONObject group) throws org.json.JSONException {
        org.json.JSONArray children = group.optJSONArray("SubGroups");
        for (int i = 0; children != null && i < children.length(); i++) {
            org.json.JSONObject child = children.getJSONObject(i);
            addPurpose(list, new org.json.JSONObject(), child, child.optString("Type").contains("IAB2_STACK"));
        }
    }

    /** Sets the text's alignment from the theme's value (a View.TEXT_ALIGNMENT_* constant). */
    public static void setAlignment(android.widget.TextView view, int alignment) {
        view.setTextAlignment(alignment);
    }

    /** Colours a consent button: its background and, when given, a border of the border colour. */
    public static void styleButton(android.content.Context context, android.widget.Button button, ButtonStyle style, String backgroundColor, String borderColor) {
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        if (!StringUtils4.isNullOrEmpty(backgroundColor)) {
            background.setColor(android.graphics.Color.parseColor(backgroundColor));
        }
        if (!StringUtils4.isNullOrEmpty(borderColor)) {
            int width = StringUtils4.isNullOrEmpty(style.borderWidth) ? 1 : Integer.parseInt(style.borderWidth);
            background.setStroke(width, android.graphics.Color.parseColor(borderColor));
        }
        if (!StringUtils4.isNullOrEmpty(style.borderRadius)) {
            background.setCornerRadius(Float.parseFloat(style.borderRadius));
        }
        button.setBackground(background);
    }
}
