/*
 * Collects the integer request and result codes and the Intent extra key strings that activities
 * use to exchange data, and tells whether a request code belongs to this set. Request codes lie
 * between 11010 and 16030 and are grouped by thousands: the 11xxx codes carry HYPR_ACT_ names,
 * 12xxx the FIDO intents, then 13010, 14xxx, 15xxx and 16xxx. The three result codes sit at 10011
 * to 10013. isHyprRequestCode is the only method; its answer depends on its argument alone.
 */
package com.mirinix.hyprandroidcommon.useragent.data.fido;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class HyprActivityResultData implements Serializable {
    /**
     * Codes mostly step by 10, with a few codes set 5 apart (11015, 15055, 15075). A new
     * *_REQ_CODE constant also needs a case in isHyprRequestCode, or that method will return false
     * for it.
     */
    public static final int HYPR_ACTION_ACT_REQ_CODE = 14010;
    public static final int HYPR_ACT_AUTH_REQ_CODE = 11020;
    public static final int HYPR_ACT_CHOOSE_AAID_REQ_CODE = 11080;
    public static final int HYPR_ACT_COMP_STATUS_FC_REQ_CODE = 11100;
    public static final int HYPR_ACT_COMP_STATUS_REQ_CODE = 11070;
    public static final int HYPR_ACT_DEREG_REQ_CODE = 11030;
    public static final int HYPR_ACT_DISCOVER_REG_REQ_CODE = 11060;
    public static final int HYPR_ACT_DISCOVER_REQ_CODE = 11050;
    public static final int HYPR_ACT_GETREG_POLICY_REQ_CODE = 11130;
    public static final int HYPR_ACT_GETREG_REQ_CODE = 11040;
    /**
     * 13010 is the only code in the 13xxx band.
     */
    public static final int HYPR_ACT_ONBOARDING_REQ_CODE = 13010;
    public static final int HYPR_ACT_REG_REQ_CODE = 11015;
    public static final int HYPR_ACT_REQ_CODE = 11010;
    public static final int HYPR_ACT_RESET_APP_REQ_CODE = 11110;
    /**
     * The result codes 10011, 10012 and 10013 lie below every request code and are not cases in
     * the switch, so isHyprRequestCode(10011) returns false.
     */
    public static final int HYPR_ACT_RES_CODE_FAIL = 10012;
    public static final int HYPR_ACT_RES_CODE_FINISH = 10013;
    public static final int HYPR_ACT_RES_CODE_SUCCESS = 10011;
    /**
     * Unlike the other keys, this one does not start with INTENT_KEY_, but its value is likewise
     * the constant's own name.
     */
    public static final String HYPR_ACT_RES_DATA_TLV = "HYPR_ACT_RES_DATA_TLV";
    public static final int HYPR_ACT_SETTINGS_ACT_REQ_CODE = 11120;
    public static final int HYPR_ACT_SET_TOUCH_REQ_CODE = 11090;
    public static final int HYPR_ADD_APP_PROFILE_ACT_REQ_CODE = 15070;
    public static final int HYPR_ADD_BROWSER_ACT_REQ_CODE = 15030;
    public static final int HYPR_ADD_USER_PROFILE_ACT_REQ_CODE = 15050;
    public static final int HYPR_ADD_WORKSTATION_ACT_REQ_CODE = 15010;
    public static final int HYPR_AUTHENTICATE_ACT_REQ_CODE = 14040;
    public static final int HYPR_BARCODE_ACT_REQ_CODE = 15110;
    public static final int HYPR_BARCODE_ADD_BROWSER_ACT_REQ_CODE = 15130;
    public static final int HYPR_BARCODE_ADD_WORKSTATION_ACT_REQ_CODE = 15120;
    public static final int HYPR_DELETE_APP_PROFILE_ACT_REQ_CODE = 15080;
    public static final int HYPR_DELETE_BROWSER_ACT_REQ_CODE = 15040;
    public static final int HYPR_DELETE_USER_PROFILE_ACT_REQ_CODE = 15060;
    public static final int HYPR_DELETE_WORKSTATION_ACT_REQ_CODE = 15020;
    public static final int HYPR_DEREGISTER_ACT_REQ_CODE = 14050;
    public static final int HYPR_DEREG_AAID_CLEANUP_ACT_REQ_CODE = 16010;
    public static final int HYPR_FCA_RESET_ACT_REQ_CODE = 16030;
    /**
     * The switch matches this value through the literal 12120, not through this constant, so
     * changing the value here would drop it from isHyprRequestCode.
     */
    public static final int HYPR_FIDO_ASM_INTENT_REQ_CODE = 12120;
    public static final int HYPR_FIDO_CLIENT_INTENT_REQ_CODE = 12110;
    public static final int HYPR_FIDO_MULTI_AUTH_INTENT_REQ_CODE = 12130;
    public static final int HYPR_LICENSE_ACT_REQ_CODE = 15100;
    public static final int HYPR_LICENSE_PIN_ACT_REQ_CODE = 15210;
    public static final int HYPR_LICENSE_PIN_ADD_BROWSER_ACT_REQ_CODE = 15230;
    public static final int HYPR_LICENSE_PIN_ADD_WORKSTATION_ACT_REQ_CODE = 15220;
    public static final int HYPR_LOGIN_ACT_REQ_CODE = 14020;
    public static final int HYPR_LOGIN_ACT_UNLOCK_MACHINE_REQ_CODE = 14070;
    public static final int HYPR_OOB_DEVICE_SETUP_ACT_REQ_CODE = 14060;
    public static final int HYPR_PUSH_AUTHENTICATE_ACT_REQ_CODE = 14080;
    public static final int HYPR_PUSH_AUTHENTICATE_TRANS_ACT_REQ_CODE = 14090;
    public static final int HYPR_REGISTER_ACT_REQ_CODE = 14030;
    public static final int HYPR_RESET_APP_DEREG_AAID_CLEANUP_ACT_REQ_CODE = 16020;
    public static final int HYPR_RESET_APP_PROFILE_ACT_REQ_CODE = 15075;
    public static final int HYPR_RESET_USER_PROFILE_ACT_REQ_CODE = 15055;
    public static final int HYPR_UPDATE_WORKSTATION_STATUS_ACT_REQ_CODE = 15000;
    /**
     * Each INTENT_KEY_ value is the same as its constant name. The code that puts an extra and the
     * code that reads it must use the same string, so changing a value here changes what both
     * sides read and write.
     */
    public static final String INTENT_KEY_AAID = "INTENT_KEY_AAID";
    public static final String INTENT_KEY_ACTION_DATA = "INTENT_KEY_ACTION_DATA";
    public static final String INTENT_KEY_AUTH_UI_RESULT = "INTENT_KEY_AUTH_UI_RESULT";
    public static final String INTENT_KEY_CLIENT_DATA_MODEL = "INTENT_KEY_CLIENT_DATA_MODEL";
    public static final String INTENT_KEY_COMP_STATUS_MESSAGE = "INTENT_KEY_COMP_STATUS_MESSAGE";
    public static final String INTENT_KEY_DATA_MODEL = "INTENT_KEY_DATA_MODEL";
    public static final String INTENT_KEY_DISCOVER_RESULTS = "INTENT_KEY_DISCOVER_RESULTS";
    public static final String INTENT_KEY_FIDO_CLIENT_DATA = "INTENT_KEY_FIDO_CLIENT_DATA";
    public static final String INTENT_KEY_GET_REGS_DATA = "INTENT_KEY_GET_REGS_DATA";
    public static final String INTENT_KEY_HYPR_ERROR_CODE = "INTENT_KEY_HYPR_ERROR_CODE";
    public static final String INTENT_KEY_HYPR_STATUS_RESULT = "INTENT_KEY_HYPR_STATUS_RESULT";
    public static final String INTENT_KEY_MODES = "INTENT_KEY_MODES";
    public static final String INTENT_KEY_MULTI_AUTH_INFO = "INTENT_KEY_MULTI_AUTH_INFO";
    public static final String INTENT_KEY_OP_DATA = "INTENT_KEY_OP_DATA";
    public static final String INTENT_KEY_PERSONA_DATA = "INTENT_KEY_PERSONA_DATA";
    public static final String INTENT_KEY_PERSONA_EXTRA_DATA = "INTENT_KEY_PERSONA_EXTRA_DATA";
    public static final String INTENT_KEY_PUSH_PAYLOAD = "INTENT_KEY_PUSH_PAYLOAD";
    public static final String INTENT_KEY_PUSH_PAYLOAD_ID = "INTENT_KEY_PUSH_PAYLOAD_ID";
    public static final String INTENT_KEY_SIZE = "INTENT_KEY_SIZE";
    public static final String INTENT_KEY_TLV = "INTENT_KEY_TLV";
    public static final String INTENT_KEY_USERNAME = "INTENT_KEY_USERNAME";
    /**
     * Java serialization checks this number when it reads back a stored instance; a change makes
     * old serialized data fail to load.
     */
    private static final long serialVersionUID = 42;
    // Opaque predicate state; part of the control-flow obfuscation.
    private static int flowCounter = 0;
    private static int flowState = 1;

    /**
     * Membership test over the 48 request codes listed in the switch. For example, 11015 and 12120
     * return true, while 10012, 0, negative numbers and unlisted values such as 11011 return
     * false.
     */
    public static boolean isHyprRequestCode(int i) {
        int i2 = flowState + 27;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        // Every matched case falls through to the shared break, and the method then returns true,
        // so the order of the cases has no effect.
        switch (i) {
            case HYPR_ACT_ONBOARDING_REQ_CODE /*13010*/:
            case HYPR_ACTION_ACT_REQ_CODE /*14010*/:
            case HYPR_LOGIN_ACT_REQ_CODE /*14020*/:
            case HYPR_REGISTER_ACT_REQ_CODE /*14030*/:
            case HYPR_AUTHENTICATE_ACT_REQ_CODE /*14040*/:
            case HYPR_DEREGISTER_ACT_REQ_CODE /*14050*/:
            case HYPR_OOB_DEVICE_SETUP_ACT_REQ_CODE /*14060*/:
            case HYPR_LOGIN_ACT_UNLOCK_MACHINE_REQ_CODE /*14070*/:
            case HYPR_PUSH_AUTHENTICATE_ACT_REQ_CODE /*14080*/:
            case HYPR_PUSH_AUTHENTICATE_TRANS_ACT_REQ_CODE /*14090*/:
            case HYPR_ADD_WORKSTATION_ACT_REQ_CODE /*15010*/:
            case HYPR_ADD_BROWSER_ACT_REQ_CODE /*15030*/:
            case HYPR_ADD_USER_PROFILE_ACT_REQ_CODE /*15050*/:
            case HYPR_RESET_USER_PROFILE_ACT_REQ_CODE /*15055*/:
            case HYPR_DELETE_USER_PROFILE_ACT_REQ_CODE /*15060*/:
            case HYPR_ADD_APP_PROFILE_ACT_REQ_CODE /*15070*/:
            case HYPR_RESET_APP_PROFILE_ACT_REQ_CODE /*15075*/:
            case HYPR_DELETE_APP_PROFILE_ACT_REQ_CODE /*15080*/:
            case HYPR_UPDATE_WORKSTATION_STATUS_ACT_REQ_CODE /*15000*/:
            case HYPR_DELETE_WORKSTATION_ACT_REQ_CODE /*15020*/:
            case HYPR_DELETE_BROWSER_ACT_REQ_CODE /*15040*/:
            case HYPR_LICENSE_ACT_REQ_CODE /*15100*/:
            case HYPR_BARCODE_ACT_REQ_CODE /*15110*/:
            case HYPR_BARCODE_ADD_WORKSTATION_ACT_REQ_CODE /*15120*/:
            case HYPR_BARCODE_ADD_BROWSER_ACT_REQ_CODE /*15130*/:
            case HYPR_LICENSE_PIN_ACT_REQ_CODE /*15210*/:
            case HYPR_LICENSE_PIN_ADD_WORKSTATION_ACT_REQ_CODE /*15220*/:
            case HYPR_LICENSE_PIN_ADD_BROWSER_ACT_REQ_CODE /*15230*/:
            case HYPR_DEREG_AAID_CLEANUP_ACT_REQ_CODE /*16010*/:
            case HYPR_RESET_APP_DEREG_AAID_CLEANUP_ACT_REQ_CODE /*16020*/:
            case HYPR_FCA_RESET_ACT_REQ_CODE /*16030*/:
            case HYPR_ACT_REQ_CODE /*11010*/:
            case HYPR_ACT_REG_REQ_CODE /*11015*/:
            case HYPR_ACT_AUTH_REQ_CODE /*11020*/:
            case HYPR_ACT_DEREG_REQ_CODE /*11030*/:
            case HYPR_ACT_GETREG_REQ_CODE /*11040*/:
            case HYPR_ACT_DISCOVER_REQ_CODE /*11050*/:
            case HYPR_ACT_DISCOVER_REG_REQ_CODE /*11060*/:
            case HYPR_ACT_COMP_STATUS_REQ_CODE /*11070*/:
            case HYPR_ACT_CHOOSE_AAID_REQ_CODE /*11080*/:
            case HYPR_ACT_SET_TOUCH_REQ_CODE /*11090*/:
            case HYPR_ACT_COMP_STATUS_FC_REQ_CODE /*11100*/:
            case HYPR_ACT_RESET_APP_REQ_CODE /*11110*/:
            case HYPR_ACT_SETTINGS_ACT_REQ_CODE /*11120*/:
            case HYPR_ACT_GETREG_POLICY_REQ_CODE /*11130*/:
            case HYPR_FIDO_CLIENT_INTENT_REQ_CODE /*12110*/:
            case 12120:
            case HYPR_FIDO_MULTI_AUTH_INTENT_REQ_CODE /*12130*/:
                break;
            // Any value not listed ends here, including every result code.
            default:
                int i4 = flowCounter + 5;
                flowState = i4 % 128;
                int i5 = i4 % 2;
                return false;
        }
        return true;
    }
}
