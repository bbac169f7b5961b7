package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The custom-tabs callback that IPostMessageService hands messages to, local or across a binder. */
public interface PostMessageCallback extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

    void onMessageChannelReady(Bundle extras) throws RemoteException;

    void onPostMessage(Bundle extras, String message) throws RemoteException;

    abstract class Stub extends Binder implements PostMessageCallback {
        static final int MESSAGE_CHANNEL_READY = 4;
        static final int POST_MESSAGE = 5;

        public static PostMessageCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof PostMessageCallback ? (PostMessageCallback) local : new Proxy(binder);
        }

        static final class Proxy implements PostMessageCallback {
            final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onMessageChannelReady(Bundle extras) throws RemoteException {
                send(MESSAGE_CHANNEL_READY, extras, null, false);
            }

            @Override
            public void onPostMessage(Bundle extras, String message) throws RemoteException {
                send(POST_MESSAGE, extras, message, true);
            }

            void send(int code, Bundle extras, String message, boolean withMessage) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (withMessage) {
                        data.writeString(message);
                    }
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
