/*
 * Holds enrollment bytes in memory and parcels them either inline or through DataCache. The parcel
 * starts with an int flag that records which route was used. The parcel constructor reads that
 * flag first and then takes the matching route, so writeToParcel and the parcel constructor must
 * keep this same order.
 */
package com.veldenia.smma.enrollment;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldenia.util.DataCache;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the enrollment data in memory. If parcelToDataCache is set, the bytes are passed
 * through {@link DataCache} when this object is parceled.
 */
public class ByteEnrollmentStore implements EnrollmentStore {
    Logger logger = LoggerFactory.getLogger(getClass());
    protected byte[] bytes;
    protected boolean parcelToDataCache = false;
    /**
     * Starts with an empty array rather than null, so getBytes and toString work before any data
     * is set.
     */
    public ByteEnrollmentStore() {
        this( new byte[0] );
    }
    public ByteEnrollmentStore(byte[] initialData) {
        this(initialData, false);
    }
    /**
     *
     * @param parcelToDataCache if true, when this object is parceled, the bytes are stored in
     *                          {@link DataCache}
     */
    public ByteEnrollmentStore(byte[] data, boolean parcelToDataCache) {
        // Keeps the array reference it is given, so later changes the caller makes to that array
        // show through getBytes.
        bytes = data;
        this.parcelToDataCache = parcelToDataCache;
    }
    @Override
    public byte[] getBytes() {
        return bytes;
    }
    @Override
    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public void delete() {
        // Resets to an empty array rather than null, so toString still works and reports a length
        // of 0.
        bytes = new byte[0];
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("byte[");
        // Only the length is printed; for example, a 16-byte store prints byte[16]{...}.
        sb.append(bytes.length);
        sb.append("]{...}");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A flag of 1 means DataCache and 0 means inline bytes; the parcel constructor reads it
        // back to pick the same route.
        dest.writeInt(parcelToDataCache ? 1 : 0);
        if (parcelToDataCache) {
            DataCache.putParcelField(dest, bytes);
        } else {
            dest.writeByteArray(bytes);
        }
    }

    public static final Parcelable.Creator<ByteEnrollmentStore> CREATOR
            = new Parcelable.Creator<ByteEnrollmentStore>() {

        @Override
        public ByteEnrollmentStore createFromParcel(Parcel source) {
            return new ByteEnrollmentStore(source);
        }

        @Override
        public ByteEnrollmentStore[] newArray(int size) {
            return new ByteEnrollmentStore[size];
        }
    };
    public ByteEnrollmentStore(Parcel source) {
        parcelToDataCache = source.readInt()!=0;
        if (parcelToDataCache) {
            bytes = (byte[]) DataCache.getParcelField(source);
        } else {
            bytes = source.createByteArray();
        }
    }
}
