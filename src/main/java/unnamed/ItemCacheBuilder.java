package unnamed;

import android.content.Context;

import java.math.BigDecimal;
import java.util.LinkedHashMap;

/** Builds the synced rate table: each listed item against the configured amount. */
public final class ItemCacheBuilder {
    public static RateTable buildItemMap(Context context, JsonArray2 items, BigDecimal amount) throws app.config.ConfigException {
        LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
        for (int i = 0; i < items.length(); i++) {
            entries.put(items.get(i), amount);
        }
        return new RateTable(entries);
    }
}
