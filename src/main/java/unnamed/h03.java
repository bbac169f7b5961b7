package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Room's IMultiInstanceInvalidationCallback: a database instance told which tables another
 * instance of the same database invalidated.
 */
public interface h03 extends IInterface {
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

    void onInvalidation(String[] tables) throws RemoteException;

    /** The callback's stub; only its proxy is used here. */
    abstract class a_2 {
        /** The proxy of a callback in another process: k is its binder. */
        public static final class a_3 implements h03 {
            public IBinder k;

            @Override
            public IBinder asBinder() {
                return k;
            }

            @Override
            public void onInvalidation(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringArray(tables);
                    k.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
