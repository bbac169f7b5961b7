/*
 * Stores enrollment bytes in a file on disk, using commons-io to read, write and delete it. The
 * File is the only state. It is set by the constructors or fromJSON, written out by toJSON and
 * writeToParcel, and it alone decides equality. IO errors from reading or writing are rethrown as
 * unchecked RuntimeException.
 */
package com.veldenia.smma.enrollment;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Enrollment store backed by a file. Reading a missing file gives an empty enrollment,
 * and an empty file name is never written.
 */
public class FileEnrollmentStore implements EnrollmentStore {
    protected File file;
    public FileEnrollmentStore(File location) {
        file = location;
    }
    @Override
    public byte[] getBytes() {
        try {
            // A missing file counts as no enrollment, so a store whose file does not exist yet
            // returns a zero-length array.
            if (file.exists() == true) {
                return FileUtils.readFileToByteArray(file);
            } else {
                return new byte[0];
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    public void setBytes(byte[] bytes) {
        try {
            // A File built from an empty name has an empty string form, so such a store skips
            // writing without an error.
            if (file.toString().length() > 0) {
                FileUtils.writeByteArrayToFile(file, bytes);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    public void delete() {
        // deleteQuietly does not throw, so deleting an already missing file does nothing.
        FileUtils.deleteQuietly(file);
    }
    public void fromJSON(JSONObject json) throws JSONException {
        // If the JSON has no file key, the current file is kept unchanged.
        if ( json.has("file") ) {
            file = new File(json.getString("file"));
        }
    }

    /**
     * get the filename where this is stored
     */
    public File getFile() {
        return file;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("file", file.toString());
        return json;
    }
    @Override
    public String toString() {
        return file.toString();
    }
    @Override
    public boolean equals(Object other) {
        if (other instanceof FileEnrollmentStore) {
            // Two stores are equal when their File paths are equal, whatever the file holds.
            return file.equals(((FileEnrollmentStore)other).getFile());
        }
        return false;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the path string; the parcel constructor rebuilds the File from it in the
        // same order.
        dest.writeString(file.toString());
    }
    public FileEnrollmentStore(Parcel source) {
        file = new File(source.readString());
    }
    public static final Parcelable.Creator<FileEnrollmentStore> CREATOR
            = new Parcelable.Creator<FileEnrollmentStore>() {
        public FileEnrollmentStore createFromParcel(Parcel in) {
            return new FileEnrollmentStore(in);
        }
        public FileEnrollmentStore[] newArray(int size) {
            return new FileEnrollmentStore[size];
        }
    };
}
