package com.mirinix.hyprandroidcommon.useragent.data.error;

import androidx.annotation.Keep;

@Keep
public final class HyprDisplayCodes {
    /**
     * Operation succeeded.
     */
    public static final int HYPR_DISPLAY_CODE_SUCCESS = 0;

    /**
     * User failed to authenticate for the cancellation..
     */
    public static final int HYPR_DISPLAY_CODE_PERMISSION_DENIED = 4050;

    /**
     * No network available at this time
     */
    public static final int HYPR_DISPLAY_CODE_NO_NETWORK = 4080;
    /**
     * The server encountered an error.
     */
    public static final int HYPR_DISPLAY_CODE_SERVER_ERROR = 4060;
    /**
     * The transaction received by the RP failed checks.
     */
    public static final int HYPR_DISPLAY_CODE_TRANSACTION_INVALID = 4040;
    /**
     * The app is not currently registered
     */
    public static final int HYPR_DISPLAY_CODE_NOT_REGISTERED = 4030;
    /**
     * The hardware is not supported
     */
    public static final int HYPR_DISPLAY_CODE_HARDWARE_NOT_SUPPORTED = 4020;
    /**
     * Operation failed.
     */
    public static final int HYPR_DISPLAY_CODE_OPERATION_FAILED = 4010;
    /**
     * Indicates the display code has not been set yet
     */
    public static final int HYPR_DISPLAY_CODE_NOT_SET = -1;

    /**
     * CANCELED
     */
    public static final int HYPR_DISPLAY_CODE_CANCELLED = 100;

    /**
     * aaid/authenticator combination is not supported yet
     */
    public static final int HYPR_DISPLAY_CODE_REG_ATT_TYPE_INVALID = 1010;

    /**
     ***** PIN *****
     */
    /**
     * Incorrect auth pin entered
     */
    public static final int HYPR_DISPLAY_CODE_AUTH_PIN_INCORRECT = 10010;
    /**
     * Pin is required for registration and key pair is null
     */
    public static final int HYPR_DISPLAY_CODE_REG_PIN_HEADLESS_NULL = 10020;
    /**
     * Pin is required for authentication and key pair is null
     */
    public static final int HYPR_DISPLAY_CODE_AUTH_PIN_HEADLESS_NULL = 10030;
    /**
     * User entered a PIN, instead of pressing buttons to cancel FIDO
     */
    public static final int HYPR_DISPLAY_CODE_REG_PIN_HEADLESS_INVALID = 10040;
    /**
     * User entered a PIN, instead of pressing buttons to cancel FIDO
     */
    public static final int HYPR_DISPLAY_CODE_AUTH_PIN_HEADLESS_INVALID = 10050;

    /**
     ***** Fingerprint *****
     */
    /**
     * Fingerprint failed after max number of retries
     */
    public static final int HYPR_DISPLAY_CODE_FINGERPRINT_FAILED = 11010;
    /**
     * Fingerprint has not been enrolled in Android
     */
    public static final int HYPR_DISPLAY_CODE_FINGERPRINT_NOT_REGISTERED = 11020;
    /**
     * Fingerprint is disabled because of too many failed attempts
     */
    public static final int HYPR_DISPLAY_CODE_FINGERPRINT_LOCKED_OUT = 11030;
    /**
     * Fingerprint is permanently disabled because of too many failed attempts
     */
    public static final int HYPR_DISPLAY_CODE_FINGERPRINT_LOCKED_OUT_PERMANENT = 11040;

    /**
     ***** FACE *****
     */
    /**
     * FACE failed after max number of retries
     */
    public static final int HYPR_DISPLAY_CODE_FACE_FAILED = 12010;
    /**
     * FACE requires extra authentication
     */
    public static final int HYPR_DISPLAY_CODE_FACE_EXT_AUTH = 12030;
    /**
     * FACE operation timed out
     */
    public static final int HYPR_DISPLAY_CODE_FACE_TIMOUT = 12020;
    /**
     * Don't have permission to read from storage
     */
    public static final int HYPR_DISPLAY_CODE_FACE_PERMISSIONS = 12040;
    /**
     * No enrollments in folder
     */
    public static final int HYPR_DISPLAY_CODE_FACE_NO_ENROLLMENTS = 12050;
    /**
     * No camera permission
     */
    public static final int HYPR_DISPLAY_CODE_FACE_MEDIA_UNAVAILABLE = 12060;
    /**
     * Not enough disk space
     */
    public static final int HYPR_DISPLAY_CODE_FACE_DISK_SPACE = 12070;

    /**
     ***** VOICE *****
     */
    /**
     * VOICE failed after max number of retries
     */
    public static final int HYPR_DISPLAY_CODE_VOICE_FAILED = 13010;
    /**
     * VOICE requires extra authentication
     */
    public static final int HYPR_DISPLAY_CODE_VOICE_EXT_AUTH = 13030;
    /**
     * VOICE operation timed out
     */
    public static final int HYPR_DISPLAY_CODE_VOICE_TIMOUT = 13020;
    /**
     * Don't have permission to read from storage
     */
    public static final int HYPR_DISPLAY_CODE_VOICE_PERMISSIONS = 13040;
    /**
     * No enrollments in folder
     */
    public static final int HYPR_DISPLAY_CODE_VOICE_NO_ENROLLMENTS = 13050;
    /**
     * No microphone permission
     */
    public static final int HYPR_DISPLAY_CODE_VOICE_MEDIA_UNAVAILABLE = 13060;
    /**
     * Not enough disk space
     */
    public static final int HYPR_DISPLAY_CODE_VOICE_DISK_SPACE = 13070;

    /**
     * Invalid SSL pin
     */
    public static final int HYPR_DISPLAY_CODE_INVALID_SSL = 4070;

    /**
     * App Backgrounded Error
     */
    public static final int HYPR_DISPLAY_CODE_APP_BACKGROUNDED = 4090;
    /**
     ****** CANCELLATION *****
     */
    /**
     * User is already unlocked because a cancellation flow has completed
     */
    public static final int HYPR_DISPLAY_CODE_CANCEL_ALREADY_UNLOCKED = 5010;
}
