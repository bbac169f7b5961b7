package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * The consent SDK's prompt settings: its context, and a prompt's button read from its text key.
 */
public class PrefsHelper {
    public final Context context;

    public PrefsHelper(Context context) {
        this.context = context;
    }

    /** A button whose text is the prompt's value under key (empty when it has none). */
    public static ButtonStyle parseButtonText(String key, JSONObject prompt) {
        ButtonStyle button = new ButtonStyle();
        button.text = prompt.optString(key);
        return button;
    }
}
