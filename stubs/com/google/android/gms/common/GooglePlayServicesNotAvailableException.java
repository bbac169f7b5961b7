// Stand-in for Play services' GooglePlayServicesNotAvailableException (play-services-basement):
// Play services are missing, with the availability code.
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
