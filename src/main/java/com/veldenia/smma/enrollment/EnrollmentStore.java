package com.veldenia.smma.enrollment;

import android.os.Parcelable;

/**
 * Where an enrollment's bytes are kept.
 */
public interface EnrollmentStore extends Parcelable {
    byte[] getBytes();

    void setBytes(byte[] bytes);

    void delete();
}
