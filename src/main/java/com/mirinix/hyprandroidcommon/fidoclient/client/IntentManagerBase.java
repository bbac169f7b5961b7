/*
 * Base for FIDO client intent operations: subclasses supply the intent name and callbacks, while
 * shared code here turns a finished activity's result into a HyprStatusResult stored in the
 * client's ActivityResultData. handleActivityResult decides whether a non-OK result needs a stored
 * status and calls mapLowerLevelResult to wrap a failed lower-level status as a FIDO_CLIENT
 * status. getOperationManager returns null in this base. Static counters are mixed on each call.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.ActivityResultData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.io.Serializable;

/**
 * Base class for each operation, defines the methods that all operations should implement.
 */
@Keep
public  abstract class IntentManagerBase  implements Serializable {

    /**
     * Fixed version id so serialized operations stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = 42L;
    // Step counters advanced on each call; some parities abort the call.
    private static int sStepCounter = 1;
    private static int sStepState;
   private final String LOG_TAG = "HYPR_CM_".concat(this.getClass().getSimpleName());

    /**
     * The name of the Intent for this particular operation
     * @return intent name
     */
    abstract public String getIntentTypeName();

    /**
     * Note the argument order: resultCode comes before requestCode, the reverse of
     * Activity.onActivityResult.
     */
    abstract public void onActivityResult(HyprFidoClientInterface hyprFido, int resultCode, int requestCode, Intent intent);
    abstract public void onResultReceived(HyprFidoClientInterface hyprFido, ActivityResultData getResult);
    abstract public void onPrepare(HyprFidoClientInterface hyprFido);
    public OperationManagerBase getOperationManager(){
      int state = sStepState;
      // Adds 121 to the state through the xor-plus-carry identity.
      int step = (state ^ 121) + ((state & 121) << 1);
      sStepCounter = step % 128;
      int next = sStepCounter + 53;
      sStepState = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
        return null;
    }

    /**
     * Maps a lower level status result to a FIDO client result; null when no error remains.
     */
    public HyprStatusResult mapLowerLevelResult(Activity context, HyprStatusResult lowerLevelHyprStatusResult){

      // Starts as a FIDO_CLIENT status and keeps the original attached, so callers can still read
      // the lower-level cause.
      HyprStatusResult hyprResult = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT);
        hyprResult.setLowerLevelHyprStatusResult(lowerLevelHyprStatusResult);

        // lowerLevelHyprStatusResult must be non-null. UNKNOWN and every non-SUCCESS type map to
        // code 255; only a SUCCESS type looks at its error code.
        switch(lowerLevelHyprStatusResult.getStatusType()) {
            case UNKNOWN: {
                hyprResult.setErrorCode(255);
                hyprResult.setExtraInfo(context.getString(R.string.hypr_error_check_lower_level_status));
                break;
            }
            case SUCCESS: {
                switch(lowerLevelHyprStatusResult.getErrorCode()) {
                    // Code 0 means no error remains, so null is returned and handleActivityResult
                    // then returns false.
                    case 0: {
                        hyprResult = null;
                        break;
                    }
                    case 1: {
                        hyprResult.setErrorCode(255);
                        hyprResult.setExtraInfo(context.getString(R.string.hypr_error_check_lower_level_status));
                        break;
                    }
                    case 2: {
                        hyprResult.setErrorCode(255);
                        hyprResult.setExtraInfo(context.getString(R.string.hypr_error_check_lower_level_status));
                        int counter = sStepCounter;
                        sStepState = ((counter & 13) + (counter | 13)) % 128;
                        break;
                    }
                    case 3: {
                        // Code 3 passes through unchanged, matching the cancellation code this
                        // package uses elsewhere, so a lower-level cancel stays a cancel.
                        hyprResult.setErrorCode(3);
                        hyprResult.setExtraInfo(context.getString(R.string.hypr_error_check_lower_level_status));
                        int state = sStepState;
                        sStepCounter = (((state | 47) << 1) - (state ^ 47)) % 128;
                        break;
                    }
                    default: {
                        hyprResult.setErrorCode(255);
                        hyprResult.setExtraInfo(context.getString(R.string.hypr_error_check_lower_level_status));
                        break;
                    }
                }
                break;
            }
            default: {
                hyprResult.setErrorCode(255);
                hyprResult.setExtraInfo(context.getString(R.string.hypr_error_check_lower_level_status));
                int state = sStepState;
                sStepCounter = ((state & 93) + (state | 93)) % 128;
                break;
            }
        }
        int state = sStepState;
        sStepCounter = ((state ^ 91) + ((state & 91) << 1)) % 128;
        return hyprResult;
    }

    /**
     * Returns true when it has stored a status in the client's ActivityResultData for a non-OK
     * result; returns false for RESULT_OK, when the base activity already holds a successful
     * status, or when the status from the intent maps to null.
     */
    public boolean handleActivityResult(HyprFidoClientInterface context, int resultCode, Intent operationResultIntent){
        HyprStatusResult operationResult = null;
        int step = sStepState + 115;
        int counter = step % 128;
        sStepCounter = counter;
        if (step % 2 == 0) {
            throw null;
        }
        // RESULT_OK skips straight to the final false without touching any stored result.
        if (resultCode != Activity.RESULT_OK) {
            int next = (counter ^ 73) + ((counter & 73) << 1);
            sStepState = next % 128;
            if (next % 2 != 0) {
                context.getBaseActivity().getActivityResultData();
                throw null;
            }
            // A successful status already held by the base activity means there is nothing to
            // report, so control falls through to false.
            if (context.getBaseActivity().getActivityResultData() == null
                    || context.getBaseActivity().getActivityResultData().getHyprStatusResult() == null
                    || !context.getBaseActivity().getActivityResultData().getHyprStatusResult().isSuccess()) {
                // A status sent back in the intent is preferred over the synthesized ones below.
                if (operationResultIntent != null && operationResultIntent.hasExtra("INTENT_KEY_HYPR_STATUS_RESULT")) {
                    int state = sStepState;
                    sStepCounter = ((state ^ 101) + ((state & 101) << 1)) % 128;
                    operationResult = (HyprStatusResult) operationResultIntent.getSerializableExtra("INTENT_KEY_HYPR_STATUS_RESULT");
                    // A successful status from the intent is not stored, yet the method still
                    // returns true.
                    if (!operationResult.isSuccess()) {
                        int mapStep = sStepCounter + 41;
                        sStepState = mapStep % 128;
                        HyprStatusResult mappedResult = mapLowerLevelResult(context.getBaseActivity(), operationResult);
                        if (mapStep % 2 != 0) {
                            int crash = 29 / 0;
                        }
                        if (mappedResult == null) {
                            sStepCounter = (sStepState + 79) % 128;
                            App.isShowDebug(context.getBaseActivity(), -1L);
                            return false;
                        }
                        // Stores through context.getActivityResultData(), a different accessor
                        // from the getBaseActivity() one checked above.
                        context.getActivityResultData().setHyprStatusResult(mappedResult);
                        sStepState = (sStepCounter + 29) % 128;
                    }
                    App.isShowDebug(context.getBaseActivity(), -1L);
                    return true;
                }
                // A cancel with no status extra gets code 3, display code 100 and TRY_AGAIN, the
                // same codes HyprMultiAuthActivity presets on resume.
                if (resultCode == Activity.RESULT_CANCELED) {
                    operationResult = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 3, context.getBaseActivity().getString(R.string.hypr_error_cancel_result_no_status), 100, context.getBaseActivity().getString(R.string.hypr_error_display_default_operation_cancel), HyprStatusResult.ResolveAction.TRY_AGAIN);
                    context.getActivityResultData().setHyprStatusResult(operationResult);
                    return true;
                }
                // Any other non-OK code, e.g. RESULT_FIRST_USER (1), becomes code 255 with display
                // code 4010 and CONTACT_SUPPORT.
                operationResult = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, context.getBaseActivity().getString(R.string.hypr_error_fail_result_no_status), 4010, context.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
                context.getActivityResultData().setHyprStatusResult(operationResult);
                sStepCounter = (sStepState + 81) % 128;
                return true;
            }
        }
        // Reached for RESULT_OK or when a successful status was already present.
        App.isShowDebug(context.getBaseActivity(), -1L);
        int finalStep = sStepCounter + 121;
        sStepState = finalStep % 128;
        if (finalStep % 2 != 0) {
            throw null;
        }
        return false;
    }
}
