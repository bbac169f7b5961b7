/*
 * Declares the integer codes that report how an operation ended, plus a lookup that turns a code
 * back into the exact text of its constant name. The codes fall into numeric bands: 0 for success,
 * -1 for a not-yet-set marker, 1000 to 1020 for general failures, 1101 to 1119 under the UAF
 * heading, 1150 to 1171 for workstation, browser and profile additions, 1201 to 1203 for activity
 * failures, and 1301 to 1305 for lookup and value problems. getString is the only method, and it
 * reads no state. This numbering is separate from the display codes, where 1010 means something
 * else.
 */
package com.mirinix.hyprandroidcommon.useragent.data.error;

import androidx.annotation.Keep;

/**
 * Holds only public static final int constants and one static method, so it is never instantiated.
 * Keep stops shrinking from removing or renaming it. Each constant is a compile-time constant and
 * is copied into the code that uses it, so changing a value only reaches other modules once they
 * are recompiled.
 */
@Keep
public final class HyprErrorCodes {
    /**
     * Indicates the activity or operation completed successfully
     */
    public static final int HYPR_SUCCESS = 0;
    /**
     * Indicates the activity or operation has not been set yet
     */
    public static final int HYPR_NOT_SET = -1;
    /**
     * General Failure.
     */
    public static final int HYPR_ERROR_CODE_FAIL = 1000;
    /**
     * Cancel takes the slot right after general failure, 1001; its getString case is the last one
     * in the switch, and it returns "HYPR_ERROR_CODE_CANCEL".
     */
    public static final int HYPR_ERROR_CODE_CANCEL = 1001;
    /**
     * Server returned a non 200 status code
     */
    public static final int HYPR_ERROR_CODE_SERVER_RETURNED_ERROR = 1002;
    /**
     * A request parameter is invalid or not supplied.
     */
    public static final int HYPR_ERROR_CODE_PARAM_INVALID = 1003;
    /**
     * Device contains files that contain invalid JSON
     */
    public static final int HYPR_ERROR_CODE_JSON_EXCEPTION = 1004;
    /**
     * There was an error with an incoming intent
     */
    public static final int HYPR_ERROR_CODE_INVALID_INTENT_DATA = 1005;
    /**
     * Codes 1006 to 1009 carry no doc comment, so their meaning rests on the name alone; each one
     * has its own getString case that returns that name unchanged.
     */
    public static final int HYPR_ERROR_CODE_NO_INTENT_FOUND_EXCEPTION = 1006;
    public static final int HYPR_ERROR_CODE_INVALID_ACTIVITY_RESULT = 1007;
    public static final int HYPR_ERROR_CODE_AAID_INVALID = 1008;
    public static final int HYPR_ERROR_CODE_NO_INTERNET = 1009;
    /**
     * Server returned with a type, subtype and information that could not reconcile
     */
    public static final int HYPR_ERROR_CODE_INVALID_SUCCESS_METHOD = 1010;
    /**
     * Codes 1011 to 1013 continue the general band in steps of one, following 1010. Fingerprint
     * enrollment at 1013 is a separate number from the fingerprint display code 11020, so the two
     * tables must not be mixed.
     */
    public static final int HYPR_ERROR_CODE_UNSUPPORTED_REQUEST_TYPE = 1011;
    public static final int HYPR_ERROR_CODE_UNSUPPORTED_DEVICE = 1012;
    public static final int HYPR_ERROR_CODE_FINGERPRINT_NOT_REGISTERED = 1013;
    /**
     * Trusted facets validation failed
     */
    public static final int HYPR_ERROR_CODE_TRUSTED_FACETS_FAILED = 1014;
    /**
     * Permission denied here is 1015, while the display table uses 4050 for its permission-denied
     * entry; callers choose which table a value belongs to.
     */
    public static final int HYPR_ERROR_CODE_PERMISSION_DENIED = 1015;
    /**
     * Host url did not abide by RFC 1738 specification.
     */
    public static final int HYPR_ERROR_CODE_MALFORMED_URL = 1016;
    /**
     * Corrupted push notification data
     */
    public static final int HYPR_ERROR_CODE_INVALID_PUSH = 1017;
    /**
     * SSL credential failure is 1018; the display table reports its SSL case as 4070.
     */
    public static final int HYPR_ERROR_CODE_INVALID_SSL_CREDENTIALS = 1018;
    /**
     * RP doesn't support this type of authenticator, e.g. UAF and FIDO2
     */
    public static final int HYPR_ERROR_CODE_INVALID_PROFILE_SETUP = 1019;
    /**
     * 1020 closes the contiguous general band that starts at 1000.
     */
    public static final int HYPR_ERROR_CODE_INVALID_OOB_VERSION = 1020;
    /**
     * Declared among the general codes, but its value, 1203, puts it in the activity-failure band
     * with 1201 and 1202 further down. Position in the file has no effect on lookup.
     */
    public static final int HYPR_GET_REGISTRATIONS_AAIDS_ACTIVITY_FAILURE = 1203;

    /**
     ***** UAF Errors*****
     */
    public static final int HYPR_ERROR_CODE_DISCOVER_FAIL = 1101;
    /**
     * The UAF band runs without gaps from 1101 to 1119, one value per flow step, so the next free
     * value in this band is 1120. With no case added for it, getString(1120) would fall to the
     * default branch.
     */
    public static final int HYPR_ERROR_CODE_CHECK_POLICY_FAIL = 1102;
    public static final int HYPR_ERROR_CODE_REGISTRATION_REQUEST_FAIL = 1103;
    public static final int HYPR_ERROR_CODE_REGISTRATION_RESPONSE_FAIL = 1104;
    public static final int HYPR_ERROR_CODE_AUTHENTICATION_REQUEST_FAIL = 1105;
    public static final int HYPR_ERROR_CODE_AUTHENTICATION_RESPONSE_FAIL = 1106;
    public static final int HYPR_ERROR_CODE_DEREGISTRATION_FAIL = 1107;
    public static final int HYPR_ERROR_CODE_DEVICE_SETUP_FAIL = 1108;
    public static final int HYPR_ERROR_CODE_DEVICE_REGISTRATION_FAIL = 1109;
    public static final int HYPR_ERROR_CODE_DEVICE_AUTHORIZATION_FAIL = 1110;
    public static final int HYPR_ERROR_CODE_DEVICE_AUTHORIZATION_COMP_FAIL = 1111;
    public static final int HYPR_ERROR_CODE_DEVICE_AUTHORIZATION_TIMEOUT = 1112;
    public static final int HYPR_ERROR_CODE_LICENSE_DEVICE_SETUP_FAIL = 1113;
    public static final int HYPR_ERROR_CODE_CANCEL_FAIL = 1114;
    public static final int HYPR_ERROR_CODE_STATUS_FAIL = 1115;
    public static final int HYPR_ERROR_CODE_GET_REG_KEYS_NEEDED_FAIL = 1116;
    public static final int HYPR_ERROR_CODE_DISCOVERY_NEEDED_FAIL = 1117;
    public static final int HYPR_ERROR_CODE_SERVER_INFO_FAIL = 1118;
    public static final int HYPR_ERROR_CODE_DEVICE_AUTHORIZATION_REJECTED = 1119;
    /**
     * Workstation and browser codes start at 1150 and run to 1161. Limit-reached comes in two
     * forms: 1156 and 1157 for plain limits, and 1159 and 1160 for the RP-level limits.
     */
    public static final int HYPR_ERROR_CODE_ADD_WORKSTATION_FAIL = 1150;
    public static final int HYPR_ERROR_CODE_ADD_WORKSTATION_QR_FAIL = 1151;
    public static final int HYPR_ERROR_CODE_ADD_WORKSTATION_PIN_FAIL = 1152;
    public static final int HYPR_ERROR_CODE_UNLOCK_WORKSTATION_FAIL = 1153;
    public static final int HYPR_ERROR_CODE_ADD_USER_PROFILE_FAIL = 1154;
    public static final int HYPR_ERROR_CODE_ADD_APP_PROFILE_FAIL = 1155;
    public static final int HYPR_ERROR_CODE_ADD_WORKSTATION_LIMIT_REACHED = 1156;
    public static final int HYPR_ERROR_CODE_ADD_BROWSER_LIMIT_REACHED = 1157;
    public static final int HYPR_ERROR_CODE_DELETE_REMOTE_DEVICE_FAIL = 1158;
    public static final int HYPR_ERROR_CODE_ADD_WORKSTATION_RP_LIMIT_REACHED = 1159;
    public static final int HYPR_ERROR_CODE_ADD_BROWSER_RP_LIMIT_REACHED = 1160;
    public static final int HYPR_ERROR_CODE_UNLOCK_WORKSTATION_NOT_EXIST = 1161;
    /**
     * Workstation session state uses 1170 and 1171, a small band apart from the add and unlock
     * codes.
     */
    public static final int HYPR_ERROR_CODE_DEVICE_WORKSTATION_LOGGED_OUT = 1170;
    public static final int HYPR_ERROR_CODE_DEVICE_WORKSTATION_ALREADY_LOGGED_IN = 1171;
    /**
     * 1201 and 1202 begin the activity-failure band; their neighbour 1203 is declared near the top
     * of the class.
     */
    public static final int HYPR_DEREGISTER_AAIDS_ACTIVITY_FAILURE = 1201;
    public static final int HYPR_BARCODE_ACTIVITY_FAILURE = 1202;
    /**
     * The 1300 band covers existence and value checks on stored items, from does-not-exist at 1301
     * to empty value at 1305.
     */
    public static final int HYPR_ERROR_CODE_DOES_NOT_EXIST = 1301;
    public static final int HYPR_ERROR_CODE_ALREADY_EXISTS = 1302;
    public static final int HYPR_ERROR_CODE_DELETE_FAIL_LAST_ONE = 1303;
    public static final int HYPR_ERROR_CODE_PROFILE_NULL = 1304;
    public static final int HYPR_ERROR_CODE_VALUE_EMPTY = 1305;
    /**
     * Returns the name of the given error code, or an error message if it has none
     *
     * @param displayCode Number to be looked up
     * @return The String associated with the code or the error
     */
    public static String getString(int displayCode) {
        // Case labels must be distinct constants, so a new code that reuses an existing value
        // stops the class from compiling if both get a case. A new code with no case at all still
        // compiles, but getString then returns the default text for it. The cases are not in
        // numeric order, and their order does not change any result.
        switch (displayCode) {
            case HYPR_ERROR_CODE_FAIL:
                return "HYPR_ERROR_CODE_FAIL";
            case HYPR_ERROR_CODE_PARAM_INVALID:
                return "HYPR_ERROR_CODE_PARAM_INVALID";
            case HYPR_ERROR_CODE_SERVER_RETURNED_ERROR:
                return "HYPR_ERROR_CODE_SERVER_RETURNED_ERROR";
            // Zero maps to "HYPR_SUCCESS", so getString(0) returns a plain name and not the
            // default error text.
            case HYPR_SUCCESS:
                return "HYPR_SUCCESS";
            case HYPR_ERROR_CODE_JSON_EXCEPTION:
                return "HYPR_ERROR_CODE_JSON_EXCEPTION";
            case HYPR_ERROR_CODE_INVALID_INTENT_DATA:
                return "HYPR_ERROR_CODE_INVALID_INTENT_DATA";
            case HYPR_ERROR_CODE_NO_INTENT_FOUND_EXCEPTION:
                return "HYPR_ERROR_CODE_NO_INTENT_FOUND_EXCEPTION";
            case HYPR_ERROR_CODE_INVALID_ACTIVITY_RESULT:
                return "HYPR_ERROR_CODE_INVALID_ACTIVITY_RESULT";
            case HYPR_ERROR_CODE_AAID_INVALID:
                return "HYPR_ERROR_CODE_AAID_INVALID";
            case HYPR_ERROR_CODE_NO_INTERNET:
                return "HYPR_ERROR_CODE_NO_INTERNET";
            case HYPR_ERROR_CODE_INVALID_SUCCESS_METHOD:
                return "HYPR_ERROR_CODE_INVALID_SUCCESS_METHOD";
            case HYPR_ERROR_CODE_UNSUPPORTED_REQUEST_TYPE:
                return "HYPR_ERROR_CODE_UNSUPPORTED_REQUEST_TYPE";
            case HYPR_ERROR_CODE_UNSUPPORTED_DEVICE:
                return "HYPR_ERROR_CODE_UNSUPPORTED_DEVICE";
            case HYPR_ERROR_CODE_FINGERPRINT_NOT_REGISTERED:
                return "HYPR_ERROR_CODE_FINGERPRINT_NOT_REGISTERED";
            case HYPR_ERROR_CODE_TRUSTED_FACETS_FAILED:
                return "HYPR_ERROR_CODE_TRUSTED_FACETS_FAILED";
            case HYPR_ERROR_CODE_PERMISSION_DENIED:
                return "HYPR_ERROR_CODE_PERMISSION_DENIED";
            case HYPR_ERROR_CODE_MALFORMED_URL:
                return "HYPR_ERROR_CODE_MALFORMED_URL";
            case HYPR_ERROR_CODE_INVALID_PUSH:
                return "HYPR_ERROR_CODE_INVALID_PUSH";
            case HYPR_ERROR_CODE_INVALID_SSL_CREDENTIALS:
                return "HYPR_ERROR_CODE_INVALID_SSL_CREDENTIALS";
            case HYPR_ERROR_CODE_INVALID_PROFILE_SETUP:
                return "HYPR_ERROR_CODE_INVALID_PROFILE_SETUP";
            case HYPR_ERROR_CODE_INVALID_OOB_VERSION:
                return "HYPR_ERROR_CODE_INVALID_OOB_VERSION";
            case HYPR_ERROR_CODE_DISCOVER_FAIL:
                return "HYPR_ERROR_CODE_DISCOVER_FAIL";
            case HYPR_ERROR_CODE_CHECK_POLICY_FAIL:
                return "HYPR_ERROR_CODE_CHECK_POLICY_FAIL";
            case HYPR_ERROR_CODE_REGISTRATION_REQUEST_FAIL:
                return "HYPR_ERROR_CODE_REGISTRATION_REQUEST_FAIL";
            case HYPR_ERROR_CODE_REGISTRATION_RESPONSE_FAIL:
                return "HYPR_ERROR_CODE_REGISTRATION_RESPONSE_FAIL";
            case HYPR_ERROR_CODE_AUTHENTICATION_REQUEST_FAIL:
                return "HYPR_ERROR_CODE_AUTHENTICATION_REQUEST_FAIL";
            case HYPR_ERROR_CODE_AUTHENTICATION_RESPONSE_FAIL:
                return "HYPR_ERROR_CODE_AUTHENTICATION_RESPONSE_FAIL";
            case HYPR_ERROR_CODE_DEREGISTRATION_FAIL:
                return "HYPR_ERROR_CODE_DEREGISTRATION_FAIL";
            case HYPR_ERROR_CODE_DEVICE_SETUP_FAIL:
                return "HYPR_ERROR_CODE_DEVICE_SETUP_FAIL";
            case HYPR_ERROR_CODE_DEVICE_REGISTRATION_FAIL:
                return "HYPR_ERROR_CODE_DEVICE_REGISTRATION_FAIL";
            case HYPR_ERROR_CODE_DEVICE_AUTHORIZATION_FAIL:
                return "HYPR_ERROR_CODE_DEVICE_AUTHORIZATION_FAIL";
            case HYPR_ERROR_CODE_DEVICE_AUTHORIZATION_COMP_FAIL:
                return "HYPR_ERROR_CODE_DEVICE_AUTHORIZATION_COMP_FAIL";
            case HYPR_ERROR_CODE_DEVICE_AUTHORIZATION_TIMEOUT:
                return "HYPR_ERROR_CODE_DEVICE_AUTHORIZATION_TIMEOUT";
            case HYPR_ERROR_CODE_LICENSE_DEVICE_SETUP_FAIL:
                return "HYPR_ERROR_CODE_LICENSE_DEVICE_SETUP_FAIL";
            case HYPR_ERROR_CODE_CANCEL_FAIL:
                return "HYPR_ERROR_CODE_CANCEL_FAIL";
            case HYPR_ERROR_CODE_STATUS_FAIL:
                return "HYPR_ERROR_CODE_STATUS_FAIL";
            case HYPR_ERROR_CODE_GET_REG_KEYS_NEEDED_FAIL:
                return "HYPR_ERROR_CODE_GET_REG_KEYS_NEEDED_FAIL";
            // 1119 is listed right after 1116; 1117 and 1118 have their cases further down, next
            // to the profile codes. Only the matching value matters, not where the case sits.
            case HYPR_ERROR_CODE_DEVICE_AUTHORIZATION_REJECTED:
                return "HYPR_ERROR_CODE_DEVICE_AUTHORIZATION_REJECTED";
            case HYPR_DEREGISTER_AAIDS_ACTIVITY_FAILURE:
                return "HYPR_DEREGISTER_AAIDS_ACTIVITY_FAILURE";
            case HYPR_BARCODE_ACTIVITY_FAILURE:
                return "HYPR_BARCODE_ACTIVITY_FAILURE";
            // The case for 1203 is grouped with 1201 and 1202 here, even though the constant is
            // declared elsewhere in the class.
            case HYPR_GET_REGISTRATIONS_AAIDS_ACTIVITY_FAILURE:
                return "HYPR_GET_REGISTRATIONS_AAIDS_ACTIVITY_FAILURE";
            case HYPR_ERROR_CODE_ADD_WORKSTATION_FAIL:
                return "HYPR_ERROR_CODE_ADD_WORKSTATION_FAIL";
            case HYPR_ERROR_CODE_ADD_WORKSTATION_QR_FAIL:
                return "HYPR_ERROR_CODE_ADD_WORKSTATION_QR_FAIL";
            case HYPR_ERROR_CODE_ADD_WORKSTATION_PIN_FAIL:
                return "HYPR_ERROR_CODE_ADD_WORKSTATION_PIN_FAIL";
            case HYPR_ERROR_CODE_UNLOCK_WORKSTATION_FAIL:
                return "HYPR_ERROR_CODE_UNLOCK_WORKSTATION_FAIL";
            case HYPR_ERROR_CODE_ADD_USER_PROFILE_FAIL:
                return "HYPR_ERROR_CODE_ADD_USER_PROFILE_FAIL";
            case HYPR_ERROR_CODE_ADD_APP_PROFILE_FAIL:
                return "HYPR_ERROR_CODE_ADD_APP_PROFILE_FAIL";
            case HYPR_ERROR_CODE_DOES_NOT_EXIST:
                return "HYPR_ERROR_CODE_DOES_NOT_EXIST";
            case HYPR_ERROR_CODE_ALREADY_EXISTS:
                return "HYPR_ERROR_CODE_ALREADY_EXISTS";
            case HYPR_ERROR_CODE_DELETE_FAIL_LAST_ONE:
                return "HYPR_ERROR_CODE_DELETE_FAIL_LAST_ONE";
            case HYPR_ERROR_CODE_DEVICE_WORKSTATION_LOGGED_OUT:
                return "HYPR_ERROR_CODE_DEVICE_WORKSTATION_LOGGED_OUT";
            case HYPR_ERROR_CODE_DEVICE_WORKSTATION_ALREADY_LOGGED_IN:
                return "HYPR_ERROR_CODE_DEVICE_WORKSTATION_ALREADY_LOGGED_IN";
            case HYPR_ERROR_CODE_PROFILE_NULL:
                return "HYPR_ERROR_CODE_PROFILE_NULL";
            case HYPR_ERROR_CODE_VALUE_EMPTY:
                return "HYPR_ERROR_CODE_VALUE_EMPTY";
            // These two cases cover 1117 and 1118, which complete the UAF band. Without them,
            // getString(1117) would return "invalid UafErrorCodes: 1117".
            case HYPR_ERROR_CODE_DISCOVERY_NEEDED_FAIL:
                return "HYPR_ERROR_CODE_DISCOVERY_NEEDED_FAIL";
            case HYPR_ERROR_CODE_SERVER_INFO_FAIL:
                return "HYPR_ERROR_CODE_SERVER_INFO_FAIL";
            // Every limit-reached and remote-delete code from 1156 to 1161 has its own case here,
            // each returning its own name.
            case HYPR_ERROR_CODE_ADD_WORKSTATION_LIMIT_REACHED:
                return "HYPR_ERROR_CODE_ADD_WORKSTATION_LIMIT_REACHED";
            case HYPR_ERROR_CODE_ADD_BROWSER_LIMIT_REACHED:
                return "HYPR_ERROR_CODE_ADD_BROWSER_LIMIT_REACHED";
            case HYPR_ERROR_CODE_DELETE_REMOTE_DEVICE_FAIL:
                return "HYPR_ERROR_CODE_DELETE_REMOTE_DEVICE_FAIL";
            case HYPR_ERROR_CODE_ADD_WORKSTATION_RP_LIMIT_REACHED:
                return "HYPR_ERROR_CODE_ADD_WORKSTATION_RP_LIMIT_REACHED";
            case HYPR_ERROR_CODE_ADD_BROWSER_RP_LIMIT_REACHED:
                return "HYPR_ERROR_CODE_ADD_BROWSER_RP_LIMIT_REACHED";
            case HYPR_ERROR_CODE_UNLOCK_WORKSTATION_NOT_EXIST:
                return "HYPR_ERROR_CODE_UNLOCK_WORKSTATION_NOT_EXIST";
            // Cancel, 1001, has the last explicit case. Any value after it that has no match falls
            // through to the default text.
            case HYPR_ERROR_CODE_CANCEL:
                return "HYPR_ERROR_CODE_CANCEL";
            default:
                // Any code without a case lands here, including HYPR_NOT_SET (-1). For example
                // getString(1120) gives "invalid UafErrorCodes: 1120",
                // so the result is not always a constant name.
                return "invalid UafErrorCodes: " + displayCode;

        }
    }

}
