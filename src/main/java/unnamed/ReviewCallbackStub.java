/*
 * Binder stub that accepts transaction code 2, carrying an optional Bundle, and passes the Bundle
 * to the review callback's p method.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class ReviewCallbackStub extends Binder implements IInterface {
    public final IBinder asBinder() {
        return this;
    }


    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 0xFFFFFF, the last user transaction code, go to Binder's default handling
        // first; user codes must carry the matching interface token.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        // The cast runs before the code check, so this object must be a ReviewCallback.
        ReviewCallback reviewCallback = (ReviewCallback) this;
        if (i != 2) {
            return false;
        }
        Parcelable.Creator creator = Bundle.CREATOR;
        int helperId = ParcelHelper.id;
        // A leading int of 0 marks a null Bundle; otherwise the Bundle follows in the parcel.
        Bundle bundleCreateFromParcel = parcel.readInt() == 0 ? null : (Bundle) creator.createFromParcel(parcel);
        int iDataAvail = parcel.dataAvail();
        // Leftover bytes mean the sender wrote more than one Bundle, so the call fails instead of
        // acting on a partly read parcel.
        if (iDataAvail <= 0) {
            ((com.google.android.play.core.review.c) reviewCallback).p(bundleCreateFromParcel);
            return true;
        }
        throw new BadParcelableException(StringDecoder8.concat("Parcel data not fully consumed, unread size: ", iDataAvail));
    }
}
