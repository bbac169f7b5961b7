// Stand-in for Huawei Mobile Services' HuaweiServicesRepairableException (HMS base SDK).
package com.huawei.hms.api;

public class HuaweiServicesRepairableException extends Exception {
    public HuaweiServicesRepairableException(String message) {
        super(message);
    }
}
