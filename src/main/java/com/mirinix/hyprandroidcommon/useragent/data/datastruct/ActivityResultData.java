package com.mirinix.hyprandroidcommon.useragent.data.datastruct;

import android.content.Intent;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.io.Serializable;

/**
 * The last result that an activity received: its codes, message and status, whether it is still to
 * be processed, and which cleanup a failure calls for.
 */
@Keep
public final class ActivityResultData implements Serializable {
    private static final long serialVersionUID = 42L;

    public enum ErrorCleanupState {
        None, HYPR_UI_ADAPTER_DEREG_AAID_ERROR_CLEANUP, USER_AGENT_DEREG_SERVER_AAID_ERROR_CLEANUP;

        /** Deregisters the AAIDs from the phone's FIDO database. */
        public static final ErrorCleanupState FidoDb = HYPR_UI_ADAPTER_DEREG_AAID_ERROR_CLEANUP;
        /** Deregisters the AAIDs from the FIDO server. */
        public static final ErrorCleanupState FidoServer = USER_AGENT_DEREG_SERVER_AAID_ERROR_CLEANUP;
    }

    private int requestCode;
    private int resultCode;
    private String messageExtra = "";
    private HyprStatusResult hyprStatusResult;
    private HyprStatusResult prevHyprStatusResult;
    private boolean processActivityResult;
    private boolean populatedFromActivityResult;
    private ErrorCleanupState errorCleanupState = ErrorCleanupState.None;
    private transient Intent data;

    public ActivityResultData() {
        resetStatusResult();
    }

    public ActivityResultData(int requestCode, int resultCode, String messageExtra, HyprStatusResult statusResult,
                              boolean processActivityResult, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.messageExtra = messageExtra;
        this.hyprStatusResult = statusResult;
        this.processActivityResult = processActivityResult;
        this.data = data;
    }

    public final int getRequestCode() {
        return requestCode;
    }

    public final int getResultCode() {
        return resultCode;
    }

    public final Intent getData() {
        return data;
    }

    public final String getMessageExtra() {
        return messageExtra;
    }

    public final void setMessageExtra(String messageExtra) {
        this.messageExtra = messageExtra;
    }

    public final HyprStatusResult getHyprStatusResult() {
        return hyprStatusResult;
    }

    public final void setHyprStatusResult(HyprStatusResult hyprStatusResult) {
        this.hyprStatusResult = hyprStatusResult;
    }

    public final void setPrevHyprStatusResult(HyprStatusResult prevHyprStatusResult) {
        this.prevHyprStatusResult = prevHyprStatusResult;
    }

    /**
     * Replaces the status with a fresh one of the user agent.
     */
    public final void resetStatusResult() {
        hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT);
    }

    public final boolean isProcessActivityResult() {
        return processActivityResult;
    }

    public final void setProcessActivityResult(boolean processActivityResult) {
        this.processActivityResult = processActivityResult;
    }

    public final boolean isPopulatedFromActivityResult() {
        return populatedFromActivityResult;
    }

    public final void setPopulatedFromActivityResult(boolean populatedFromActivityResult) {
        this.populatedFromActivityResult = populatedFromActivityResult;
    }

    public final ErrorCleanupState getErrorCleanupState() {
        return errorCleanupState;
    }

    public final void setErrorCleanupState(ErrorCleanupState errorCleanupState) {
        this.errorCleanupState = errorCleanupState;
    }
}
