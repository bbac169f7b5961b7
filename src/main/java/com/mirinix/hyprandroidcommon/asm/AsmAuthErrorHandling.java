/*
 * Builds HyprStatusResult error results for a FIDO ASM flow and ends the hosting activity with
 * them. Each finishing method puts the status under the INTENT_KEY_HYPR_STATUS_RESULT extra, sets
 * a result code and calls finish. The HyprAsmInterface variants also attach a JSON ASM response
 * under "message", which buildAsmResponseJson builds from the current request type.
 * getAsmStatusFromTlvStatus maps a lower-level status code onto the ASM codes that
 * onAsmErrorFinish branches on. Every method reads and rewrites the static flowState and
 * flowCounter, so whether a call throws depends on the calls made before it.
 */
package com.mirinix.hyprandroidcommon.asm;

import android.app.Activity;
import android.content.Intent;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.data.ASMResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticateOut;
import com.mirinix.hyprandroidcommon.fidomodel.data.GetInfoOut;
import com.mirinix.hyprandroidcommon.fidomodel.data.GetRegistrationsOut;
import com.mirinix.hyprandroidcommon.fidomodel.data.RegisterOut;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import org.json.JSONException;

public final class AsmAuthErrorHandling {
  // Control-flow counters; some parity states end in a thrown exception.
  private static int flowState;
  /**
   * Starting at 1 lets a first getAsmStatusFromTlvStatus call pass its check: 1 + 9 = 10 is even.
   */
  private static int flowCounter = 1;

  /**
   * Reports an authenticator failure with type FIDO_AUTHENTICATOR_TLV, error code 1, display code
   * 4010 and CONTACT_SUPPORT. It finishes with result code 10012 instead of the -1
   * (Activity.RESULT_OK) used by the other finishing methods.
   */
  public static void finishAuthenticatorOnError(Activity activity, String message) {
    HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_AUTHENTICATOR_TLV, 1, message, 4010, activity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
    Intent intent = new Intent();
    intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", statusResult);
    activity.setResult(10012, intent);
    activity.finish();
    int state = flowState;
    // (a ^ b) + ((a & b) << 1) equals a + b, so flowCounter becomes (flowState + 0x31) % 128.
    int next = (state ^ 0x31) + ((state & 0x31) << 1);
    flowCounter = next % 128;
    int parity = next % 2;
  }

  /**
   * Maps 0 to 0, 1 to 1, 2 through 4 to 2, and 5 to 3; 6, 7 and any other value fall back to 1.
   * Before the switch it throws when flowCounter + 9 is odd, that is when flowCounter is even.
   */
  public static short getAsmStatusFromTlvStatus(short tlvStatus) {
    int counter = flowCounter;
    int next = counter + 9;
    int state = next % 128;
    flowState = state;
    if (next % 2 != 0) {
      throw null;
    }
    switch (tlvStatus) {
    case 0:
      return 0;
    case 1: {
      // (a & b) + (a | b) is also a + b, so flowState becomes (counter + 125) % 128.
      int step = (counter & 0x7D) + (counter | 0x7D);
      flowState = step % 128;
      int parity = step % 2;
      return 1;
    }
    case 2: {
      int step = (state ^ 0xF) + ((state & 0xF) << 1);
      flowCounter = step % 128;
      int parity = step % 2;
      return 2;
    }
    case 3:
    case 4:
      return 2;
    case 5: {
      // ((a | b) << 1) - (a ^ b) equals a + b. For example, with flowCounter 1, state is 10, so
      // step is 135, which is odd, and the method returns 3.
      int step = ((state | 0x7D) << 1) - (state ^ 0x7D);
      flowCounter = step % 128;
      if (step % 2 == 0) {
        throw null;
      }
      return 3;
    }
    case 6:
    case 7:
      break;
    default: {
      int step = (counter & 0x13) + (counter | 0x13);
      flowState = step % 128;
      int parity = step % 2;
      break;
    }
    }
    return 1;
  }

  /**
   * Starts from a FIDO_ASM status with error code 1. A failed lowerResult is nested, and its
   * mapped code decides between cancel and failure. A null lowerResult gets display code 4010 and
   * the failure text. A successful lowerResult leaves the status as first built.
   */
  public static void onAsmErrorFinish(HyprAsmInterface asmInterface, String message, HyprStatusResult lowerResult) {
    Intent intent = new Intent();
    HyprStatusResult statusResult = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_ASM, 1, message);
    if (lowerResult != null) {
      int counter = flowCounter;
      int next = ((counter | 0x3D) << 1) - (counter ^ 0x3D);
      flowState = next % 128;
      int parity = next % 2;
      if (!lowerResult.isSuccess()) {
        int step = flowCounter + 23;
        flowState = step % 128;
        int stepParity = step % 2;
        statusResult.setLowerLevelHyprStatusResult(lowerResult);
        // The short cast keeps only the low 16 bits of the lower error code before it is mapped.
        statusResult.setErrorCode(getAsmStatusFromTlvStatus((short) lowerResult.getErrorCode()));
        // Only a lower status of 5 maps to 3, so only that case is shown as a user cancel with
        // display code 100 and TRY_AGAIN.
        if (statusResult.getErrorCode() == 3) {
          statusResult.setExtraInfo(asmInterface.getBaseActivity().getString(R.string.hypr_error_display_default_operation_cancel));
          statusResult.setDisplayCode(100);
          statusResult.setDisplayText(asmInterface.getBaseActivity().getString(R.string.hypr_error_display_default_operation_cancel));
          statusResult.setResolveAction(HyprStatusResult.ResolveAction.TRY_AGAIN);
          int state = flowState;
          int branchStep = (state & 0x5F) + (state | 0x5F);
          flowCounter = branchStep % 128;
          int branchParity = branchStep % 2;
        } else {
          statusResult.setDisplayText(asmInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed));
          statusResult.setDisplayCode(4010);
          statusResult.setResolveAction(HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
          int current = flowCounter;
          int branchStep = (current ^ 0x27) + ((current & 0x27) << 1);
          flowState = branchStep % 128;
          int branchParity = branchStep % 2;
        }
      }
    } else {
      statusResult.setDisplayCode(4010);
      statusResult.setDisplayText(asmInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed));
      int state = flowState;
      int step = (state ^ 0xD) + ((state & 0xD) << 1);
      flowCounter = step % 128;
      int parity = step % 2;
    }
    intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", statusResult);

    // The JSON response is shaped by the pending request type, so the caller receives a response
    // matching what it asked for.
    intent.putExtra("message", buildAsmResponseJson(asmInterface));

    asmInterface.getBaseActivity().setResult(-1, intent);
    asmInterface.getBaseActivity().finish();
    // This parity check runs after setResult and finish, so a throw here leaves the activity
    // already finishing.
    int tail = flowState + 69;
    flowCounter = tail % 128;
    if (tail % 2 == 0) {
      throw null;
    }
  }

  /**
   * Passes a caller-built status through unchanged. Unlike the HyprAsmInterface overload, it adds
   * no "message" JSON.
   */
  public static void onAsmErrorStatusProvidedFinish(Activity activity, HyprStatusResult statusResult) {
    Intent intent = new Intent();
    intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", statusResult);
    activity.setResult(-1, intent);
    activity.finish();
    int next = flowState + 117;
    flowCounter = next % 128;
    int parity = next % 2;
  }

  public static void onAsmErrorStatusProvidedFinish(HyprAsmInterface asmInterface, HyprStatusResult statusResult) {
    Intent intent = new Intent();
    intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", statusResult);
    intent.putExtra("message", buildAsmResponseJson(asmInterface));
    asmInterface.getBaseActivity().setResult(-1, intent);
    asmInterface.getBaseActivity().finish();
    int state = flowState;
    int next = (state ^ 0x21) + ((state & 0x21) << 1);
    flowCounter = next % 128;
    int parity = next % 2;
  }

  /**
   * Serializes an ASMResponse with 1 as its first argument and a payload chosen by the request
   * type. A null or unmatched type gets no payload, and a JSONException yields an empty string.
   * Any other throwable is rethrown unchanged through sneakyThrow.
   */
  private static String buildAsmResponseJson(HyprAsmInterface asmInterface) {
    try {
      int state = flowState;
      int next = ((state | 0x31) << 1) - (state ^ 0x31);
      flowCounter = next % 128;
      int parity = next % 2;
      Request requestType = asmInterface.getAsmDataModel().getAsmRequest().getRequestType();
      String response;
      if (requestType != null) {
        // Maps the request type's ordinal to a case index through a table read by reflection
        int requestCase = ((int[]) ((Class) ClassResolver.resolve('\0', 0, 53)).getDeclaredField("\u0971").get(null))[requestType.ordinal()];
        // Case indexes pick the payload: 1 RegisterOut, 2 AuthenticateOut, 3 GetInfoOut, 4
        // GetRegistrationsOut; any other index takes the payload-free default.
        switch (requestCase) {
        case 1: {
          BaseJsonObject asmResponse = new ASMResponse<>(1, new RegisterOut());
          try {
            response = asmResponse.getJsonObject().toString();
          } catch (JSONException e) {
            response = "";
            break;
          }
          int step = flowState + 47;
          flowCounter = step % 128;
          int stepParity = step % 2;
          break;
        }
        case 2: {
          BaseJsonObject asmResponse = new ASMResponse<>(1, new AuthenticateOut());
          try {
            response = asmResponse.getJsonObject().toString();
          } catch (JSONException e) {
            response = "";
            break;
          }
          break;
        }
        case 4: {
          BaseJsonObject asmResponse = new ASMResponse<>(1, new GetRegistrationsOut());
          try {
            response = asmResponse.getJsonObject().toString();
          } catch (JSONException e) {
            response = "";
            break;
          }
          break;
        }
        case 3: {
          BaseJsonObject asmResponse = new ASMResponse<>(1, new GetInfoOut());
          try {
            response = asmResponse.getJsonObject().toString();
          } catch (JSONException e) {
            response = "";
            break;
          }
          int step = flowState + 123;
          flowCounter = step % 128;
          int stepParity = step % 2;
          break;
        }
        default: {
          BaseJsonObject asmResponse = new ASMResponse<>(1);
          try {
            response = asmResponse.getJsonObject().toString();
          } catch (JSONException e) {
            response = "";
            break;
          }
          int step = flowState + 19;
          flowCounter = step % 128;
          int stepParity = step % 2;
          break;
        }
        }
      } else {
        BaseJsonObject asmResponse = new ASMResponse<>(1);
        try {
          response = asmResponse.getJsonObject().toString();
        } catch (JSONException e) {
          response = "";
        }
      }
      try {
        // The return value is ignored. If the call throws an Exception, the response already built
        // is still returned.
        App.isShowDebug(asmInterface.getBaseActivity(), -1L);
      } catch (Exception e) {
        return response;
      }
      int tail = flowCounter + 121;
      flowState = tail % 128;
      int tailParity = tail % 2;
      return response;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates unchanged. The
    // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
    throw (T) thrown;
  }
}
