/*
 * Declares the relying-party operations a FIDO client can send: server info, registration,
 * authentication, deregistration, out-of-band device and license setup, workstation unlock and
 * status, and log diagnostics. Every method has an empty body, so a subclass overrides only the
 * operations it supports and the rest do nothing, never calling the callback they are given. Most
 * send methods take the calling Activity, a callback for the result and a JSON request body, and
 * some also take a URL string. The class implements Serializable, so a subclass instance can be
 * serialized if its own fields allow it.
 */
package com.mirinix.hyprandroidcommon.relyingpartyadapter;

import android.app.Activity;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;

import java.io.Serializable;

@Keep
public abstract class BaseFidoRelyingPartyAdapter implements Serializable {
    /**
     * Fixed version id; a serialized instance reads back only while this value stays the same.
     */
    private static final long serialVersionUID = 42L;

    // Log diagnostics.
    public void sendLogDiagnostic(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject, String registerUrl) throws HyprException {

    }

    //Get app server information.
    public void sendServerInfo(Activity activity, BaseJsonObjectCallback jsonObjectCallback, String registerUrl) throws HyprException {
    }

    //Registration.
    public void sendRegistrationRequest(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject) throws HyprException {
    }
    /**
     * Like every method here, the base does nothing; an override must call onSuccess or onFail on
     * the callback itself.
     */
    public void sendRegistrationResponse(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject) throws HyprException {

    }

    //Authentication.
    public void sendAuthenticationRequest( Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject) throws HyprException {
    }
    public void sendAuthenticationResponse(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject) throws HyprException {
    }

    /**
     * Unlike its neighbours, this method declares no HyprException, so an override cannot throw
     * that checked exception.
     */
    public void sendPreFetchAuthenticationRequest( Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject){
    }
    // Deregister
    public void sendDeregisterRequest( Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject) throws HyprException {
    }
    /**
     * Notification hook with no parameters; the base ignores it.
     */
    public void onDeregisterComplete(){

    }
    public void onDeregisterFail(){
    }

    public void sendBrowserDeregister(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject, String registerUrl) throws HyprException {
    }

    /**
     * Deprecated; sendOobDeviceRegistrationV2 below takes the same parameters.
     */
    @Deprecated
    public void sendOobDeviceRegistrationV1(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject, String registerUrl) throws HyprException {
    }

    public void sendOobDeviceRegistrationV2(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject, String registerUrl) throws HyprException {
    }
    public void sendWorkstationStatus(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject, String registerUrl) throws HyprException {
    }
    public void sendWorkstationUnlockCancel(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject, String registerUrl) throws HyprException {
    }
    /**
     * Deprecated; sendWorkstationUnlockCompleteV2 below takes the same parameters.
     */
    @Deprecated
    public void sendWorkstationUnlockCompleteV1(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject, String registerUrl) throws HyprException {
    }
    public void sendWorkstationUnlockCompleteV2(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject, String registerUrl) throws HyprException {
    }
    public void sendWorkstationUnlock(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject, String registerUrl) throws HyprException {
    }
    /**
     * Deprecated; sendOobRpDeviceSetupV2 below takes the same parameters.
     */
    @Deprecated
    public void sendOobRpDeviceSetupV1(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject) throws HyprException {
    }

    public void sendOobRpDeviceSetupV2(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject) throws HyprException {
    }

    /**
     * Deprecated; sendOobLicenseDeviceSetupV2 below takes the same parameters.
     */
    @Deprecated
    public void sendOobLicenseDeviceSetupV1(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject) throws HyprException {
    }

    public void sendOobLicenseDeviceSetupV2(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject) throws HyprException {
    }

    public void sendWorkstationDeregister(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject, String registerUrl) throws HyprException {
    }

    /**
     * Out-of-band deregistration result hooks, ignored by the base.
     */
    public void onOobFidoDeregisterComplete(){

    }
    public void onOobFidoDeregisterFail(){
    }
    // Oob fido messages
    public void sendOobFidoRegistrationRequest(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject, String registerUrl) throws HyprException {
    }
    public void sendOobFidoRegistrationResponse(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject, String registerUrl) throws HyprException {
    }
    public void sendOobFidoAuthenticationRequest(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject, String registerUrl) throws HyprException {
    }
    public void sendOobFidoAuthenticationResponse(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject, String registerUrl) throws HyprException {
    }
    // Oob Fido Deregister
    public void sendOobFidoDeregisterRequest(Activity activity, BaseJsonObjectCallback jsonObjectCallback, JsonObject jsonObject, String registerUrl) throws HyprException {
    }

    /**
     * Teardown hook; the base holds no state, so there is nothing to release here.
     */
    public void onDestroy() {
    }
}
