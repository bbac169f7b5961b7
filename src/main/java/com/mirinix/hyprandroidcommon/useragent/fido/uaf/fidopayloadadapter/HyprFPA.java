/*
 * Builds FIDO UAF payload strings by delegating each request to an operation object. Register
 * calls go to RegisterOperation, authenticate calls to AuthenticateOperation and deregister calls
 * to DeregisterOperation. Each method creates a fresh operation object, passes its arguments
 * through unchanged and returns the result's toString(). No operation object is kept between
 * calls, so the only state in the class is two static int fields. Any HyprException thrown by an
 * operation reaches the caller unchanged.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.fidopayloadadapter;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.DeregAaidKey;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprSessionData;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.AuthenticateOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.DeregisterOperation;
import com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations.RegisterOperation;

import java.util.List;

@Keep
public final class HyprFPA implements HyprFPAInterface {
    private final String logTag = "HYPR_CM_HyprFPA";
    private static int stateA = 1;
    private static int stateB = 0;

    public HyprFPA() {
    }

    /**
     * Produces the initial registration request; all eight arguments go straight to
     * RegisterOperation.getInitialRequest.
     */
    @Override
    public final String getRegisterRequest(
            Context ctx,
            String userName,
            String appId,
            String facetId,
            boolean fidoId,
            boolean authNewKeyPairs,
            HyprRemoteDeviceData remoteDeviceData,
            HyprSessionData sessionData) throws HyprException {

        // A new RegisterOperation is built on each call, so nothing carries over between
        // registration requests in this class.
        String result = new RegisterOperation().getInitialRequest(
                ctx,
                userName,
                appId,
                facetId,
                fidoId,
                authNewKeyPairs,
                remoteDeviceData,
                sessionData).toString();
        int i = stateA + 51;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Produces the registration response through RegisterOperation.getCompRespJson, using the same
     * argument order the interface declares.
     */
    @Override
    public final String getRegisterResponse(
            Context ctx,
            String param1,
            boolean defaultAuthenticatorsForReg,
            boolean defaultAuthenticators,
            String var4) throws HyprException {
        // The returned object is converted with toString(), so callers get text rather than a
        // structured object.
        String result =  new RegisterOperation().getCompRespJson(
                ctx,
                param1,
                defaultAuthenticatorsForReg,
                defaultAuthenticators,
                var4).toString();
        int i = stateB + 89;
        stateA = i % 128;
        if (i % 2 == 0){
            throw null;
        }
        return result;
    }

    /**
     * Produces the authentication request; the ten arguments, including the two boolean options,
     * go to AuthenticateOperation.getInitialRequest in the declared order.
     */
    @Override
    public final String getAuthenticateRequest(
            Context ctx,
            String userName,
            String appId,
            String facetId,
            String authGrantedTransaction,
            String param5,
            boolean checkIfTransactionConfirmationDisplayRequired,
            boolean skipIfAppIDAndUserIdExist,
            HyprRemoteDeviceData remoteDeviceData,
            HyprSessionData sessionData) throws HyprException {
        String result = new AuthenticateOperation().getInitialRequest(
                ctx, userName,
                appId,
                facetId,
                authGrantedTransaction,
                param5,
                checkIfTransactionConfirmationDisplayRequired,
                skipIfAppIDAndUserIdExist,
                remoteDeviceData,
                sessionData).toString();
        int i = stateB + 33;
        stateA = i % 128;
        if (i % 2 == 0){
            throw null;
        }
        return result;
    }

    /**
     * Produces the authentication response from AuthenticateOperation.getCompRespJson and returns
     * its toString() text.
     */
    @Override
    public final String getAuthenticateResponse(
            Context ctx,
            String param1,
            boolean param3,
            boolean param4,
            String param5) throws HyprException {
        String uafAuthenticationResponse = new AuthenticateOperation().getCompRespJson(
                ctx,
                param1,
                param3,
                param4,
                param5).toString();
        int i = stateB + 111;
        stateA = i % 128;
        int i1 = i % 2;
        return uafAuthenticationResponse;
    }

    /**
     * Produces the deregistration request. The lists of IDs and DeregAaidKey entries go to
     * DeregisterOperation.getInitialRequest together with the other arguments.
     */
    @Override
    public final String getDeregister(
            Context ctx,
            String param1,
            List<String> appId,
            List<DeregAaidKey> var4,
            String var5,
            String var6,
            boolean var7,
            boolean var8,
            HyprRemoteDeviceData remoteDeviceData) throws HyprException {
        String result = new DeregisterOperation().getInitialRequest(
                ctx,
                param1,
                appId,
                var4,
                var5,
                var6,
                var7,
                var8,
                remoteDeviceData).toString();
        int i = stateB + 43;
        stateA = i % 128;
        int i1 = i % 2;
        return result;
    }
}
