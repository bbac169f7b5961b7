package com.mirinix.hyprandroidcommon.authenticator;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.io.Serializable;

/**
 * What an authenticator's screens hand back to the authenticator: the result code, the TLV
 * status, the status and what to do with the authenticator's data next.
 */
@Keep
public class HyprAuthUiResult implements Serializable {
    private static final long serialVersionUID = 42L;

    /** What the authenticator does next with the TLV answer: nothing, enrol the key, or drop it. */
    public enum TlvRunnableAction { NONE, ENROLL, DEREG }

    private final int resultCode;
    private final short tlvStatus;
    private final HyprStatusResult hyprStatusResult;
    private final TlvRunnableAction tlvRunnableAction;

    public HyprAuthUiResult(int resultCode, short tlvStatus, HyprStatusResult hyprStatusResult,
                            TlvRunnableAction tlvRunnableAction) {
        this.resultCode = resultCode;
        this.tlvStatus = tlvStatus;
        this.hyprStatusResult = hyprStatusResult;
        this.tlvRunnableAction = tlvRunnableAction;
    }

    public int getResultCode() { return resultCode; }
    public short getTlvStatus() { return tlvStatus; }
    public HyprStatusResult getHyprStatusResult() { return hyprStatusResult; }
    public TlvRunnableAction getTlvRunnableAction() { return tlvRunnableAction; }
}
