package com.mirinix.hyprandroidcommon.useragent.data.error;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The outcome of an SDK step: which layer reports it, its error code (0 is success), the
 * message for the log, the code and text to show, what the user can do about it, and the result
 * of the layer below that caused it.
 */
@Keep
public class HyprStatusResult implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum StatusType {
        UNKNOWN, SUCCESS, HYPR_USER_AGENT, HYPR_UI_ADAPTER, FIDO_CLIENT, FIDO_ASM, FIDO_AUTHENTICATOR_TLV,
        HYPR_DB, HYPR_BACKGROUNDED, HYPR_BACK_PRESSED
    }

    public enum ResolveAction {
        NONE, TRY_AGAIN, CONTACT_SUPPORT, GET_KEY_REGS, START_DISCOVERY, CAMERA_PERMISSION, MICROPHONE_PERMISSION,
        MICROPHONE_IN_USE, VOICE_NOT_REGISTERED, OUT_OF_MEMORY, NATIVE_TOUCH_WAIT, NATIVE_TOUCH_LOCKED,
        NATIVE_TOUCH_NOT_REGISTERED, CREATE_REGISTRATION
    }

    private StatusType statusType;
    private int errorCode = HyprErrorCodes.HYPR_SUCCESS;
    private String errorMessage;
    private int displayCode = HyprDisplayCodes.HYPR_DISPLAY_CODE_SUCCESS;
    private String displayText;
    private ResolveAction resolveAction = ResolveAction.NONE;
    private HyprStatusResult lowerLevelHyprStatusResult;
    private HyprStatusExtraData statusExtraData = new HyprStatusExtraData();
    private String extraInfo;
    private String successPayload;
    private String failedAaid;

    public HyprStatusResult(StatusType statusType) {
        this.statusType = statusType;
    }

    public HyprStatusResult(StatusType statusType, int errorCode, String errorMessage) {
        this(statusType);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public HyprStatusResult(StatusType statusType, int errorCode, String errorMessage, HyprStatusResult lower) {
        this(statusType, errorCode, errorMessage);
        this.lowerLevelHyprStatusResult = lower;
    }

    public HyprStatusResult(StatusType statusType, int errorCode, String errorMessage, int displayCode,
                            String displayText, ResolveAction resolveAction) {
        this(statusType, errorCode, errorMessage);
        this.displayCode = displayCode;
        this.displayText = displayText;
        this.resolveAction = resolveAction;
    }

    public HyprStatusResult(StatusType statusType, int errorCode, String errorMessage, int displayCode,
                            String displayText, HyprStatusResult lower) {
        this(statusType, errorCode, errorMessage);
        this.displayCode = displayCode;
        this.displayText = displayText;
        this.lowerLevelHyprStatusResult = lower;
    }

    public boolean isSuccess() {
        return errorCode == HyprErrorCodes.HYPR_SUCCESS;
    }

    public boolean isCancel() {
        return errorCode == HyprErrorCodes.HYPR_ERROR_CODE_CANCEL;
    }

    public StatusType getStatusType() {
        return statusType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getDisplayCode() {
        return displayCode;
    }

    public void setDisplayCode(int displayCode) {
        this.displayCode = displayCode;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public ResolveAction getResolveAction() {
        return resolveAction;
    }

    public void setResolveAction(ResolveAction resolveAction) {
        this.resolveAction = resolveAction;
    }

    public HyprStatusResult getLowerLevelHyprStatusResult() {
        return lowerLevelHyprStatusResult;
    }

    public void setLowerLevelHyprStatusResult(HyprStatusResult lower) {
        this.lowerLevelHyprStatusResult = lower;
    }

    private HyprStatusResult lowest() {
        HyprStatusResult result = this;
        while (result.lowerLevelHyprStatusResult != null) {
            result = result.lowerLevelHyprStatusResult;
        }
        return result;
    }

    public int getLowestLevelDisplayCode() {
        return lowest().displayCode;
    }

    public String getLowestLevelDisplayText() {
        return lowest().displayText;
    }

    public HyprStatusExtraData getStatusExtraData() {
        return statusExtraData;
    }

    public void setStatusExtraData(HyprStatusExtraData statusExtraData) {
        this.statusExtraData = statusExtraData;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getSuccessPayload() {
        return successPayload;
    }

    public void setSuccessPayload(String successPayload) {
        this.successPayload = successPayload;
    }

    public String getFailedAaid() {
        return failedAaid;
    }

    public void setFailedAaid(String failedAaid) {
        this.failedAaid = failedAaid;
    }

    @Override
    public String toString() {
        return "HyprStatusResult{" + statusType + " errorCode=" + errorCode + " errorMessage=" + errorMessage
                + " displayCode=" + displayCode + " displayText=" + displayText + " resolveAction=" + resolveAction
                + " extraInfo=" + extraInfo + (lowerLevelHyprStatusResult == null ? "" : " lower=" + lowerLevelHyprStatusResult) + "}";
    }

    /**
     * A field-by-field copy; the lower-level result and the extra data are shared.
     */
    public HyprStatusResult copy() {
        HyprStatusResult copy = new HyprStatusResult(statusType, errorCode, errorMessage, displayCode, displayText,
                resolveAction);
        copy.lowerLevelHyprStatusResult = lowerLevelHyprStatusResult;
        copy.statusExtraData = statusExtraData;
        copy.extraInfo = extraInfo;
        copy.successPayload = successPayload;
        copy.failedAaid = failedAaid;
        return copy;
    }
}
