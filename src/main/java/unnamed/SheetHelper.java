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
}
