// Stand-in for Huawei Mobile Services' HuaweiServicesNotAvailableException (HMS base SDK).
package com.huawei.hms.api;

public class HuaweiServicesNotAvailableException extends Exception {
    public final int errorCode;

    public HuaweiServicesNotAvailableException(int errorCode) {
        super("Huawei Mobile Services are not available: " + errorCode);
        this.errorCode = errorCode;
    }
}
