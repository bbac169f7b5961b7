/*
 * Binder stub for the custom tabs post-message service interface. It unpacks each transaction
 * parcel and forwards the contents to the PostMessageCallback binder carried in that same parcel.
 * Code 2 delivers a channel-ready notice and code 3 a posted message; other codes fall through to
 * Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPostMessageService extends IInterface {
    /**
     * Replacing $ with dots yields android.support.customtabs.IPostMessageService, which senders
     * must write at the start of the parcel.
     */
    String DESCRIPTOR = "android$support$customtabs$IPostMessageService".replace('$', '.');

    public static abstract class Stub extends Binder implements IPostMessageService {
        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle bundle;
            String descriptor = IPostMessageService.DESCRIPTOR;
            // For codes in this range the parcel must start with the descriptor; enforceInterface
            // throws on a mismatch.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // For this code the reply carries only the descriptor.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            } else if (code != 2) {
                if (code != 3) {
                    return super.onTransact(code, data, reply, flags);
                }
                PostMessageCallback callback = PostMessageCallback.Stub.asInterface(data.readStrongBinder());
                String message = data.readString();
                // A non-zero int flag means a Bundle follows in the parcel. Zero means null is
                // passed on.
                if (data.readInt() != 0) {
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(data);
                } else {
                    bundle = null;
                }
                // The bundle goes first and the string second, the reverse of their order in the
                // parcel.
                callback.onPostMessage(bundle, message);
                reply.writeNoException();
                return true;
            } else {
                PostMessageCallback callback = PostMessageCallback.Stub.asInterface(data.readStrongBinder());
                if (data.readInt() != 0) {
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(data);
                } else {
                    bundle = null;
                }
                callback.onMessageChannelReady(bundle);
                reply.writeNoException();
                return true;
            }
        }
    }
}
