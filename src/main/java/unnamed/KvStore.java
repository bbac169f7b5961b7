package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A key-value store in the application's private preferences, made over the context that its
 * factory hands it.
 */
public final class KvStore {
    public final SharedPreferences preferences;

    public KvStore(Context context) {
        this.preferences = context.getSharedPreferences("kv_store", Context.MODE_PRIVATE);
    }
}
