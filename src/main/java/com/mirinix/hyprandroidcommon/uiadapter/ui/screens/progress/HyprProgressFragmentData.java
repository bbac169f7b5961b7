package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;

/**
 * What a progress screen shows: its mode, three lines of text, the texts shown once cancel is
 * offered, and which parts are visible. Kept in the fragment's arguments.
 */
@Keep
public class HyprProgressFragmentData extends BaseFragmentData {
    private static final long serialVersionUID = 42;

    public enum DisplayProgressMode { SPINNER_SMALL, SPINNER_LARGE, HYPR_ONE_BLUE }

    public enum OperationMode {
        None, InitialLicenseSetup, AddLicenseSetup, DeleteRemoteDevice, DeleteUserProfile,
        DeleteAppProfile, ResetApp, ResetAppProfile, DELETE_DEVICE, DELETE_AAID, DELETE_APP_PROFILE, DELETE_RP_INSTANCE,
        DELETE_ALL_APP_PROFILES
    }

    private final DisplayProgressMode displayProgressMode;
    private final String textTop;
    private final String textMiddle;
    private final String textBottom;
    private final String cancelTextTop;
    private final String cancelTextMiddle;
    private final String cancelTextBottom;
    private final boolean progressVisible;
    private boolean cancelButtonVisible;
    private boolean stayTunedVisible;
    private boolean onResumeAlreadyCalled;
    private final OperationMode operationMode;

    public HyprProgressFragmentData(DisplayProgressMode mode, String textTop, String textMiddle,
                                    String textBottom, String cancelTextTop, String cancelTextMiddle,
                                    String cancelTextBottom, boolean progressVisible,
                                    boolean cancelButtonVisible, OperationMode operationMode) {
        this.displayProgressMode = mode;
        this.textTop = textTop;
        this.textMiddle = textMiddle;
        this.textBottom = textBottom;
        this.cancelTextTop = cancelTextTop;
        this.cancelTextMiddle = cancelTextMiddle;
        this.cancelTextBottom = cancelTextBottom;
        this.progressVisible = progressVisible;
        this.cancelButtonVisible = cancelButtonVisible;
        this.operationMode = operationMode;
    }

    public HyprProgressFragmentData(DisplayProgressMode mode, String textTop, String textMiddle,
                                    String textBottom, String cancelTextTop, String cancelTextMiddle,
                                    String cancelTextBottom, boolean progressVisible,
                                    boolean cancelButtonVisible) {
        this(mode, textTop, textMiddle, textBottom, cancelTextTop, cancelTextMiddle, cancelTextBottom,
                progressVisible, cancelButtonVisible, OperationMode.None);
    }

    public HyprProgressFragmentData(DisplayProgressMode mode, String textTop, String textMiddle,
                                    String textBottom, boolean progressVisible,
                                    boolean cancelButtonVisible, OperationMode operationMode) {
        this(mode, textTop, textMiddle, textBottom, "", "", "", progressVisible, cancelButtonVisible,
                operationMode);
    }

    public HyprProgressFragmentData(DisplayProgressMode mode, String textTop, String textMiddle,
                                    String textBottom, boolean progressVisible,
                                    boolean cancelButtonVisible) {
        this(mode, textTop, textMiddle, textBottom, progressVisible, cancelButtonVisible,
                OperationMode.None);
    }

    public HyprProgressFragmentData(DisplayProgressMode mode, OperationMode operationMode) {
        this(mode, "", "", "", true, false, operationMode);
    }

    public DisplayProgressMode getDisplayProgressMode() { return displayProgressMode; }
    public String getTextTop() { return textTop; }
    public String getTextMiddle() { return textMiddle; }
    public String getTextBottom() { return textBottom; }
    public String getCancelTextTop() { return cancelTextTop; }
    public String getCancelTextMiddle() { return cancelTextMiddle; }
    public String getCancelTextBottom() { return cancelTextBottom; }
    public boolean isProgressVisible() { return progressVisible; }
    public boolean isCancelButtonVisible() { return cancelButtonVisible; }
    public void setCancelButtonVisible(boolean visible) { this.cancelButtonVisible = visible; }
    public boolean isStayTunedVisible() { return stayTunedVisible; }
    public void setStayTunedVisible(boolean visible) { this.stayTunedVisible = visible; }
    public boolean isOnResumeAlreadyCalled() { return onResumeAlreadyCalled; }
    public void setOnResumeAlreadyCalled(boolean called) { this.onResumeAlreadyCalled = called; }
    public OperationMode getOperationMode() { return operationMode; }
}
