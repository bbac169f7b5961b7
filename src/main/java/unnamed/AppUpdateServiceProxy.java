/*
 * Client-side Binder proxy for the Play Core app-update service. sendRequest writes the interface
 * token, a string, a Bundle and a callback binder into a pooled Parcel, sends it to the remote
 * object as transaction code 2, and recycles the Parcel afterwards.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements IInterface, AppUpdateService {

    public final IBinder remote;

    public AppUpdateServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // unnamed.AppUpdateService
    public final void sendRequest(String str, Bundle bundle, UpdateCallback iUpdateCompleteCallback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(str);
        int flag = ProtocolConstants.parcelFlag;
        // The 1 marks the Bundle as present, ahead of its contents, in the standard AIDL parcel
        // layout that the remote side reads.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(iUpdateCompleteCallback);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for the service, and no
            // reply parcel is passed.
            this.remote.transact(2, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
