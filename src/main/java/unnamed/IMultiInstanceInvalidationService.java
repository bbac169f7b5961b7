/*
 * Binder interface for a multi-instance invalidation service: Stub reads each incoming transaction
 * by code and dispatches it. Code 1 registers a callback with a name and replies with the client
 * id, code 2 unregisters a callback and drops its name, code 3 passes an id and a string array on,
 * and the interface-descriptor query is answered directly. For codes 2 and 3 Stub casts itself to
 * MultiInstanceInvalidationService$a, so a subclass receiving those codes must be that type.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;
import androidx.room.MultiInstanceInvalidationService$a;
import kotlin.jvm.internal.Intrinsics;

public interface IMultiInstanceInvalidationService extends IInterface {
    /**
     * The returned id is written back to the caller in the reply.
     */
    int registerClient(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException;

    public static abstract class Stub extends Binder implements IMultiInstanceInvalidationService {
        public Stub() {
            // Registers this object under the descriptor, so a caller in the same process asking
            // for it gets this object instead of a proxy.
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            IMultiInstanceInvalidationCallback callback;
            IMultiInstanceInvalidationCallback.Stub.Proxy proxy;
            // Only codes in the user transaction range carry the interface token; it is checked
            // before dispatch, and enforceInterface throws on a mismatch.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            }
            // This code is Binder's interface-descriptor query; it needs no token and replies with
            // the descriptor only.
            if (code == 1598968902) {
                reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                return true;
            } else if (code == 1) {
                IBinder strongBinder = data.readStrongBinder();
                callback = null;
                // A null binder leaves callback null. A binder in this process yields its local
                // object; otherwise it is wrapped in a proxy that forwards to the remote binder.
                if (strongBinder != null) {
                    IInterface queryLocalInterface = strongBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof IMultiInstanceInvalidationCallback)) {
                        proxy = new IMultiInstanceInvalidationCallback.Stub.Proxy();
                        callback = proxy;
                        proxy.remote = strongBinder;
                    } else {
                        callback = (IMultiInstanceInvalidationCallback) queryLocalInterface;
                    }
                }
                // Arguments are read in the order the caller wrote them: binder first, then name.
                int clientId = registerClient(callback, data.readString());
                reply.writeNoException();
                reply.writeInt(clientId);
                return true;
            } else if (code != 2) {
                if (code != 3) {
                    // Codes other than 1, 2 and 3 fall through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
                ((MultiInstanceInvalidationService$a) this).p(data.readInt(), data.createStringArray());
                return true;
            } else {
                IBinder strongBinder2 = data.readStrongBinder();
                callback = null;
                if (strongBinder2 != null) {
                    IInterface queryLocalInterface2 = strongBinder2.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                    if (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof IMultiInstanceInvalidationCallback)) {
                        proxy = new IMultiInstanceInvalidationCallback.Stub.Proxy();
                        callback = proxy;
                        proxy.remote = strongBinder2;
                    } else {
                        callback = (IMultiInstanceInvalidationCallback) queryLocalInterface2;
                    }
                }
                // The client id follows the binder in the parcel.
                int clientId = data.readInt();
                MultiInstanceInvalidationService$a binder = (MultiInstanceInvalidationService$a) this;
                // A null callback throws here, before the callback list is touched.
                Intrinsics.checkNotNullParameter(callback, "callback");
                RemoteCallbackList<IMultiInstanceInvalidationCallback> callbackList = binder.this$0.getCallbackList$room_runtime_release();
                MultiInstanceInvalidationService service = binder.this$0;
                // Holding the callback list's lock makes the unregister and the name removal one
                // step for any code locking the same list.
                synchronized (callbackList) {
                    service.getCallbackList$room_runtime_release().unregister(callback);
                    service.getClientNames$room_runtime_release().remove(Integer.valueOf(clientId));
                }
                reply.writeNoException();
                return true;
            }
        }
    }
}
