/*
 * Holds a settable IBinder and returns it from asBinder; the result is null until the field is
 * assigned.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder implements BinderInterface
{
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
