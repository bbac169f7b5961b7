package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** One line of the screen-analytics SDK's remote log, with its level, details and origin. */
public final class LogEntry {
    public final LibraryInterface.LogLevel level;
    public final String message;
    public final boolean fromDeveloper;
    public final int count;
    public final String tag;
    public final JSONObject details;

    public LogEntry(LibraryInterface.LogLevel level, String message, boolean fromDeveloper, int count, String tag,
            JSONObject details) {
        this.level = level;
        this.message = message;
        this.fromDeveloper = fromDeveloper;
        this.count = count;
        this.tag = tag;
        this.details = details;
    }

    /** The entry as the log sink sends it. */
    public JSONObject build() {
        JSONObject entry = new JSONObject();
        try {
            entry.put("level", level.name());
            entry.put("message", message);
            entry.put("developer", fromDeveloper);
            entry.put("count", count);
            entry.put("tag", tag);
            entry.putOpt("details", details);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return entry;
    }
}
