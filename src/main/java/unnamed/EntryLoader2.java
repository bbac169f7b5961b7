package unnamed;

import android.content.Context;

import app.data.error.RequestException;

import java.util.List;

/**
 * Reads the wallet's entries from a sync's JSON. Their fields have hidden names: queryEntries refuses,
 * since hidden strings are not decoded here.
 */
public final class EntryLoader2 {
    public static List queryEntries(Context context, WalletManager manager, JsonObject2 json) throws RequestException {
        throw new IllegalStateException("hidden strings are not decoded here");
    }
}
