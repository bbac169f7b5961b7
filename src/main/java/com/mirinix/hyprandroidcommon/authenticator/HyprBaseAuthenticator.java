/*
 * Routes FIDO authenticator TLV commands: receiveTlvCommand reads the command tag and either
 * answers at once through TlvProcessor or launches the authenticator activity through
 * startAuthActivity with one of the request codes 11010, 11020 or 11030. The launched activity
 * reports back through onActivityResult. That method first checks for a failed HyprStatusResult,
 * then the request code, then result code 10011, and hands the TLV bytes to the
 * HyprAuthenticatorListener or reports an error through AsmAuthErrorHandling. The activity intent
 * and the get-info values come from the hooks getActivityIntent, getAaid, getUserVerification,
 * getIndex and getAttestationTypes. The two static counters are shared by every instance.
 */
package com.mirinix.hyprandroidcommon.authenticator;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.asm.AsmAuthErrorHandling;
import com.mirinix.hyprandroidcommon.asm.HyprAsmInterface;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

import java.io.UnsupportedEncodingException;

@Keep
public abstract class HyprBaseAuthenticator implements HyprAuthenticator
{
    private static final long serialVersionUID = 42L;
    // Counters stepped along the control flow; their parity selects branches
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * Built per instance from the runtime class, so a subclass named FooAuth logs under
     * "HYPR_CM_FooAuth".
     */
    private final String logTag = "HYPR_CM_".concat(getClass().getSimpleName());

    /**
     * Packs the raw TLV command and, when valid, the persona into the subclass's activity intent,
     * then starts it for a result under requestCode so that onActivityResult can tell which
     * command produced the reply.
     */
    private void startAuthActivity(HyprBaseActivity hyprBaseActivity, byte[] tlvData, HyprPersona hyprPersona, int requestCode)
    {
        int i = branchCounter;
        // (i ^ 91) + ((i & 91) << 1) equals i + 91; for i = 5 that is 94 + 2 = 96.
        int i2 = (i ^ 91) + ((i & 91) << 1);
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // The whole TLV command is always attached, so the launched activity parses the command
        // itself.
        Intent activityIntent = getActivityIntent(hyprBaseActivity);
        activityIntent.putExtra("INTENT_KEY_TLV", tlvData);
        // An invalid persona is left off the intent rather than sent, so the activity has to cope
        // with a missing persona extra.
        if (hyprPersona.isValid()) {
            int i4 = branchCounter + 67;
            branchState = i4 % 128;
            int i5 = i4 % 2;
            activityIntent.putExtra("INTENT_KEY_PERSONA_DATA", hyprPersona);
            int i6 = branchCounter;
            int i7 = (i6 & 79) + (i6 | 79);
            branchState = i7 % 128;
            int i8 = i7 % 2;
        }
        // If this check throws, the activity handles the HyprException and nothing is launched, so
        // no onActivityResult follows for this command.
        try {
            HyprException.throwIfBackgrounded(hyprBaseActivity);
        }
        catch (HyprException e) {
            hyprBaseActivity.handleHyprException(e);
            return;
        }
        int i4 = branchCounter + 91;
        branchState = i4 % 128;
        int i5 = i4 % 2;
        // The request code comes back unchanged as requestCode in onActivityResult, which accepts
        // only 11010, 11020 and 11030.
        hyprBaseActivity.startActivityForResult(activityIntent, requestCode);
    }

    /**
     * Turns the launched activity's reply into exactly one outcome: the listener's onSuccess, an
     * ASM error finish, or only a log line.
     */
    @Override
    public void onActivityResult(HyprAsmInterface hyprAsmInterface, int requestCode, int resultCode, Intent data, HyprAuthenticatorListener hyprAuthenticatorListener) {
        // The status extra is checked before the request code, so a failed status ends the flow
        // even for a request code that the check below would reject.
        if (data != null && data.hasExtra("INTENT_KEY_HYPR_STATUS_RESULT")) {
            HyprStatusResult hyprStatusResult = (HyprStatusResult) data.getSerializableExtra("INTENT_KEY_HYPR_STATUS_RESULT");
            if (!hyprStatusResult.isSuccess()) {
                int i = branchState + 43;
                branchCounter = i % 128;
                // Depending on the counter's parity, the code compared is 11010 (the launch for
                // tag 13314) or 24223. On a match, the ASM token is removed before the error is
                // reported.
                if (i % 2 != 0 ? requestCode == 24223 : requestCode == 11010) {
                    hyprAsmInterface.removeAsmToken();
                }
                // The failed status from the activity is passed on as the lower-level cause, under
                // a generic "check lower level status" text.
                AsmAuthErrorHandling.onAsmErrorFinish(hyprAsmInterface, hyprAsmInterface.getBaseActivity().getString(R.string.hypr_error_check_lower_level_status), hyprStatusResult);
                int i3 = branchCounter + 37;
                branchState = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                return;
            }
        }
        // Unknown request codes are dropped without reaching the listener, and they are logged
        // only when App.isShowRelease allows it.
        if (requestCode != 11010 && requestCode != 11020 && requestCode != 11030) {
            if (App.isShowRelease(hyprAsmInterface.getBaseActivity(), 65537L)) {
                int i6 = branchState + 49;
                branchCounter = i6 % 128;
                int i7 = i6 % 2;
                String str2 = this.logTag;
                if (i7 != 0) {
                    Log.e(str2, "onActivityResult invalid request code requestCode:".concat(String.valueOf(requestCode)));
                    throw null;
                }
                Log.e(str2, "onActivityResult invalid request code requestCode:".concat(String.valueOf(requestCode)));
            }
            return;
        }
        // A failure should already have come back with a status extra and been handled above, so
        // any result code other than 10011 that reaches here is reported as an error with no
        // status.
        if (resultCode != 10011) {
            AsmAuthErrorHandling.onAsmErrorFinish(hyprAsmInterface, "onActivityResult should not have gotten here without a HyprStatusResult returned from the authenticator to this asm", null);
            int i10 = branchCounter + 49;
            branchState = i10 % 128;
            int i11 = i10 % 2;
        } else {
            // Starts true and is cleared below only when data is null or has no TLV extra, so the
            // error message shows which one was missing.
            boolean isKeyPresent = true;
            if (hyprAuthenticatorListener != null) {
                int i8 = branchCounter;
                int i9 = (i8 & 123) + (i8 | 123);
                branchState = i9 % 128;
                if (i9 % 2 == 0) {
                    throw null;
                }
                // On the success path the listener receives the TLV reply bytes. When the activity
                // returned no status extra, a new FIDO_ASM status is passed in its place.
                if (data != null && data.hasExtra("HYPR_ACT_RES_DATA_TLV")) {
                    HyprStatusResult hyprStatusResult2 = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_ASM);
                    if (data.hasExtra("INTENT_KEY_HYPR_STATUS_RESULT")) {
                        hyprStatusResult2 = (HyprStatusResult) data.getSerializableExtra("INTENT_KEY_HYPR_STATUS_RESULT");
                        int i4 = branchCounter;
                        int i5 = (i4 & 71) + (i4 | 71);
                        branchState = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    hyprAuthenticatorListener.onSuccess(data.getByteArrayExtra("HYPR_ACT_RES_DATA_TLV"), hyprStatusResult2);
                    return;
                }
                // For example, data that is present but has no TLV extra yields "isDataNull:false
                // isKeyPresent:false" in the error text.
                boolean isDataNull;
                if (data == null) {
                    int i4 = branchState;
                    int i5 = ((i4 | 15) << 1) - (i4 ^ 15);
                    branchCounter = i5 % 128;
                    int i6 = i5 % 2;
                    isDataNull = true;
                } else {
                    isDataNull = false;
                }
                if (data != null) {
                    int i4 = branchCounter + 69;
                    branchState = i4 % 128;
                    int i5 = i4 % 2;
                    if (!data.hasExtra("HYPR_ACT_RES_DATA_TLV")) {
                        isKeyPresent = false;
                    }
                } else {
                    isKeyPresent = false;
                }
                AsmAuthErrorHandling.onAsmErrorFinish(hyprAsmInterface, "onActivityResult - success route but invalid data passed back - isDataNull:" + isDataNull + " isKeyPresent:" + isKeyPresent, null);
                return;
            }
            // With no listener, nobody is told of the result; the method only logs, and only when
            // isShowRelease allows it.
            if (App.isShowRelease(hyprAsmInterface.getBaseActivity(), 65537L)) {
                Log.e(this.logTag, "onActivityResult HyprAuthenticatorListener was null, exiting. resultCode:".concat(String.valueOf(resultCode)));
                return;
            }
        }
        int i12 = branchCounter + 99;
        branchState = i12 % 128;
        int i13 = i12 % 2;
    }

    /**
     * Returns the response bytes only for the commands answered at once (tags 13313 and 13318). It
     * returns null for launched commands, whose answer arrives later through onActivityResult, and
     * for unknown tags, which finish the activity with an error.
     */
    @Override
    public byte[] receiveTlvCommand(HyprStatusResult hyprStatusResult, HyprBaseActivity hyprBaseActivity, byte[] tlvData, HyprPersona hyprPersona) throws UnsupportedEncodingException {
        TlvProcessor tlvProcessor = new TlvProcessor();
        int tagCommand = tlvProcessor.getTagCommand(tlvData);
        switch (tagCommand) {
            // Get-info is answered at once from this authenticator's AAID, user verification,
            // index and attestation types, with 0 passed as the short argument.
            case 13313:
                return tlvProcessor.processGetInfoCommand(hyprBaseActivity, getAaid(), (short) 0, getUserVerification(), getIndex(), getAttestationTypes(), hyprPersona);
            // Tags 13314, 13315 and 13316 map to request codes 11010, 11020 and 11030, and
            // onActivityResult checks these codes.
            case 13314: {
                startAuthActivity(hyprBaseActivity, tlvData, hyprPersona, 11010);
                int i = branchState;
                int i2 = ((i | 7) << 1) - (i ^ 7);
                branchCounter = i2 % 128;
                int i3 = i2 % 2;
                return null;
            }
            case 13315: {
                startAuthActivity(hyprBaseActivity, tlvData, hyprPersona, 11020);
                int i = branchState + 31;
                branchCounter = i % 128;
                if (i % 2 != 0) {
                    int i2 = 84 / 0;
                }
                return null;
            }
            case 13316:
                startAuthActivity(hyprBaseActivity, tlvData, hyprPersona, 11030);
                return null;
            // Open-settings is answered at once by TlvProcessor, using only the persona.
            case 13318:
                return tlvProcessor.processOpenSettingsCommand(hyprPersona);
            default: {
                // For example, tag 13320 yields the message "sendTlvCommand invalid tlvC:13320"
                // inside a FIDO_AUTHENTICATOR_TLV lower-level status.
                String str2 = "sendTlvCommand invalid tlvC:".concat(String.valueOf(tagCommand));
                HyprStatusResult.StatusType statusType = HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV;
                String string = hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed);
                HyprStatusResult.ResolveAction resolveAction = HyprStatusResult.ResolveAction.CONTACT_SUPPORT;
                hyprStatusResult.setLowerLevelHyprStatusResult(new HyprStatusResult(statusType, 6, str2, 4010, string, resolveAction));
                // The caller's status object is filled in place: error code 1, display code 4010
                // and CONTACT_SUPPORT, with the detail kept in the lower-level status.
                hyprStatusResult.setErrorCode(1);
                hyprStatusResult.setExtraInfo(hyprBaseActivity.getString(R.string.hypr_error_check_lower_level_status));
                hyprStatusResult.setDisplayText(hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed));
                hyprStatusResult.setDisplayCode(4010);
                hyprStatusResult.setResolveAction(resolveAction);
                Intent intent = new Intent();
                intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", hyprStatusResult);
                // The status goes back to the caller's caller as result -1 (Activity.RESULT_OK),
                // and the activity is finished, so the null return value carries no data.
                hyprBaseActivity.setResult(-1, intent);
                hyprBaseActivity.finish();
                return null;
            }
        }
    }
}
