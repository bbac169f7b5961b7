package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The consents that the customer gave in the wallet, kept for the process.
 */
public final class ConsentStore {
    public static final Object lock = new Object();
    public static final ArrayList<Object> entries = new ArrayList<>();

    public ConsentStore(Context context) {
    }

    public static void save(Context context) {
    }
}
