/*
 * Named numeric and string values for the UAF protocol: attachment hints, key and matcher
 * protection, TLV tags, transaction confirmation display kinds, key and signature algorithm
 * identifiers, authenticator type flags and user verification methods. Most groups are single bits
 * that callers combine with bitwise OR and test with AND. The tag and algorithm groups are plain
 * identifiers compared by equality.
 */
package com.mirinix.hyprandroidcommon.fidomodel.constants;

import androidx.annotation.Keep;

@Keep
public final class UafRegistryOfPredefinedValues {
    /**
     * Strings compare with equals; FIDO_CHAR_SET can be passed to String.getBytes or to the String
     * constructor to convert protocol text.
     */
    public static final String ASSERTION_SCHEME = "UAFV1TLV";
    /**
     * Each attachment hint is one bit, so hints combine: ATTACHMENT_HINT_INTERNAL |
     * ATTACHMENT_HINT_READY is 1 | 128 = 129, and (hints & ATTACHMENT_HINT_NFC) != 0 tests for 16.
     */
    public static final int ATTACHMENT_HINT_BLUETOOTH = 32;
    public static final int ATTACHMENT_HINT_DIRECT = 256;
    public static final int ATTACHMENT_HINT_EXTERNAL = 2;
    public static final int ATTACHMENT_HINT_INTERNAL = 1;
    public static final int ATTACHMENT_HINT_NETWORK = 64;
    public static final int ATTACHMENT_HINT_NFC = 16;
    public static final int ATTACHMENT_HINT_READY = 128;
    public static final int ATTACHMENT_HINT_WIRED = 4;
    public static final int ATTACHMENT_HINT_WIRELESS = 8;
    public static final String FIDO_CHAR_SET = "UTF-8";
    /**
     * Key protection values are the bits 1 to 16 and fit in a short. Combining them, as in
     * KEY_PROTECTION_HARDWARE | KEY_PROTECTION_TEE = 6, promotes the result to int, so a cast back
     * to short is needed.
     */
    public static final short KEY_PROTECTION_HARDWARE = 2;
    public static final short KEY_PROTECTION_REMOTE_HANDLE = 16;
    public static final short KEY_PROTECTION_SECURE_ELEMENT = 8;
    public static final short KEY_PROTECTION_SOFTWARE = 1;
    public static final short KEY_PROTECTION_TEE = 4;
    public static final int MATCHER_PROTECTION_ON_CHIP = 4;
    public static final int MATCHER_PROTECTION_SOFTWARE = 1;
    public static final int MATCHER_PROTECTION_TEE = 2;
    /**
     * Tag values are identifiers, not flags. They fall into two runs, 11781 to 11796 and 15873 to
     * 15880, and are matched by equality, never combined.
     */
    public static final short TAG_AAID = 11787;
    public static final short TAG_ASSERTION_INFO = 11790;
    public static final short TAG_ATTESTATION_BASIC_FULL = 15879;
    public static final short TAG_ATTESTATION_BASIC_SURROGATE = 15880;
    public static final short TAG_ATTESTATION_CERT = 11781;
    public static final short TAG_AUTHENTICATOR_NONCE = 11791;
    public static final short TAG_COUNTERS = 11789;
    public static final short TAG_EXTENSION = 11793;
    public static final short TAG_EXTENSION_DATA = 11796;
    public static final short TAG_EXTENSION_ID = 11795;
    public static final short TAG_FINAL_CHALLENGE = 11786;
    public static final short TAG_KEYID = 11785;
    public static final short TAG_PUB_KEY = 11788;
    public static final short TAG_SIGNATURE = 11782;
    public static final short TAG_TRANSACTION_CONTENT_HASH = 11792;
    public static final short TAG_UAFV1_AUTH_ASSERTION = 15874;
    public static final short TAG_UAFV1_KRD = 15875;
    public static final short TAG_UAFV1_REG_ASSERTION = 15873;
    public static final short TAG_UAFV1_SIGNED_DATA = 15876;
    public static final short TRANSACTION_CONFIRMATION_DISPLAY_ANY = 1;
    public static final short TRANSACTION_CONFIRMATION_DISPLAY_HARDWARE = 8;
    public static final short TRANSACTION_CONFIRMATION_DISPLAY_PRIVILAGED_SOFTWARE = 2;
    public static final short TRANSACTION_CONFIRMATION_DISPLAY_REMOTE = 16;
    public static final short TRANSACTION_CONFIRMATION_DISPLAY_TEE = 4;
    /**
     * Key format ids 256 to 259 and signature algorithm ids 1 to 6 are sequential identifiers, so
     * OR-ing them gives meaningless values.
     */
    public static final short UAF_ALG_KEY_ECC_X962_DER = 257;
    public static final short UAF_ALG_KEY_ECC_X962_RAW = 256;
    public static final short UAF_ALG_KEY_RSA_2048_PSS_DER = 259;
    public static final short UAF_ALG_KEY_RSA_2048_PSS_RAW = 258;
    public static final short UAF_ALG_SIGN_RSASSA_PSS_SHA256_DER = 4;
    public static final short UAF_ALG_SIGN_RSASSA_PSS_SHA256_RAW = 3;
    public static final short UAF_ALG_SIGN_SECP256K1_EDCSA_SHA256_DER = 6;
    public static final short UAF_ALG_SIGN_SECP256K1_EDCSA_SHA256_RAW = 5;
    public static final short UAF_ALG_SIGN_SECP256R1_EDCSA_SHA256_DER = 2;
    public static final short UAF_ALG_SIGN_SECP256R1_EDCSA_SHA256_RAW = 1;
    public static final short UAF_AUTH_TYPE_AT_LEAST_ONE_ENROLLED = 64;
    public static final short UAF_AUTH_TYPE_AUTH_UI_ENROLL_SIGN = 8;
    public static final short UAF_AUTH_TYPE_AUTH_UI_SETTINGS = 16;
    public static final short UAF_AUTH_TYPE_KEYHANDLES_STORED_IN_AUTH = 4;
    public static final short UAF_AUTH_TYPE_ROAMING = 2;
    public static final short UAF_AUTH_TYPE_SECOND_FACTOR = 1;
    public static final short UAF_AUTH_TYPE_TAG_APPID_PASSED = 32;
    /**
     * User verification values are distinct bits from 1 up to 1024, so USER_VERIFY_FINGERPRINT |
     * USER_VERIFY_PASSCODE = 2 | 4 = 6 describes both methods.
     */
    public static final int USER_VERIFY_ALL = 1024;
    public static final int USER_VERIFY_EYEPRINT = 64;
    public static final int USER_VERIFY_FACEPRINT = 16;
    public static final int USER_VERIFY_FINGERPRINT = 2;
    public static final int USER_VERIFY_HANDPRINT = 256;
    public static final int USER_VERIFY_LOCATION = 32;
    public static final int USER_VERIFY_NONE = 512;
    public static final int USER_VERIFY_PASSCODE = 4;
    public static final int USER_VERIFY_PATTERN = 128;
    public static final int USER_VERIFY_PRESENSE = 1;
    public static final int USER_VERIFY_VOICEPRINT = 8;
}
