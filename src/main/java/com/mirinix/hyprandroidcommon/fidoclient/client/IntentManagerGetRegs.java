/*
 * Collects FIDO registrations from one or more ASMs through a request and reply loop. onPrepare
 * calls processOperationIntent, which refuses to run unless discovery is valid, records the
 * current AAID from OperationManagerGetReg and dispatches a request. A reply with request code
 * 12120 that handleActivityResult does not consume is validated by isAsmIntentValid.
 * onResultReceived parses the reply and appends its app registrations, pairing each with the
 * current AAID as a DeregAaidKey. Once the operation manager reports it is finished, both lists go
 * back as a UafMessage under UAF_OPERATION_RESULT; until then the next request is dispatched.
 * Failures end the flow through returnFailFinish with status type FIDO_CLIENT and the codes 255
 * and 4010.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.fidomodel.constants.UafIntentType;
import com.mirinix.hyprandroidcommon.fidomodel.data.ASMResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.AppRegistration;
import com.mirinix.hyprandroidcommon.fidomodel.data.DeregAaidKey;
import com.mirinix.hyprandroidcommon.fidomodel.data.GetRegAndDeregOut;
import com.mirinix.hyprandroidcommon.fidomodel.data.UafMessage;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.ActivityResultData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

import unnamed.BindingUtils;
import unnamed.ListStringUtil;

public final class IntentManagerGetRegs extends IntentManagerBase
{
    private static final long serialVersionUID;
    private static int flowCounter;
    private static int flowToggle;
    private final String logTag;
    /**
     * Created lazily by processOperationIntent. onResultReceived calls isFinished on it without a
     * null check, so processOperationIntent must have run at least once before any reply is
     * handled.
     */
    private OperationManagerGetReg operationManager;
    /**
     * Accumulates the registrations from every ASM reply for the lifetime of this instance. It is
     * created on the first reply and never cleared in this class.
     */
    private List<AppRegistration> registrations;
    /**
     * Gets one entry per registration, pairing currentAaid with that registration's key IDs. It
     * keeps the same length as registrations unless an empty AAID aborts the loop, because the
     * registration is added before the AAID is checked.
     */
    private List<DeregAaidKey> deregKeys;
    /**
     * Set from the operation manager just before each dispatch and read when the matching reply is
     * processed. This is how each reply's key IDs are tied to the authenticator that was asked.
     */
    private String currentAaid;

    static
    {
        serialVersionUID = 42L;
        IntentManagerGetRegs.flowCounter = 1;
        IntentManagerGetRegs.flowToggle = 0;
    }

    public IntentManagerGetRegs()
    {
        super();
        this.logTag = "HYPR_CM_IntentManagerGetRegs";
    }

    /**
     * Checks in order that the intent exists, has a "message" extra, that the extra is non-empty,
     * that it parses as ASMResponse, and that its status code is 0. Each failure stores a
     * HyprStatusResult on the activity's result data, with display text from
     * hypr_error_display_operation_failed, and returns false. Nothing is finished here; the caller
     * decides what happens next.
     */
    private boolean isAsmIntentValid(final HyprFidoClientInterface hyprFidoClientInterface, final Intent intent)
    {
        final int integer = IntentManagerGetRegs.flowToggle;
        int i = (integer ^ 7) + ((integer & 7) << 1);
        IntentManagerGetRegs.flowCounter = i % 128;
        int i1 = i % 2;
        if (intent == null) {
            hyprFidoClientInterface.getActivityResultData().setHyprStatusResult(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, "isAsmIntentValid no intent data", 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            return false;
        }
        // Absence and emptiness of the extra are tested separately so that each gets its own
        // diagnostic message.
        if (!intent.hasExtra("message")) {
            hyprFidoClientInterface.getActivityResultData().setHyprStatusResult(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, "isAsmIntentValid missing extra: message", 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            return false;
        }
        final String stringExtra = intent.getStringExtra("message");
        if (TextUtils.isEmpty(stringExtra)) {
            hyprFidoClientInterface.getActivityResultData().setHyprStatusResult(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, "isAsmIntentValid extra: message was empty.", 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            return false;
        }
        final Gson gson = new Gson();
        int statusCode;
        try {
            // A parse failure, or a null parse result that is then dereferenced, lands in the
            // catch below as an Exception.
            statusCode = gson.fromJson(stringExtra, ASMResponse.class).getStatusCode();
            // A non-zero status only records the error inside the try; the false return comes
            // after the try. For example, status 3 is stored as "isAsmIntentValid asmStatusCode:
            // 3".
            if (statusCode != 0) {
                final String message = "isAsmIntentValid asmStatusCode: ".concat(String.valueOf(statusCode));
                hyprFidoClientInterface.getActivityResultData().setHyprStatusResult(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, message, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            }
        }
        catch (Exception ex) {
            // The stack trace is logged only when App.isShowRelease allows it. The status result
            // below is set either way.
            if (App.isShowRelease(hyprFidoClientInterface.getBaseActivity(), 65665L)) {
                Log.e(this.logTag, "isAsmIntentValid exception", ex);
                final int counter = IntentManagerGetRegs.flowCounter;
                int i2 = (counter ^ 0x5b) + ((counter & 0x5b) << 1);
                IntentManagerGetRegs.flowToggle = i2 % 128;
                int i3 = i2 % 2;
            }
            final String message = BindingUtils.appendAndBuild(ex, new StringBuilder("isAsmIntentValid gson exception: "));
            hyprFidoClientInterface.getActivityResultData().setHyprStatusResult(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, message, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            return false;
        }
        if (statusCode != 0) {
            final int counter = IntentManagerGetRegs.flowCounter;
            int i2 = ((counter | 0x45) << 1) - (counter ^ 0x45);
            IntentManagerGetRegs.flowToggle = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }
        final int toggle = IntentManagerGetRegs.flowToggle;
        int i2 = toggle + 95;
        IntentManagerGetRegs.flowCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = (toggle ^ 0x73) + ((toggle & 0x73) << 1);
        IntentManagerGetRegs.flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return true;
    }

    /**
     * Returns the UAF_OPERATION_RESULT name, the same type used on success in
     * processActivityFinishResult, so both success and failure report under one intent type.
     */
    @Override
    public final String getIntentTypeName()
    {
        final int counter = IntentManagerGetRegs.flowCounter;
        int i = (counter ^ 0x1F) + ((counter & 0x1F) << 1);
        IntentManagerGetRegs.flowToggle = i % 128;
        int i1 = i % 2;
        final String name = UafIntentType.UAF_OPERATION_RESULT.name();
        final int n = IntentManagerGetRegs.flowCounter + 31;
        IntentManagerGetRegs.flowToggle = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return name;
    }

    @Override
    public final void onActivityResult(final HyprFidoClientInterface hyprFidoClientInterface, final int n, final int n2, final Intent intent) {
        final int counter = IntentManagerGetRegs.flowCounter;
        final int i = ((counter | 0x1B) << 1) - (counter ^ 0x1B);
        IntentManagerGetRegs.flowToggle = i % 128;
        if (i % 2 != 0) {
            App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L);
            throw null;
        }
        App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L);
        // The && short-circuits: isAsmIntentValid runs only for request code 12120 and only when
        // the base class's handleActivityResult returns false.
        if (n == 12120 && !this.handleActivityResult(hyprFidoClientInterface, n2, intent)) {
            final int counter2 = IntentManagerGetRegs.flowCounter;
            final int i2 = (counter2 & 0x65) + (counter2 | 0x65);
            IntentManagerGetRegs.flowToggle = i2 % 128;
            if (i2 % 2 != 0) {
                this.isAsmIntentValid(hyprFidoClientInterface, intent);
                throw null;
            }
            // Only a valid ASM reply sets processActivityResult. An invalid one leaves the flag
            // unset, with its HyprStatusResult already recorded by the validator.
            if (this.isAsmIntentValid(hyprFidoClientInterface, intent)) {
                hyprFidoClientInterface.getActivityResultData().setProcessActivityResult(true);
                final int toggle = IntentManagerGetRegs.flowToggle;
                final int i3 = ((toggle | 0x5B) << 1) - (toggle ^ 0x5B);
                IntentManagerGetRegs.flowCounter = i3 % 128;
                final int i4 = i3 % 2;
            }
        }
        final int counter3 = IntentManagerGetRegs.flowCounter;
        final int i5 = ((counter3 | 0x3D) << 1) - (counter3 ^ 0x3D);
        IntentManagerGetRegs.flowToggle = i5 % 128;
        if (i5 % 2 != 0) {
            final int i6 = 97 / 0;
        }
    }

    @Override
    public final void onPrepare(final HyprFidoClientInterface hyprFidoClientInterface) {
        final int toggle = IntentManagerGetRegs.flowToggle;
        final int i = ((toggle | 0x79) << 1) - (toggle ^ 0x79);
        IntentManagerGetRegs.flowCounter = i % 128;
        final int i1 = i % 2;
        // Starts the loop by dispatching the first getRegistrations request.
        this.processOperationIntent(hyprFidoClientInterface);
        final int toggle2 = IntentManagerGetRegs.flowToggle;
        final int i2 = (toggle2 ^ 0x7B) + ((toggle2 & 0x7B) << 1);
        IntentManagerGetRegs.flowCounter = i2 % 128;
        final int i3 = i2 % 2;
    }

    @Override
    public final void onResultReceived(final HyprFidoClientInterface hyprFidoClientInterface, final ActivityResultData activityResultData) {
        // The whole body sits in a Throwable catch because the reflective steps below can rethrow
        // checked causes that this override cannot declare. sneakyThrow passes them on unchanged.
        try {
            final String messageExtra = activityResultData.getMessageExtra();
            final Gson gson = new Gson();
            // The Gson type token class is looked up and instantiated reflectively
            Object typeToken;
            try {
                final Object[] args = { this };
                // The token class comes from ClassLookup and is built with this instance as its
                // constructor argument. When reflection wraps a failure, the underlying cause is
                // rethrown instead of the wrapper.
                typeToken = ((Class<?>) ClassLookup.find(268, '\ud1f2', 67)).getDeclaredConstructor(IntentManagerGetRegs.class).newInstance(args);
            }
            catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Type type;
            try {
                // getType on that token supplies the Type that Gson uses. This Type decides how
                // responseData is built, and responseData is cast to GetRegAndDeregOut further
                // down.
                type = (Type) ((Class<?>) ClassLookup.find(268, '\ud1f2', 67)).getMethod("getType", (Class<?>[]) null).invoke(typeToken, (Object[]) null);
            }
            catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            ASMResponse asmResponse;
            try {
                // Unlike isAsmIntentValid, a parse failure here ends the whole flow through
                // returnFailFinish.
                asmResponse = (ASMResponse) gson.fromJson(messageExtra, type);
            }
            catch (Exception ex) {
                if (App.isShowRelease(hyprFidoClientInterface.getBaseActivity(), 65665L)) {
                    Log.e(this.logTag, "processAsmIntent exception", ex);
                }
                final String message = BindingUtils.appendAndBuild(ex, new StringBuilder("processAsmIntent gson exception: "));
                hyprFidoClientInterface.returnFailFinish(this.getIntentTypeName(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, message, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                return;
            }
            final int i = IntentManagerGetRegs.flowToggle + 121;
            IntentManagerGetRegs.flowCounter = i % 128;
            final int i1 = i % 2;
            // A non-zero ASM status ends the flow at once, so registrations collected from earlier
            // replies are not returned.
            if (asmResponse.getStatusCode() != 0) {
                final String message = new StringBuilder("processAsmIntent invalid status code:").append(asmResponse.getStatusCode()).toString();
                hyprFidoClientInterface.returnFailFinish(this.getIntentTypeName(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, message, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                final int toggle = IntentManagerGetRegs.flowToggle;
                final int i2 = (toggle & 0x5F) + (toggle | 0x5F);
                IntentManagerGetRegs.flowCounter = i2 % 128;
                final int i3 = i2 % 2;
                return;
            }
            // If the parsed response data is not a GetRegAndDeregOut, the cast throws
            // ClassCastException, which the outer catch rethrows.
            final GetRegAndDeregOut getRegAndDeregOut = (GetRegAndDeregOut) asmResponse.getResponseData();
            // Both lists are created only once and kept across replies, so that results from
            // several ASMs are merged.
            if (this.registrations == null) {
                this.registrations = new ArrayList<AppRegistration>();
            }
            if (this.deregKeys == null) {
                this.deregKeys = new ArrayList<DeregAaidKey>();
            }
            final Iterator<AppRegistration> iterator = getRegAndDeregOut.getAppRegistrations().iterator();
            final int i2 = IntentManagerGetRegs.flowCounter + 113;
            IntentManagerGetRegs.flowToggle = i2 % 128;
            final int i3 = i2 % 2;
            // Example: a reply holding two registrations, with currentAaid "A", adds both to
            // registrations and adds two DeregAaidKey("A", keyIds) entries to deregKeys. A reply
            // with no registrations skips the AAID check and goes straight to isFinished.
            while (iterator.hasNext()) {
                final int toggle = IntentManagerGetRegs.flowToggle;
                final int i4 = ((toggle | 0x45) << 1) - (toggle ^ 0x45);
                IntentManagerGetRegs.flowCounter = i4 % 128;
                final AppRegistration appRegistration;
                final boolean aaidEmpty;
                if (i4 % 2 == 0) {
                    appRegistration = iterator.next();
                    this.registrations.add(appRegistration);
                    aaidEmpty = TextUtils.isEmpty(this.currentAaid);
                    final int i5 = 74 / 0;
                } else {
                    appRegistration = iterator.next();
                    this.registrations.add(appRegistration);
                    aaidEmpty = TextUtils.isEmpty(this.currentAaid);
                }
                // An empty currentAaid fails the flow on the first registration of the reply. That
                // registration has already been added to registrations at this point.
                if (!aaidEmpty) {
                    this.deregKeys.add(new DeregAaidKey(this.currentAaid, appRegistration.getKeyIds()));
                    continue;
                }
                hyprFidoClientInterface.returnFailFinish(this.getIntentTypeName(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, "processAsmIntent invalid empty currentAaid", 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                final int i6 = IntentManagerGetRegs.flowCounter + 85;
                IntentManagerGetRegs.flowToggle = i6 % 128;
                if (i6 % 2 != 0) {
                    throw null;
                }
                return;
            }
            // isFinished decides whether more ASMs remain. If not finished, the code falls through
            // to processOperationIntent, which dispatches the next request, and this method runs
            // again on its reply.
            if (this.operationManager.isFinished(hyprFidoClientInterface)) {
                try {
                    // The merged lists are serialized to JSON, and that JSON string is wrapped as
                    // the first UafMessage argument, with null as the second. The UafMessage JSON
                    // becomes the "message" extra.
                    final BaseJsonObject getRegAndDeregOut2 = new GetRegAndDeregOut(this.registrations, this.deregKeys);
                    final BaseJsonObject uafMessage = new UafMessage(getRegAndDeregOut2.getJsonObject().toString(), null);
                    App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L);
                    final String string2 = uafMessage.getJsonObject().toString();
                    // Guards against an empty serialized message before it is handed back as the
                    // result.
                    if (TextUtils.isEmpty(string2)) {
                        hyprFidoClientInterface.returnFailFinish(this.getIntentTypeName(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, "processAsmIntent messageExtra was null", 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        return;
                    }
                    // The success path ends the activity with the UafMessage JSON under the key
                    // "message".
                    hyprFidoClientInterface.processActivityFinishResult(UafIntentType.UAF_OPERATION_RESULT.name(), "message", string2, null);
                    return;
                }
                catch (JSONException ex2) {
                    if (App.isShowRelease(hyprFidoClientInterface.getBaseActivity(), 65665L)) {
                        Log.e(this.logTag, "processAsmIntent exception", ex2);
                        final int toggle = IntentManagerGetRegs.flowToggle;
                        final int i4 = (toggle & 0x4D) + (toggle | 0x4D);
                        IntentManagerGetRegs.flowCounter = i4 % 128;
                        final int i5 = i4 % 2;
                    }
                    final String message = "processAsmIntent json exception: ".concat(String.valueOf(ex2));
                    hyprFidoClientInterface.returnFailFinish(this.getIntentTypeName(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, message, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                    final int i4 = IntentManagerGetRegs.flowCounter + 15;
                    IntentManagerGetRegs.flowToggle = i4 % 128;
                    if (i4 % 2 != 0) {
                        throw null;
                    }
                    return;
                }
            }
            // Reached only when isFinished returned false. processOperationIntent dispatches the
            // next request, or fails the flow.
            this.processOperationIntent(hyprFidoClientInterface);
            final int i4 = IntentManagerGetRegs.flowToggle + 57;
            IntentManagerGetRegs.flowCounter = i4 % 128;
            final int i5 = i4 % 2;
        }
        catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    
    /**
     * Creates the operation manager on the first call and requires valid discovery data. It stores
     * the current AAID before dispatching, so the reply handler can key deregistration entries to
     * it. Every error it catches ends the flow through returnFailFinish with a message naming the
     * error kind; nothing is thrown to the caller.
     */
    private void processOperationIntent(final HyprFidoClientInterface hyprFidoClientInterface) {
        final int toggle = IntentManagerGetRegs.flowToggle;
        final int i = (toggle & 0x75) + (toggle | 0x75);
        IntentManagerGetRegs.flowCounter = i % 128;
        final int i1 = i % 2;
        try {
            if (this.operationManager == null) {
                this.operationManager = new OperationManagerGetReg();
            }
            // Without valid discovery data the flow fails with "discovery not run before getregs";
            // no request is dispatched.
            if (hyprFidoClientInterface.getClientDataModel().isDiscoveryValid()) {
                final int i2 = IntentManagerGetRegs.flowToggle + 119;
                IntentManagerGetRegs.flowCounter = i2 % 128;
                final int i3 = i2 % 2;
                // The AAID must be read before dispatchRequest, so that it is already in place
                // when onResultReceived handles the reply.
                this.currentAaid = this.operationManager.getCurrentAaid(hyprFidoClientInterface);
                this.operationManager.dispatchRequest(hyprFidoClientInterface, null, null, null);
                return;
            }
            // The diagnostic log line is written only when App.isShowDebug allows it. The failure
            // result follows regardless.
            if (App.isShowDebug(hyprFidoClientInterface.getBaseActivity(), -1L)) {
                Log.e(this.logTag, "processOperationIntent starting discovery due to activity.getClientDataModel().getAaidAsmIntentInfos() size 0");
            }
            hyprFidoClientInterface.returnFailFinish(this.getIntentTypeName(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, "discovery not run before getregs", 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        catch (NullPointerException ex) {
            if (App.isShowRelease(hyprFidoClientInterface.getBaseActivity(), 65665L)) {
                Log.e(this.logTag, "processOperationIntent exception", ex);
            }
            final String message = new StringBuilder("processOperationIntent exception: ").append(ex.toString()).toString();
            hyprFidoClientInterface.returnFailFinish(this.getIntentTypeName(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, message, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            return;
        }
        catch (JSONException ex2) {
            if (App.isShowRelease(hyprFidoClientInterface.getBaseActivity(), 65665L)) {
                Log.e(this.logTag, "processOperationIntent exception", ex2);
                final int counter = IntentManagerGetRegs.flowCounter;
                final int i2 = (counter ^ 0x5D) + ((counter & 0x5D) << 1);
                IntentManagerGetRegs.flowToggle = i2 % 128;
                final int i3 = i2 % 2;
            }
            final String message = ListStringUtil.appendAndBuild(ex2, new StringBuilder("processOperationIntent JSONException: "));
            hyprFidoClientInterface.returnFailFinish(this.getIntentTypeName(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, message, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            final int i2 = IntentManagerGetRegs.flowToggle + 49;
            IntentManagerGetRegs.flowCounter = i2 % 128;
            final int i3 = i2 % 2;
            return;
        }
        catch (ActivityNotFoundException ex3) {
            if (App.isShowRelease(hyprFidoClientInterface.getBaseActivity(), 65665L)) {
                Log.e(this.logTag, "processOperationIntent exception", ex3);
                final int toggle2 = IntentManagerGetRegs.flowToggle;
                final int i2 = (toggle2 ^ 0x49) + ((toggle2 & 0x49) << 1);
                IntentManagerGetRegs.flowCounter = i2 % 128;
                final int i3 = i2 % 2;
            }
            hyprFidoClientInterface.returnFailFinish(this.getIntentTypeName(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, "processOperationIntent ActivityNotFoundException - no FIDO ASM Activity found.", 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            final int toggle2 = IntentManagerGetRegs.flowToggle;
            final int i2 = ((toggle2 | 3) << 1) - (toggle2 ^ 3);
            IntentManagerGetRegs.flowCounter = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return;
        }
        catch (HyprException ex4) {
            if (App.isShowRelease(hyprFidoClientInterface.getBaseActivity(), 65665L)) {
                Log.e(this.logTag, "processOperationIntent exception", ex4);
            }
            final String message = new StringBuilder("processOperationIntent hypr exception: ").append(ex4.toString()).toString();
            hyprFidoClientInterface.returnFailFinish(this.getIntentTypeName(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, message, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            final int toggle2 = IntentManagerGetRegs.flowToggle;
            final int i2 = ((toggle2 | 9) << 1) - (toggle2 ^ 9);
            IntentManagerGetRegs.flowCounter = i2 % 128;
            final int i3 = i2 % 2;
            return;
        }
        catch (Exception ex5) {
            if (App.isShowRelease(hyprFidoClientInterface.getBaseActivity(), 65665L)) {
                Log.e(this.logTag, "processOperationIntent exception", ex5);
            }
            final String message = BindingUtils.appendAndBuild(ex5, new StringBuilder("processOperationIntent exception: "));
            hyprFidoClientInterface.returnFailFinish(this.getIntentTypeName(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, message, 4010, hyprFidoClientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            return;
        }
        final int toggle3 = IntentManagerGetRegs.flowToggle;
        final int i4 = (toggle3 ^ 0x45) + ((toggle3 & 0x45) << 1);
        IntentManagerGetRegs.flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            final int i5 = 94 / 0;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates as it is. The declared RuntimeException return is never produced; it only
        // lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
