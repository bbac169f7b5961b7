package com.mirinix.hyprandroidfingerprintframework.common.touch.core;

import androidx.annotation.Keep;

/**
 * Why a fingerprint check did not succeed.
 */
@Keep
public enum AuthenticationFailureReason {
    NO_HARDWARE,
    HARDWARE_UNAVAILABLE,
    NO_FINGERPRINTS_REGISTERED,
    SENSOR_FAILED,
    LOCKED_OUT,
    LOCKED_OUT_PERMANENT,
    TIMEOUT,
    AUTHENTICATION_FAILED,
    UNKNOWN
}
