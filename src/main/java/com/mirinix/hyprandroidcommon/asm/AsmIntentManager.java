/*
 * Runs the ASM request held in the interface's data model and finishes the host activity with its
 * outcome. processIntent reads the request type and maps its ordinal through a resolved int table
 * to a case. Most cases build a handler by reflection and invoke it with a shared HyprStatusResult
 * that the handler may mark as failed. Responses go back as JSON in the activity result, and
 * failures go through AsmAuthErrorHandling. processCompStatusDereg reacts to a completed
 * registration by confirming it or deregistering its keys, and getAuthenticatorListener picks a
 * listener class from the same table.
 */
package com.mirinix.hyprandroidcommon.asm;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.authenticator.HyprAuthenticator;
import com.mirinix.hyprandroidcommon.authenticator.HyprAuthenticatorListener;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.ASMRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.ASMResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.AppRegistration;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticateIn;
import com.mirinix.hyprandroidcommon.fidomodel.data.DeregisterIn;
import com.mirinix.hyprandroidcommon.fidomodel.data.GetRegistrationsOut;
import com.mirinix.hyprandroidcommon.fidomodel.data.RegisterIn;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;
import com.mirinix.hyprandroidcommon.utils.HyprConformanceLogger;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public final class AsmIntentManager implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 42;
    /**
     * Tag for every Log.e call in this class; getLogTag exposes it to other classes.
     */
    private final String logTag = "HYPR_CM_AsmIntentManager";

    public AsmIntentManager() {
    }

    /**
     * Static accessor for the private tag; passing a null manager throws NullPointerException.
     */
    public static String getLogTag(AsmIntentManager asmIntentManager) {
        return asmIntentManager.logTag;
    }

    /**
     * Reports a completed request to the caller. The response JSON goes into the "message" extra
     * and the status into "INTENT_KEY_HYPR_STATUS_RESULT". The activity then finishes with result
     * code -1, which is Activity.RESULT_OK, whatever the status says. The result code alone
     * therefore does not show whether the request succeeded.
     */
    private void finishWithResult(HyprStatusResult hyprStatusResult, HyprAsmInterface hyprAsmInterface, ASMResponse aSMResponse) {
        String str;
        Intent intent = new Intent();
        try {
            if (App.isShowDebug(hyprAsmInterface.getBaseActivity(), -1L)) {
                aSMResponse.getJsonObject();
            }
        } catch (Exception ignored) {
            // the debug-only response access must not prevent returning the result
        }
        // A null response leaves out the "message" extra entirely, so only the status is returned.
        if (aSMResponse != null) {
            try {
                str = aSMResponse.getJsonObject().toString();
            } catch (JSONException e) {
                if (App.isShowDebug(hyprAsmInterface.getBaseActivity(), -1L)) {
                    Log.e(this.logTag, "returnIntentResult json exception returning empty string.", e);
                }
                // When serialization fails the extra is still present but empty, unlike the
                // null-response case where it is absent.
                str = "";
            }
            intent.putExtra("message", str);
        }
        intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", hyprStatusResult);
        // The result has to be set before finish() so that the calling activity receives it.
        hyprAsmInterface.getBaseActivity().setResult(-1, intent);
        hyprAsmInterface.getBaseActivity().finish();
    }

    /**
     * Static bridge to the private finishWithResult for code that holds a manager instance; a null
     * manager throws NullPointerException.
     */
    public static void sendResult(AsmIntentManager asmIntentManager, HyprStatusResult hyprStatusResult, HyprAsmInterface hyprAsmInterface, ASMResponse aSMResponse) {
        asmIntentManager.finishWithResult(hyprStatusResult, hyprAsmInterface, aSMResponse);
    }

    /**
     * Answers a register request with an authentication. The request's RegisterIn supplies the
     * appId and final challenge, and the given key IDs are added. The result comes from the same
     * handler class and method that processAuthenticate invokes. processIntent uses this path when
     * the register case's stored-entry check is confirmed. Args that are not a RegisterIn throw
     * ClassCastException.
     */
    private static ASMResponse processAuthenticateWithKeyIds(HyprAsmInterface hyprAsmInterface, HyprStatusResult hyprStatusResult, ASMRequest aSMRequest, List<String> keyIds) throws UnsupportedEncodingException, HyprException {
        try {
            Object handler;
            try {
                // A fresh handler instance is created on every call; this manager keeps no handler
                // between requests.
                handler = ((Class<?>) ClassResolver.resolve('\ued43', 333, 32)).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                // Reflection wraps a constructor or method failure in another exception.
                // Rethrowing getCause() surfaces the handler's own exception, and with no cause
                // the reflection error itself is thrown. Every reflective call in this class
                // follows this pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            RegisterIn registerIn = (RegisterIn) aSMRequest.getArgs();
            AuthenticateIn authenticateIn = new AuthenticateIn();
            authenticateIn.setAppId(registerIn.getAppId());
            authenticateIn.setFinalChallenge(registerIn.getFinalChallenge());
            authenticateIn.setKeyIds(keyIds);
            // The index comes from the original register request, so authentication runs on the
            // authenticator that was asked to register.
            int authenticatorIndex = aSMRequest.getAuthenticatorIndex();
            ASMResponse response;
            try {
                response = (ASMResponse) ((Class<?>) ClassResolver.resolve('\ued43', 333, 32))
                        .getDeclaredMethod("\u02cf", HyprStatusResult.class, HyprAsmInterface.class, int.class, AuthenticateIn.class)
                        .invoke(handler, hyprStatusResult, hyprAsmInterface, authenticatorIndex, authenticateIn);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Logged only when conformance logging is on and the request has JSON. The labels
                // pair the register request with the authentication response this path produced. A
                // null response makes the second write throw, and the catch still lets it be
                // returned.
                JSONObject jsonObject = aSMRequest.getJsonObject();
                if (HyprConformanceLogger.isOn() && jsonObject != null) {
                    HyprConformanceLogger.logToFile(hyprAsmInterface.getBaseActivity(), "HyprFidoClientAsmLogs.txt", "AsmRegReq:" + jsonObject.toString());
                    HyprConformanceLogger.logToFile(hyprAsmInterface.getBaseActivity(), "HyprFidoClientAsmLogs.txt", "AsmAuthResp:" + response.getJsonObject().toString());
                }
            } catch (Exception ignored) {
                // conformance logging is best-effort
            }
            return response;
        } catch (Throwable t) {
            // Rethrows any Throwable, checked or not, without wrapping, so callers receive the
            // handler's original exception type.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a FIDO_ASM status, runs the case chosen by the request type, then ends in one of
     * three ways. A produced response finishes with that response. A failure status set by a
     * handler finishes with that status. A null type, an unknown case or an exception takes the
     * generic error path. A null response with a success status returns without finishing the
     * activity here.
     */
    public final void processIntent(HyprAsmInterface hyprAsmInterface) {
        try {
            ASMRequest currentRequest = hyprAsmInterface.getAsmDataModel().getAsmRequest();
            Request requestType = currentRequest.getRequestType();
            // Handlers receive this object and may record an error on it; the code after the
            // switch reads isSuccess() to decide how to finish.
            HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_ASM);
            App.isShowDebug(hyprAsmInterface.getBaseActivity(), -1L);
            // A missing request type finishes with an error before any handler is created.
            if (requestType == null) {
                AsmAuthErrorHandling.onAsmErrorFinish(hyprAsmInterface, "processIntent type null", null);
                return;
            }
            ASMResponse response;
            try {
                // table that maps the request type's ordinal to the case handled below
                int[] requestTypeTable = (int[]) ((Class<?>) ClassResolver.resolve('\u8612', 200, 49)).getDeclaredField("\u02cb").get(null);
                // The enum ordinal indexes the table. An ordinal past its end throws
                // ArrayIndexOutOfBoundsException, which the catch below turns into a generic error
                // finish.
                switch (requestTypeTable[requestType.ordinal()]) {
                    // Case 1, logged as GetInfo: the handler receives the activity as Context plus
                    // the status and interface, and needs no authenticator index.
                    case 1: {
                        Object handler;
                        try {
                            handler = ((Class<?>) ClassDirectory.find(32, 260, '\0')).getDeclaredConstructor().newInstance();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            response = (ASMResponse) ((Class<?>) ClassDirectory.find(32, 260, '\0'))
                                    .getDeclaredMethod("\u02cb", Context.class, HyprStatusResult.class, HyprAsmInterface.class)
                                    .invoke(handler, hyprAsmInterface.getBaseActivity(), hyprStatusResult, hyprAsmInterface);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Logging runs only after the handler has returned, so a handler exception
                        // skips it and goes straight to the outer catch.
                        try {
                            if (HyprConformanceLogger.isOn()) {
                                HyprConformanceLogger.logToFile(hyprAsmInterface.getBaseActivity(), "HyprFidoClientAsmLogs.txt", "AsmGetInfoReq:" + currentRequest.getJsonObject().toString());
                                HyprConformanceLogger.logToFile(hyprAsmInterface.getBaseActivity(), "HyprFidoClientAsmLogs.txt", "AsmGetInfoResp:" + response.getJsonObject().toString());
                            }
                        } catch (Exception ignored) {
                            // conformance logging is best-effort
                        }
                        break;
                    }
                    // Case 2 uses RegisterIn args. With an authenticator at the request's index,
                    // the handler resolved here is asked for a stored entry for the user name,
                    // appId and AAID, then for a confirmation of it. With no entry, or an entry
                    // that is not confirmed, processRegister runs. A confirmed entry runs
                    // processAuthenticateWithKeyIds with the data model's key IDs for that appId.
                    case 2: {
                        HyprAuthenticator authenticator = hyprAsmInterface.getAsmDataModel().getAuthenticators().getHyprAuthenticator(currentRequest.getAuthenticatorIndex());
                        if (authenticator != null) {
                            Object handler;
                            try {
                                handler = ((Class<?>) ClassResolver.resolve('\ub386', 249, 32)).getDeclaredConstructor().newInstance();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Object stored;
                            try {
                                stored = ((Class<?>) ClassResolver.resolve('\ub386', 249, 32))
                                        .getMethod("\u02cb", Context.class, String.class, String.class, String.class)
                                        .invoke(handler, hyprAsmInterface.getBaseActivity(), hyprAsmInterface.getAsmDataModel().getUserName(), ((RegisterIn) currentRequest.getArgs()).getAppId(), authenticator.getAaid());
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (stored != null) {
                                boolean confirmed;
                                try {
                                    // The Boolean result is unboxed, so a null return throws
                                    // NullPointerException inside this try and ends in the outer
                                    // exception handler.
                                    confirmed = (Boolean) ((Class<?>) ClassResolver.resolve('\ub386', 249, 32))
                                            .getMethod("\u02ce", Context.class, String.class, String.class, String.class)
                                            .invoke(handler, hyprAsmInterface.getBaseActivity(), hyprAsmInterface.getAsmDataModel().getUserName(), ((RegisterIn) currentRequest.getArgs()).getAppId(), authenticator.getAaid());
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (confirmed) {
                                    response = processAuthenticateWithKeyIds(hyprAsmInterface, hyprStatusResult, currentRequest,
                                            hyprAsmInterface.getAsmDataModel().getKeyIdsForApp(((RegisterIn) currentRequest.getArgs()).getAppId()));
                                } else {
                                    response = processRegister(hyprAsmInterface, hyprStatusResult, currentRequest);
                                }
                            } else {
                                response = processRegister(hyprAsmInterface, hyprStatusResult, currentRequest);
                            }
                        } else {
                            // No handler runs here, and the null response leaves the ending to the
                            // status checks after the switch.
                            if (App.isShowRelease(hyprAsmInterface.getBaseActivity(), 65601L)) {
                                Log.e(this.logTag, "authenticator null");
                            }
                            response = null;
                        }
                        break;
                    }
                    // Case 3 uses AuthenticateIn args and runs the same confirmation check as the
                    // register case before authenticating. A null authenticator at the index makes
                    // getAaid throw, and the request ends in the outer exception handler.
                    case 3: {
                        HyprAuthenticator authenticator = hyprAsmInterface.getAsmDataModel().getAuthenticators().getHyprAuthenticator(currentRequest.getAuthenticatorIndex());
                        Object handler;
                        try {
                            handler = ((Class<?>) ClassResolver.resolve('\ub386', 249, 32)).getDeclaredConstructor().newInstance();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        boolean confirmed;
                        try {
                            confirmed = (Boolean) ((Class<?>) ClassResolver.resolve('\ub386', 249, 32))
                                    .getMethod("\u02ce", Context.class, String.class, String.class, String.class)
                                    .invoke(handler, hyprAsmInterface.getBaseActivity(), hyprAsmInterface.getAsmDataModel().getUserName(), ((AuthenticateIn) currentRequest.getArgs()).getAppId(), authenticator.getAaid());
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // An unconfirmed entry returns before processAuthenticate. The caller then
                        // receives these specific codes and text instead of the generic error
                        // message.
                        if (!confirmed) {
                            hyprStatusResult.setErrorCode(1);
                            hyprStatusResult.setExtraInfo("processIntent token not confirmed");
                            hyprStatusResult.setDisplayText(hyprAsmInterface.getBaseActivity().getString(R.string.hypr_error_display_not_registered));
                            hyprStatusResult.setDisplayCode(4030);
                            AsmAuthErrorHandling.onAsmErrorStatusProvidedFinish(hyprAsmInterface, hyprStatusResult);
                            return;
                        }
                        response = processAuthenticate(hyprAsmInterface, hyprStatusResult, currentRequest);
                        break;
                    }
                    // Case 4 passes the request's own DeregisterIn and index to the handler that
                    // deregisterKey also uses. Only the request JSON is written to the conformance
                    // file here.
                    case 4: {
                        Object handler;
                        try {
                            handler = ((Class<?>) ClassResolver.resolve('\u815c', 397, 32)).getDeclaredConstructor().newInstance();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int authenticatorIndex = currentRequest.getAuthenticatorIndex();
                        DeregisterIn deregisterIn = (DeregisterIn) currentRequest.getArgs();
                        try {
                            response = (ASMResponse) ((Class<?>) ClassResolver.resolve('\u815c', 397, 32))
                                    .getMethod("\u02ca", HyprStatusResult.class, HyprAsmInterface.class, int.class, DeregisterIn.class)
                                    .invoke(handler, hyprStatusResult, hyprAsmInterface, authenticatorIndex, deregisterIn);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            if (HyprConformanceLogger.isOn()) {
                                HyprConformanceLogger.logToFile(hyprAsmInterface.getBaseActivity(), "HyprFidoClientAsmLogs.txt", "AsmDeregReq:" + currentRequest.getJsonObject().toString());
                            }
                        } catch (Exception ignored) {
                            // conformance logging is best-effort
                        }
                        break;
                    }
                    // Case 5 needs no handler: the registrations come straight from the data model
                    // and are wrapped in an ASMResponse built with 0, leaving hyprStatusResult
                    // untouched.
                    case 5: {
                        List<AppRegistration> appRegistrations = hyprAsmInterface.getAsmDataModel().getAppRegistrations();
                        GetRegistrationsOut getRegistrationsOut = new GetRegistrationsOut(appRegistrations);
                        response = new ASMResponse<>(0, getRegistrationsOut);
                        try {
                            if (HyprConformanceLogger.isOn()) {
                                HyprConformanceLogger.logToFile(hyprAsmInterface.getBaseActivity(), "HyprFidoClientAsmLogs.txt", "AsmGetRegsReq:" + currentRequest.getJsonObject().toString());
                                HyprConformanceLogger.logToFile(hyprAsmInterface.getBaseActivity(), "HyprFidoClientAsmLogs.txt", "AsmGetRegsResp:" + response.getJsonObject().toString());
                            }
                        } catch (Exception ignored) {
                            // conformance logging is best-effort
                        }
                        break;
                    }
                    // Case 6, logged as OpenSettings, passes only the status, the interface and
                    // the authenticator index.
                    case 6: {
                        Object handler;
                        try {
                            handler = ((Class<?>) ClassDirectory.find(32, 292, '\0')).getDeclaredConstructor().newInstance();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int authenticatorIndex = currentRequest.getAuthenticatorIndex();
                        try {
                            response = (ASMResponse) ((Class<?>) ClassDirectory.find(32, 292, '\0'))
                                    .getDeclaredMethod("\u02ca", HyprStatusResult.class, HyprAsmInterface.class, int.class)
                                    .invoke(handler, hyprStatusResult, hyprAsmInterface, authenticatorIndex);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            if (HyprConformanceLogger.isOn()) {
                                HyprConformanceLogger.logToFile(hyprAsmInterface.getBaseActivity(), "HyprFidoClientAsmLogs.txt", "AsmOpenSettingsReq:" + currentRequest.getJsonObject().toString());
                                HyprConformanceLogger.logToFile(hyprAsmInterface.getBaseActivity(), "HyprFidoClientAsmLogs.txt", "AsmOpenSettingsResp:" + response.getJsonObject().toString());
                            }
                        } catch (Exception ignored) {
                            // conformance logging is best-effort
                        }
                        break;
                    }
                    // Any table value outside 1 to 6 lands here and finishes with an error naming
                    // the request type.
                    default:
                        AsmAuthErrorHandling.onAsmErrorFinish(hyprAsmInterface, "processIntent invalid requestType:" + requestType, null);
                        return;
                }
            } catch (Exception e2) {
                if (App.isShowDebug(hyprAsmInterface.getBaseActivity(), -1L)) {
                    Log.e(this.logTag, "processIntent exception", e2);
                }
                if (!hyprStatusResult.isSuccess()) {
                    AsmAuthErrorHandling.onAsmErrorStatusProvidedFinish(hyprAsmInterface, hyprStatusResult);
                    return;
                }
                AsmAuthErrorHandling.onAsmErrorFinish(hyprAsmInterface, "processIntent exception:" + e2.toString(), null);
                return;
            }
            // A produced response is returned even if the status carries an error code, since
            // finishWithResult sends both.
            if (response != null) {
                finishWithResult(hyprStatusResult, hyprAsmInterface, response);
                return;
            }
            // Reached with a null response, as in case 2 without an authenticator or when a
            // handler returned null.
            if (!hyprStatusResult.isSuccess()) {
                AsmAuthErrorHandling.onAsmErrorStatusProvidedFinish(hyprAsmInterface, hyprStatusResult);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Deregisters one key ID at authenticator index sh for the appId of the current completion status,
     * then clears the registration recorded for the given AAID. A null sh throws
     * NullPointerException when unboxed.
     */
    private void deregisterKey(HyprAsmInterface hyprAsmInterface, String str, String str2, Short sh) throws HyprException {
        try {
            // The request is built locally from the completion status's appId and the single key
            // ID str2, and is never stored in the data model.
            ASMRequest aSMRequest = new ASMRequest<>(Request.Deregister, HyprUafFidoData.HYPR_ASM_VERSION, sh.shortValue(), new DeregisterIn(hyprAsmInterface.getAsmDataModel().getCompletionStatus().getAppId(), str2));
            Object handler;
            try {
                handler = ((Class<?>) ClassResolver.resolve('\u815c', 397, 32)).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // The fresh status and the handler's response are both discarded. Only an
                // exception changes what happens next.
                HyprStatusResult hyprStatusResult = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_ASM);
                int authenticatorIndex = aSMRequest.getAuthenticatorIndex();
                DeregisterIn deregisterIn = (DeregisterIn) aSMRequest.getArgs();
                try {
                    ((Class<?>) ClassResolver.resolve('\u815c', 397, 32))
                            .getDeclaredMethod("\u02ca", HyprStatusResult.class, HyprAsmInterface.class, int.class, DeregisterIn.class)
                            .invoke(handler, hyprStatusResult, hyprAsmInterface, authenticatorIndex, deregisterIn);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (UnsupportedEncodingException e) {
                if (App.isShowDebug(hyprAsmInterface.getBaseActivity(), -1L)) {
                    Log.e(this.logTag, "processCompStatusDereg not handling exception", e);
                }
            }
            // str is the AAID that processCompStatusDereg passes, so that AAID's settings are
            // deleted after each key.
            hyprAsmInterface.getAsmDataModel().deleteAsmSettings(hyprAsmInterface, str);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Acts only when the completed request was a Register. A status code of 0 calls the handler
     * with the user name, appId and AAID. Any other code deregisters the keys of every
     * authenticator that has the request's AAID. The activity is then finished with -1 and an
     * empty intent in every case that does not throw.
     */
    public final void processCompStatusDereg(HyprAsmInterface hyprAsmInterface) throws HyprException {
        try {
            // The stored request type is a string compared with the enum name. A null string
            // throws NullPointerException, which sneakyThrow passes on to the caller.
            if (hyprAsmInterface.getAsmDataModel().getCompletionStatus().getRequestType().equals(Request.Register.name())) {
                if (hyprAsmInterface.getAsmDataModel().getCompletionStatus().getStatusCode() == 0) {
                    String aaid = hyprAsmInterface.getAsmDataModel().getCompletionStatus().getAaid();
                    String appId = hyprAsmInterface.getAsmDataModel().getCompletionStatus().getAppId();
                    App.isShowDebug(hyprAsmInterface.getBaseActivity(), -1L);
                    Object handler;
                    try {
                        handler = ((Class<?>) ClassResolver.resolve('\ub386', 249, 32)).getDeclaredConstructor().newInstance();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // On a successful registration, the handler class used for the register case's
                    // lookup is called with user name, appId and AAID; its return value is not
                    // used.
                    try {
                        ((Class<?>) ClassResolver.resolve('\ub386', 249, 32))
                                .getMethod("\u02ca", Context.class, String.class, String.class, String.class)
                                .invoke(handler, hyprAsmInterface.getBaseActivity(), hyprAsmInterface.getAsmDataModel().getUserName(), appId, aaid);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // On a failed registration, aaid2 selects which authenticators have their keys
                    // removed.
                    String aaid2 = hyprAsmInterface.getAsmDataModel().getCompletionStatus().getAaid();
                    if (App.isShowDebug(hyprAsmInterface.getBaseActivity(), -1L)) {
                        hyprAsmInterface.getAsmDataModel().getKeyIdList().size();
                    }
                    try {
                        HyprBaseAsmAuthenticators authenticators = hyprAsmInterface.getAsmDataModel().getAuthenticators();
                        if (App.isShowDebug(hyprAsmInterface.getBaseActivity(), -1L)) {
                            authenticators.getIndexList();
                        }
                        // deregister the keys of every authenticator with the failed registration's AAID
                        for (Short index : authenticators.getIndexList()) {
                            App.isShowDebug(hyprAsmInterface.getBaseActivity(), -1L);
                            HyprAuthenticator authenticator = authenticators.getHyprAuthenticator(index.shortValue());
                            // Indexes with no authenticator or a different AAID are skipped. A
                            // null AAID on an authenticator throws and ends the loop in the catch
                            // below.
                            if (authenticator == null || !authenticator.getAaid().equals(aaid2)) {
                                continue;
                            }
                            // With an empty key ID list, keys come from each stored registration
                            // whose appId matches the completion status. Example: X has k1 and k2,
                            // Y has k3, the completion appId is X, and the matching authenticator
                            // is at index 2. deregisterKey then runs for k1 and k2 at index 2, and
                            // nothing is removed for Y.
                            if (hyprAsmInterface.getAsmDataModel().getKeyIdList().size() == 0) {
                                for (AppRegistration next : hyprAsmInterface.getAsmDataModel().getAppRegistrations()) {
                                    if (next.getAppId().equals(hyprAsmInterface.getAsmDataModel().getCompletionStatus().getAppId())) {
                                        for (String str2 : next.getKeyIds()) {
                                            // Each call rebuilds the request and deletes the
                                            // AAID's settings again, so with two keys the delete
                                            // runs twice.
                                            deregisterKey(hyprAsmInterface, aaid2, str2, index);
                                        }
                                    }
                                }
                            } else {
                                // Otherwise every key ID in the data model's list is deregistered
                                // at this index, with no filtering by appId.
                                for (String str : hyprAsmInterface.getAsmDataModel().getKeyIdList()) {
                                    deregisterKey(hyprAsmInterface, aaid2, str, index);
                                }
                            }
                        }
                    } catch (Exception e6) {
                        if (App.isShowDebug(hyprAsmInterface.getBaseActivity(), -1L)) {
                            Log.e(this.logTag, "processCompStatusDereg not handling exception", e6);
                        }
                    }
                }
            }
            // This empty intent carries no message or status extras, unlike the one built in
            // finishWithResult.
            Intent intent = new Intent();
            hyprAsmInterface.getBaseActivity().setResult(-1, intent);
            hyprAsmInterface.getBaseActivity().finish();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Chooses a listener by the same table processIntent uses. Values 2 (register), 3
     * (authenticate) and 4 (deregister) each get their own class, constructed with this manager
     * and the interface. A null type or any other value finishes the activity with an error and
     * returns null, so callers must handle null.
     */
    public final HyprAuthenticatorListener getAuthenticatorListener(HyprAsmInterface hyprAsmInterface) {
        try {
            Request requestType = hyprAsmInterface.getAsmDataModel().getAsmRequest().getRequestType();
            if (requestType == null) {
                AsmAuthErrorHandling.onAsmErrorFinish(hyprAsmInterface, "getHyprAuthenticatorListener type null", null);
            } else {
                int requestCase = ((int[]) ((Class<?>) ClassResolver.resolve('\u8612', 200, 49)).getField("\u02cb").get(null))[requestType.ordinal()];
                if (requestCase == 2) {
                    try {
                        return (HyprAuthenticatorListener) ((Class<?>) ClassResolver.resolve('\u764c', 53, 49))
                                .getDeclaredConstructor(AsmIntentManager.class, HyprAsmInterface.class).newInstance(this, hyprAsmInterface);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (requestCase == 3) {
                    try {
                        return (HyprAuthenticatorListener) ((Class<?>) ClassResolver.resolve('\0', 102, 49))
                                .getDeclaredConstructor(AsmIntentManager.class, HyprAsmInterface.class).newInstance(this, hyprAsmInterface);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (requestCase == 4) {
                    try {
                        return (HyprAuthenticatorListener) ((Class<?>) ClassResolver.resolve('\ude10', 151, 49))
                                .getDeclaredConstructor(AsmIntentManager.class, HyprAsmInterface.class).newInstance(this, hyprAsmInterface);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Cases 1, 5 and 6 and unmapped values reach here and get no listener.
                AsmAuthErrorHandling.onAsmErrorFinish(hyprAsmInterface, "getHyprAuthenticatorListener should not be called for requestType:" + requestType, null);
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs a new registration through the handler resolved here, using the request's authenticator
     * index and RegisterIn args. When logging is on, it then writes the request and response to
     * the conformance file. Args that are not a RegisterIn throw ClassCastException before the
     * handler method is invoked.
     */
    private static ASMResponse processRegister(HyprAsmInterface hyprAsmInterface, HyprStatusResult hyprStatusResult, ASMRequest aSMRequest) throws UnsupportedEncodingException, HyprException {
        try {
            Object handler;
            try {
                handler = ((Class<?>) ClassResolver.resolve('\0', 461, 32)).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int authenticatorIndex = aSMRequest.getAuthenticatorIndex();
            RegisterIn registerIn = (RegisterIn) aSMRequest.getArgs();
            ASMResponse registerImpl;
            try {
                registerImpl = (ASMResponse) ((Class<?>) ClassResolver.resolve('\0', 461, 32))
                        .getDeclaredMethod("\u0971", HyprStatusResult.class, HyprAsmInterface.class, int.class, RegisterIn.class)
                        .invoke(handler, hyprStatusResult, hyprAsmInterface, authenticatorIndex, registerIn);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // A null request JSON skips logging, and a conversion failure is swallowed; either
                // way the response is still returned.
                JSONObject jsonObject = aSMRequest.getJsonObject();
                if (HyprConformanceLogger.isOn() && jsonObject != null) {
                    HyprConformanceLogger.logToFile(hyprAsmInterface.getBaseActivity(), "HyprFidoClientAsmLogs.txt", "AsmRegReq:" + jsonObject.toString());
                    HyprConformanceLogger.logToFile(hyprAsmInterface.getBaseActivity(), "HyprFidoClientAsmLogs.txt", "AsmRegResp:" + registerImpl.getJsonObject().toString());
                }
            } catch (Exception ignored) {
                // conformance logging is best-effort
            }
            return registerImpl;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Authenticates with the request's own AuthenticateIn and index, using the same handler class
     * and method as processAuthenticateWithKeyIds; only the source of the arguments differs.
     */
    private static ASMResponse processAuthenticate(HyprAsmInterface hyprAsmInterface, HyprStatusResult hyprStatusResult, ASMRequest aSMRequest) throws UnsupportedEncodingException, HyprException {
        try {
            Object handler;
            try {
                handler = ((Class<?>) ClassResolver.resolve('\ued43', 333, 32)).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int authenticatorIndex = aSMRequest.getAuthenticatorIndex();
            AuthenticateIn authenticateIn = (AuthenticateIn) aSMRequest.getArgs();
            ASMResponse authenticateImpl;
            try {
                authenticateImpl = (ASMResponse) ((Class<?>) ClassResolver.resolve('\ued43', 333, 32))
                        .getMethod("\u02cf", HyprStatusResult.class, HyprAsmInterface.class, int.class, AuthenticateIn.class)
                        .invoke(handler, hyprStatusResult, hyprAsmInterface, authenticatorIndex, authenticateIn);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                JSONObject jsonObject = aSMRequest.getJsonObject();
                if (HyprConformanceLogger.isOn() && jsonObject != null) {
                    HyprConformanceLogger.logToFile(hyprAsmInterface.getBaseActivity(), "HyprFidoClientAsmLogs.txt", "AsmAuthReq:" + jsonObject.toString());
                    HyprConformanceLogger.logToFile(hyprAsmInterface.getBaseActivity(), "HyprFidoClientAsmLogs.txt", "AsmAuthResp:" + authenticateImpl.getJsonObject().toString());
                }
            } catch (Exception ignored) {
                // conformance logging is best-effort
            }
            return authenticateImpl;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows the unwrapped cause of a reflective call without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic T is erased, so the cast does nothing at run time and the original Throwable
        // is thrown unchanged. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(t)", and the method never returns normally.
        throw (T) thrown;
    }
}
