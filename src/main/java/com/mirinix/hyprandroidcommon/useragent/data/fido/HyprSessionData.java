package com.mirinix.hyprandroidcommon.useragent.data.fido;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.fidomodel.data.Link;
import com.mirinix.hyprandroidcommon.useragent.data.pushnotifications.HyprTransactionData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The out-of-band session with a remote device: its ids, nonces and HMAC, its links, and the state
 * of the add, unlock and delete flows. Only the session id is kept in prefs.
 */
@Keep
public final class HyprSessionData implements Serializable {
    private static final long serialVersionUID = 42L;

    public enum AddRemoteDeviceState {
        None, Start, GetCode, VerifyCode, StartFido, FidoStarted, StartRegistrationComplete, RegistrationCompleteStarted,
        Complete
    }

    public enum UnlockRemoteDeviceState {
        None, StartFido, FidoStarted, StartAuthorizeUnlock, AuthorizeUnlockStarted, StartAuthorizeComplete,
        AuthorizeCompleteStarted
    }

    public enum DeleteRemoteDeviceState {
        None, StartFido, FidoStarted, StartDeregistration, DeregistrationStarted
    }

    private String sessionId = "";
    private String actionId = "";
    private String sessionType = "";
    private String sessionNonce = "";
    private String deviceNonce = "";
    private String serviceNonce = "";
    private String serviceHmac = "";
    private List<Link> latestLinks = new ArrayList<>();
    private HyprTransactionData transactionData = new HyprTransactionData();
    private boolean oobFidoComplete;
    private boolean oobPushAuthorizationStarted;
    private boolean oobMobileInitiatedMachineUnlockComplete;
    private AddRemoteDeviceState addRemoteDeviceState = AddRemoteDeviceState.None;
    private UnlockRemoteDeviceState unlockRemoteDeviceState = UnlockRemoteDeviceState.None;
    private DeleteRemoteDeviceState deleteRemoteDeviceState = DeleteRemoteDeviceState.None;

    public HyprSessionData() {
    }

    public HyprSessionData(Context context) {
        sessionId = HyprPrefs.getSettingsParam(context, prefsKey(), "");
    }

    private static String prefsKey() {
        return HyprSessionData.class.getSimpleName() + "_PrefsKey_SessionId";
    }

    /**
     * Ends the flows in progress and forgets the nonces; the session id stays.
     */
    public final void reset(Context context) {
        actionId = "";
        sessionType = "";
        sessionNonce = "";
        deviceNonce = "";
        serviceNonce = "";
        serviceHmac = "";
        latestLinks = new ArrayList<>();
        transactionData = new HyprTransactionData();
        oobFidoComplete = false;
        oobPushAuthorizationStarted = false;
        oobMobileInitiatedMachineUnlockComplete = false;
        addRemoteDeviceState = AddRemoteDeviceState.None;
        unlockRemoteDeviceState = UnlockRemoteDeviceState.None;
        deleteRemoteDeviceState = DeleteRemoteDeviceState.None;
    }

    /**
     * Resets the session and forgets its id, in prefs too.
     */
    public final void hardReset(Context context) {
        reset(context);
        sessionId = "";
        HyprPrefs.deleteSettingsParam(context, prefsKey());
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final void setSessionId(Context context, String sessionId) {
        this.sessionId = sessionId == null ? "" : sessionId;
        HyprPrefs.setSettingsParam(context, prefsKey(), this.sessionId);
    }

    public final String getActionId() {
        return actionId;
    }

    public final void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public final void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public final String getSessionNonce() {
        return sessionNonce;
    }

    public final void setSessionNonce(String sessionNonce) {
        this.sessionNonce = sessionNonce;
    }

    public final String getDeviceNonce() {
        return deviceNonce;
    }

    public final void setDeviceNonce(String deviceNonce) {
        this.deviceNonce = deviceNonce;
    }

    public final String getServiceNonce() {
        return serviceNonce;
    }

    public final String getServiceHmac() {
        return serviceHmac;
    }

    public final void setServiceNonce(String serviceNonce) {
        this.serviceNonce = serviceNonce;
    }

    public final void setServiceHmac(String serviceHmac) {
        this.serviceHmac = serviceHmac;
    }

    public final void setLatestLinks(List<Link> latestLinks) {
        this.latestLinks = latestLinks;
    }

    public final HyprTransactionData getTransactionData() {
        return transactionData;
    }

    public final void setTransactionData(HyprTransactionData transactionData) {
        this.transactionData = transactionData;
    }

    public final void setOobFidoComplete(boolean oobFidoComplete) {
        this.oobFidoComplete = oobFidoComplete;
    }

    public final boolean isOobPushAuthorizationStarted() {
        return oobPushAuthorizationStarted;
    }

    public final void setOobPushAuthorizationStarted(boolean oobPushAuthorizationStarted) {
        this.oobPushAuthorizationStarted = oobPushAuthorizationStarted;
    }

    /**
     * A mobile-initiated unlock is started once its FIDO step is done and until the unlock is
     * complete.
     */
    public final boolean isOobMobileInitiatedMachineUnlockStarted() {
        return oobFidoComplete && !oobMobileInitiatedMachineUnlockComplete;
    }

    public final void setOobMobileInitiatedMachineUnlockComplete(boolean complete) {
        this.oobMobileInitiatedMachineUnlockComplete = complete;
    }

    public final AddRemoteDeviceState getAddRemoteDeviceState() {
        return addRemoteDeviceState;
    }

    public final void setAddRemoteDeviceState(AddRemoteDeviceState addRemoteDeviceState) {
        this.addRemoteDeviceState = addRemoteDeviceState;
    }

    public final boolean isAddRemoteDeviceStateInProgress() {
        return addRemoteDeviceState != AddRemoteDeviceState.None && addRemoteDeviceState != AddRemoteDeviceState.Complete;
    }

    public final UnlockRemoteDeviceState getUnlockRemoteDeviceState() {
        return unlockRemoteDeviceState;
    }

    public final void setUnlockRemoteDeviceState(UnlockRemoteDeviceState unlockRemoteDeviceState) {
        this.unlockRemoteDeviceState = unlockRemoteDeviceState;
    }

    public final boolean isUnlockRemoteDeviceStateInProgress() {
        return unlockRemoteDeviceState != UnlockRemoteDeviceState.None;
    }

    public final DeleteRemoteDeviceState getDeleteRemoteDeviceState() {
        return deleteRemoteDeviceState;
    }

    public final void setDeleteRemoteDeviceState(DeleteRemoteDeviceState deleteRemoteDeviceState) {
        this.deleteRemoteDeviceState = deleteRemoteDeviceState;
    }

    public final boolean isDeleteRemoteDeviceStateInProgress() {
        return deleteRemoteDeviceState != DeleteRemoteDeviceState.None;
    }

    public final String toDisplayText() {
        return "sessionId: " + sessionId + "\nactionId: " + actionId + "\nadd: " + addRemoteDeviceState
                + "\nunlock: " + unlockRemoteDeviceState + "\ndelete: " + deleteRemoteDeviceState;
    }
}
