/*
 * Declares the contract for turning inputs into FIDO UAF payload strings. It has five operations:
 * a registration request and response, an authentication request and response, and a
 * deregistration request. Each method takes a Context first, returns a String and may throw
 * HyprException. HyprFPA implements it by passing the arguments to the matching operation class
 * and returning the result as text.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidopayloadadapter;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.DeregAaidKey;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprSessionData;

import java.util.List;

@Keep
public interface HyprFPAInterface {
    /**
     * Registration request: three strings, two booleans, plus remote-device and session data;
     * HyprFPA names the strings user name, app ID and facet ID.
     */
    String getRegisterRequest(
            Context ctx,
            String param1,
            String param2,
            String param3,
            boolean param4,
            boolean param5,
            HyprRemoteDeviceData remoteDeviceData,
            HyprSessionData sessionData) throws HyprException;

    /**
     * Registration response: one string, two booleans and a trailing string, returned as text.
     */
    String getRegisterResponse(
            Context ctx,
            String param1,
            boolean param2,
            boolean param3,
            String param4) throws HyprException;

    /**
     * Authentication request: five strings, two booleans, remote-device data and session data.
     */
    String getAuthenticateRequest(
            Context ctx,
            String param1,
            String param2,
            String param3,
            String param4,
            String param5,
            boolean param6,
            boolean param7,
            HyprRemoteDeviceData remoteDeviceData,
            HyprSessionData sessionData) throws HyprException;

    /**
     * Authentication response; it takes the same shape of arguments as getRegisterResponse.
     */
    String getAuthenticateResponse(
            Context ctx,
            String param1,
            boolean param2,
            boolean param3,
            String param4) throws HyprException;

    /**
     * Deregistration request: a string, a list of strings, a list of DeregAaidKey entries, two
     * more strings, two booleans and remote-device data.
     */
    String getDeregister(
            Context ctx,
            String param1,
            List<String> param2,
            List<DeregAaidKey> param3,
            String param4,
            String param5,
            boolean param6,
            boolean param7,
            HyprRemoteDeviceData remoteDeviceData) throws HyprException;
}
