package unnamed;

import android.util.Log;

/** The Adobe extensions' local log: an extension's warnings, under its name and a tag. */
public final class ExtensionLog {

    private ExtensionLog() {
    }

    public static void write(String extension, String tag, String message) {
        Log.w(extension + "/" + tag, message);
    }
}
