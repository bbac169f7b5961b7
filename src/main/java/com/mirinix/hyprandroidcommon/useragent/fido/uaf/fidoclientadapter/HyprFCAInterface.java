/*
 * Defines the public contract for a FIDO client adapter. It sets and gets a HyprPersona, runs init
 * and cleanup, and handles register, authenticate, deregister, registration-list and reset calls.
 * Each operation call takes an Activity and, for most, a JSON request string and a
 * HyprFCACallback.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidoclientadapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

import java.io.Serializable;

@Keep
public interface HyprFCAInterface extends Serializable {
    HyprPersona getHyprPersona(Context ctx);

    void setHyprPersona(Context ctx, HyprPersona hyprPersona);

    /**
     * The checkNames argument is passed through to the implementation; its effect is defined
     * there.
     */
    void init(Context ctx, boolean checkNames);

    void deregister(
            Activity activity,
            String deregisterRequestJson,
            HyprFCACallback deregisterCallback);

    void authenticateRequest(
            Activity activity,
            String authenticateRequestJson,
            HyprFCACallback processAuthenticateCallback);

    void getRegistrations(
            Activity activity,
            String getRegisterationJson,
            HyprFCACallback getRegistrationsCallback);

    void cleanup(Activity activity);

    void registerRequest(
            Activity activity,
            String registerRequestJson,
            HyprFCACallback processRegistrationCallback);

    /**
     * Takes a success flag instead of a JSON payload and reports through the given callback.
     */
    void authenticateComplete(Activity activity, boolean isSuccess, HyprFCACallback authenticateCompleteCallback);

    void setAaid(String aaid);

    void reset(Activity activity, HyprFCACallback resetCallback);

    /**
     * Mirrors authenticateComplete for the registration flow: a success flag plus a completion
     * callback.
     */
    void registerComplete(Activity activity, boolean isSuccess, HyprFCACallback registerCompleteCallback);
}
