/*
 * asBinder returns the IBinder stored in binderCallback, which stays null until a caller assigns
 * it.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements UnusedAppRestrictionsCallback {
    public IBinder binderCallback;

    @Override
    public final IBinder asBinder() {
        return this.binderCallback;
    }
}
