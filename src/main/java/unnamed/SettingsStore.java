package unnamed;

import app.config.ConfigException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The wallet's card selection: the default card (activeKey, kept), the card chosen for the next payment
 * (activeCardId, not kept), and per session or per page the application chosen (kept: flatEntries and
 * fallbackSelections; for this run only: flatFilters and selections).
 * The names of its stored JSON fields are hidden strings: decodeWithTable and decodeWithKey are part of
 * that machinery and refuse, since hidden strings are not decoded here.
 */
public final class SettingsStore {
    /** A derived state's record, under the name that ViewStateProvider gives it: the value it last computed. */
    public interface Settings {
        Object getCurrentValue();
    }

    public static int cursorC;
    public static int cursorD = 1;
    public String activeKey;
    public String activeCardId;
    public boolean dirty;
    public final HashMap<String, String> flatEntries = new HashMap<>();
    public final HashMap<String, String> flatFilters = new HashMap<>();
    public final HashMap<String, HashMap<String, String>> fallbackSelections = new HashMap<>();
    public final HashMap<String, HashMap<String, String>> selections = new HashMap<>();

    public static void decodeWithTable(boolean reverse, int[] table, String text, Object[] out) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static void decodeWithKey(char key, int seed, String text, String source, Object[] out) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public final String getDefaultCardId() {
        return activeKey;
    }

    public final String getActiveCardId() {
        return activeCardId;
    }

    /**
     * Forgets every selection.
     */
    public final void reset() {
        activeKey = null;
        activeCardId = null;
        flatEntries.clear();
        flatFilters.clear();
        fallbackSelections.clear();
        selections.clear();
        dirty = true;
    }

    /**
     * Drops the selections of the cards that are no longer in the wallet's accounts.
     */
    public final void prune(Map accounts) {
        if (activeKey != null && !accounts.containsKey(activeKey)) {
            activeKey = null;
            dirty = true;
        }
        if (activeCardId != null && !accounts.containsKey(activeCardId)) {
            activeCardId = null;
        }
        dirty |= flatEntries.keySet().retainAll(accounts.keySet());
        flatFilters.keySet().retainAll(accounts.keySet());
    }

    /**
     * The kept selections as JSON: the default card, the per-session entries and the per-page
     * selections, each under its stored field name.
     */
    public final JsonObject2 buildRecord() throws ConfigException {
        JsonObject2 record = new JsonObject2();
        Object[] name = new Object[1];
        if (activeKey != null) {
            decodeWithTable(false, new int[]{}, "", name);
            record.putValue(activeKey, ((String) name[0]).intern());
        }
        if (!flatEntries.isEmpty()) {
            JsonArray2 flat = new JsonArray2();
            for (Map.Entry<String, String> entry : flatEntries.entrySet()) {
                JsonObject2 item = new JsonObject2();
                decodeWithKey((char) 52535, 716570735, "", "", name);
                item.putValue(entry.getKey(), ((String) name[0]).intern());
                decodeWithKey((char) 30907, -1505689276, "", "", name);
                item.putValue(entry.getValue(), ((String) name[0]).intern());
                flat.put(item);
            }
            decodeWithTable(true, new int[]{}, null, name);
            record.putValue(flat, ((String) name[0]).intern());
        }
        if (!fallbackSelections.isEmpty()) {
            JsonArray2 nested = new JsonArray2();
            Iterator<Map.Entry<String, HashMap<String, String>>> groups = fallbackSelections.entrySet().iterator();
            while (groups.hasNext()) {
                Map.Entry<String, HashMap<String, String>> group = groups.next();
                JsonArray2 items = new JsonArray2();
                for (Map.Entry<String, String> entry : group.getValue().entrySet()) {
                    JsonObject2 item = new JsonObject2();
                    decodeWithKey((char) 30907, -1505689276, "", "", name);
                    item.putValue(entry.getKey(), ((String) name[0]).intern());
                    decodeWithTable(false, new int[]{}, "", name);
                    item.putValue(entry.getValue(), ((String) name[0]).intern());
                    items.put(item);
                }
                JsonObject2 groupRecord = new JsonObject2();
                decodeWithKey((char) 52535, 733347951, "", "", name);
                groupRecord.putValue(group.getKey(), ((String) name[0]).intern());
                decodeWithKey((char) 6342, 0, "", "", name);
                groupRecord.putValue(items, ((String) name[0]).intern());
                nested.put(groupRecord);
            }
            decodeWithTable(false, new int[]{}, "", name);
            record.putValue(nested, ((String) name[0]).intern());
        }
        return record;
    }
}
