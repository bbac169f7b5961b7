/*
 * Exception type for biometric failures, built on VCKError, with a nested enum of failure kinds
 * whose strings callers read through getValue. Its only constructor is protected, so instances
 * come from subclasses or from code in the same package.
 */
package com.fenlenix.cloud.client.crypto.biometric;

import com.fenlenix.cloud.client.commons.VCKError;

import java.util.AbstractMap;
import java.util.HashMap;

public class VCKBiometricError extends VCKError {
    static {
        AbstractMap<Integer, BiometricErrorCode> errorMapping = new HashMap<Integer, BiometricErrorCode>() {};
        errorMapping.put(-10000, BiometricErrorCode.PERMANENTLY_INVALIDATED);
        errorMapping.put(-10001, BiometricErrorCode.UNKNOWN_ERROR);
        errorMapping.put(1, BiometricErrorCode.NOT_AVAILABLE);
        errorMapping.put(2, BiometricErrorCode.TEMPORARY_NOT_AVAILABLE);
        errorMapping.put(3, BiometricErrorCode.TIMEOUT);
        errorMapping.put(4, BiometricErrorCode.NOT_AVAILABLE);
        errorMapping.put(5, BiometricErrorCode.SYSTEM_CANCELED);
        errorMapping.put(7, BiometricErrorCode.LOCKOUT);
        errorMapping.put(8, BiometricErrorCode.VENDOR_ERROR);
        errorMapping.put(9, BiometricErrorCode.LOCKOUT);
        errorMapping.put(10, BiometricErrorCode.USER_CANCELED);
        errorMapping.put(11, BiometricErrorCode.NOT_AVAILABLE);
        errorMapping.put(12, BiometricErrorCode.NOT_AVAILABLE);
        errorMapping.put(13, BiometricErrorCode.NEGATIVE_BUTTON);
        errorMapping.put(14, BiometricErrorCode.NOT_AVAILABLE);
    }

    /**
     * Each constant carries a string that can differ from its constant name, so compare on
     * getValue when matching codes sent or stored elsewhere.
     */
    public enum BiometricErrorCode {
        NOT_AVAILABLE("NOT_AVAILABLE"),
        TIMEOUT("TIMEOUT"),
        TEMPORARY_NOT_AVAILABLE("TEMPORARY_NOT_AVAILABLE"),
        SYSTEM_CANCELED("SYSTEM_CANCELED"),
        LOCKOUT("LOCKOUT"),
        /**
         * The string here is CANCELED, so USER_CANCELED.getValue() returns "CANCELED" while name()
         * returns "USER_CANCELED".
         */
        USER_CANCELED("CANCELED"),
        NEGATIVE_BUTTON("NEGATIVE_BUTTON"),
        VENDOR_ERROR("VENDOR_ERROR"),
        PERMANENTLY_INVALIDATED("PERMANENTLY_INVALIDATED"),
        UNKNOWN_ERROR("UNKNOWN_ERROR");
        
        private final String value;

        private BiometricErrorCode(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }
    }

    /**
     * Passes null for both code and message, so getCode() on an instance built this way returns
     * null and toString shows code='null'.
     */
    protected VCKBiometricError() {
        super((String) null, (String) null);
    }
}
