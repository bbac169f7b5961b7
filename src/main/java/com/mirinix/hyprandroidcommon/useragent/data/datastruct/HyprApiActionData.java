package com.mirinix.hyprandroidcommon.useragent.data.datastruct;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.useragent.data.constants.HyprApiAction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The action that the app asked the SDK to run, with what it needs: the app profile, the remote
 * device, the AAIDs, a transaction text and extra values.
 */
@Keep
public final class HyprApiActionData implements Serializable {
    private static final long serialVersionUID = 42L;

    /** How the pairing code of a remote device is entered. */
    public enum OobEntryType {
        None, Pin, Qr
    }

    private HyprApiAction action;
    private String appProfileName = "";
    private String dbId = "";
    private String extraInfo = "";
    private List<String> extraInfos = new ArrayList<>();
    private List<String> aaids = new ArrayList<>();
    private String transactionText = "";
    private OobEntryType oobEntryType;
    private HyprAddAppData addAppData;

    public HyprApiActionData() {
    }

    public HyprApiActionData(HyprApiAction action) {
        this.action = action;
    }

    public final void reset() {
        action = null;
        appProfileName = "";
        dbId = "";
        extraInfo = "";
        extraInfos = new ArrayList<>();
        aaids = new ArrayList<>();
        transactionText = "";
        oobEntryType = null;
        addAppData = null;
    }

    public final boolean isActionValid() {
        return action != null;
    }

    public final HyprApiAction getAction() {
        return action;
    }

    public final String getAppProfileName() {
        return appProfileName;
    }

    public final String getDbId() {
        return dbId;
    }

    public final String getExtraInfo() {
        return extraInfo;
    }

    public final void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final List<String> getExtraInfos() {
        return extraInfos;
    }

    public final void setExtraInfos(List<String> extraInfos) {
        this.extraInfos = extraInfos;
    }

    public final List<String> getAaids() {
        return aaids;
    }

    public final String getTransactionText() {
        return transactionText;
    }

    public final OobEntryType getOobEntryType() {
        return oobEntryType;
    }

    public final HyprAddAppData getAddAppData() {
        return addAppData;
    }
}
