/*
 * Builds a FIDO UAF deregistration request and sends it to the relying party. initiateOperation
 * gets a response callback from the base class and asks getInitialRequest for the JSON body. It
 * then picks a transport. In relay mode it builds an out-of-band URL from the base domain and an
 * endpoint chosen by the current app profile's OOB version, then calls
 * sendOobFidoDeregisterRequest. Otherwise it calls sendDeregisterRequest. A performance timestamp
 * is recorded just before either send.
 */
package com.mirinix.hyprandroidcommon.useragent.fido.uaf.operations;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.DeregAaidKey;
import com.mirinix.hyprandroidcommon.fidomodel.data.GetContext;
import com.mirinix.hyprandroidcommon.fidomodel.data.GetExtras;
import com.mirinix.hyprandroidcommon.fidomodel.data.Operation;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerConfGetDereg;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoAuthNoSetupSession;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoDeregV1;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobFidoDeregV2;
import com.mirinix.hyprandroidcommon.fidomodel.data.ServerOobSessionBase;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseFidoRelyingPartyAdapter;
import com.mirinix.hyprandroidcommon.relyingpartyadapter.BaseJsonObjectCallback;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentCallback;
import com.mirinix.hyprandroidcommon.useragent.data.appproperties.HyprAppProperties;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

import unnamed.ListStringUtil;

/**
 * Profile, endpoint and user data are read from HyprSetup's global data model on each call, not
 * cached in the instance. The OOB version used for the URL and the one used for the envelope
 * therefore both come from the current app profile at that moment.
 */
public final class DeregisterOperation extends BaseOperation {
    private static final long serialVersionUID = 42L;
    private final String logTag = "HYPR_CM_DeregisterOperation";

    // Counters behind the opaque branch checks below.
    private static int flowIndex = 0;
    private static int flowSeed = 1;

    public DeregisterOperation() {
    }

    @Override
    public final void completeOperation(HyprBaseActivity hyprBaseActivity, HyprUserAgentCallback hyprUserAgentCallback, HyprUafOperationData hyprUafOperationData, String str) throws HyprException {
        int i = flowSeed + 117;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * The body is built before a transport is chosen, so a HyprException from getInitialRequest
     * surfaces before any request is sent, for example when AAIDs are given but no key ids match.
     * The relay and OOB flags come from the base class's isRelayFido and isOobFlow.
     */
    @Override
    public final void initiateOperation(HyprBaseActivity hyprBaseActivity, HyprUafOperationData hyprUafOperationData, HyprUserAgentCallback hyprUserAgentCallback) throws HyprException {
        App.isShowDebug(hyprBaseActivity, -1);
        BaseJsonObjectCallback initResponseCallback = getInitResponseCallback(hyprBaseActivity, hyprUserAgentCallback, 1107);
        // getCurRemoteDevice may return null; getInitialRequest then skips the remote-device
        // action id and uses the no-setup session.
        JsonObject jsonObject = getInitialRequest(hyprBaseActivity, hyprUafOperationData.getUserName(), hyprUafOperationData.getDeregAaids(), hyprUafOperationData.getDeregAaidKeys(), hyprUafOperationData.getFidoData().getRpAppId(), hyprUafOperationData.getFidoData().getRpAppActionIdReg(), isRelayFido(), isOobFlow(), hyprUafOperationData.getHyprUserData().getRemoteDeviceDatas().getCurRemoteDevice());
        BaseFidoRelyingPartyAdapter relyingParty = getRelyingParty();
        if (isRelayFido()) {
            int i = flowSeed + 113;
            flowIndex = i % 128;
            String str;
            // OOB version 1 uses the unversioned dereg endpoint, and every other version uses the
            // versioned one. Example: base domain B with endpoint E gives the URL "B/E".
            if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() == 1) {
                str = hyprUafOperationData.getFidoData().getBaseDomainUrl() + "/" + hyprUafOperationData.getFidoData().getApiEndpoints().getOobDeregEndpoint();
            } else {
                str = hyprUafOperationData.getFidoData().getBaseDomainUrl() + "/" + hyprUafOperationData.getFidoData().getApiEndpoints().getOobVersionedDeregEndpoint();
                int i1 = flowSeed + 9;
                flowIndex = i1 % 128;
            }
            if (TextUtils.isEmpty(str)) {
                String str2 = "initiateOperation dynamic invalid url";
                if (App.isShowRelease(hyprBaseActivity, 66561L)) {
                    Log.e(this.logTag, str2);
                }
                // The failure is reported as code 1004 with a contact-support resolve action, and
                // nothing is sent.
                throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, str2, 4010, hyprBaseActivity.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            }
            App.isShowDebug(hyprBaseActivity, -1);
            // The timestamp is recorded before the relying-party null check, so it is logged even
            // when no request goes out.
            HyprPerf.getInstance().addTimestamp(hyprBaseActivity, HyprTimestampType.REQ_TO_SERVER);
            App.isShowDebug(hyprBaseActivity, -1);
            if (relyingParty != null) {
                int i2 = flowIndex + 29;
                flowSeed = i2 % 128;
                if (i2 % 2 == 0) {
                    relyingParty.sendOobFidoDeregisterRequest(hyprBaseActivity, initResponseCallback, jsonObject, str);
                    throw null;
                }
                relyingParty.sendOobFidoDeregisterRequest(hyprBaseActivity, initResponseCallback, jsonObject, str);
                return;
            }
            // With no relying party the method only logs and returns, without throwing and without
            // calling the callback.
            String str3 = "initiateOperation relyingPary null, not sending message";
            if (App.isShowRelease(hyprBaseActivity, 66561L)) {
                Log.e(this.logTag, str3);
            }
            return;
        }
        // The non-relay path sends the same body through sendDeregisterRequest, which takes no URL
        // argument.
        App.isShowDebug(hyprBaseActivity, -1);
        HyprPerf.getInstance().addTimestamp(hyprBaseActivity, HyprTimestampType.REQ_TO_SERVER);
        App.isShowDebug(hyprBaseActivity, -1);
        if (relyingParty != null) {
            relyingParty.sendDeregisterRequest(hyprBaseActivity, initResponseCallback, jsonObject);
            return;
        }
        // The null relying party is handled as in the relay branch: it is logged, nothing is
        // thrown and the callback is not called.
        String str4 = "initiateOperation relyingPary null, not sending message";
        if (App.isShowRelease(hyprBaseActivity, 66561L)) {
            int i3 = flowSeed + 73;
            flowIndex = i3 % 128;
            if (i3 % 2 != 0) {
                Log.e(this.logTag, str4);
                throw null;
            }
            Log.e(this.logTag, str4);
        }
    }

    /**
     * Returns the bare ServerConfGetDereg JSON when z (relay) is false, or that request wrapped in
     * a V1 or V2 OOB envelope when it is true. str is the user name, list the AAIDs to deregister,
     * list2 their key entries, str2 the app id, str3 the fallback action id and z2 the OOB flag.
     */
    public final JsonObject getInitialRequest(Context context, String str, List<String> list, List<DeregAaidKey> list2, String str2, String str3, boolean z, boolean z2, HyprRemoteDeviceData hyprRemoteDeviceData) throws HyprException {
        String str4;
        boolean z3;
        try {
            ServerConfGetDereg serverConfGetDereg = new ServerConfGetDereg();
            serverConfGetDereg.setOp(Operation.Dereg.name());
            // A null or empty user name leaves the get context unset instead of sending an empty
            // one.
            if (!TextUtils.isEmpty(str)) {
                serverConfGetDereg.setGetContext(new GetContext(str, null));
            }
            GetExtras getExtras = new GetExtras();
            if (!TextUtils.isEmpty(str2)) {
                getExtras.setAppId(str2);
            }
            // z3 is true only when both relay and OOB apply and the current user profile holds at
            // least one remote device.
            if (!z || !z2) {
                z3 = false;
            } else {
                z3 = HyprSetup.getHyprUiAdapter().getCurUserProfile().getRemoteDeviceDatas().getSize() > 0;
            }
            if (z3 && hyprRemoteDeviceData != null) {
                int i = flowIndex + 113;
                flowSeed = i % 128;
                if (i % 2 == 0) {
                    TextUtils.isEmpty(hyprRemoteDeviceData.getDefaultRegAction());
                    throw null;
                }
            }
            // The action id is chosen in this order. First comes the remote device's default reg
            // action, if z3 holds, the device is present and its action is non-empty. Otherwise
            // str3 is used, but only in relay-and-OOB mode. Example: relay and OOB, one remote
            // device with action "A", and str3 "B" gives "A". If the device action is empty it
            // gives "B". Without relay, no action id is set.
            if (!z3 || hyprRemoteDeviceData == null || TextUtils.isEmpty(hyprRemoteDeviceData.getDefaultRegAction())) {
                if (z && z2 && !TextUtils.isEmpty(str3)) {
                    getExtras.setActionId(str3);
                }
            } else {
                getExtras.setActionId(hyprRemoteDeviceData.getDefaultRegAction());
            }
            // The extras are attached only when GetExtras.isValid accepts them.
            if (getExtras.isValid()) {
                serverConfGetDereg.setGetExtras(getExtras);
            }
            // With no AAIDs the request carries no key filter. With AAIDs present, list2 must be
            // non-null and non-empty, or HyprException code 1305 is thrown.
            if (list == null || list.size() <= 0) {
                App.isShowDebug(context, -1);
            } else {
                if (list2.isEmpty()) {
                    String str5 = "getInitialRequest deregAaidKeys was empty";
                    if (App.isShowRelease(context, 66561L)) {
                        Log.e(this.logTag, str5);
                    }
                    throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, str5, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                }
                // Key ids are gathered in AAID order from each AAID's matching entry. An AAID with
                // no matching entry, or whose entry has no key ids, adds nothing. A repeated AAID
                // adds its key ids again. Example: AAIDs [X, Y] with entries X:[k1, k2] and Z:[k3]
                // gives [k1, k2].
                ArrayList<String> arrayList = new ArrayList<>();
                Iterator<String> it = list.iterator();
                int i4 = flowSeed + 89;
                flowIndex = i4 % 128;
                while (it.hasNext()) {
                    int i5 = flowSeed + 115;
                    flowIndex = i5 % 128;
                    String next = it.next();
                    Iterator<DeregAaidKey> it2 = list2.iterator();
                    int i6 = flowIndex + 101;
                    flowSeed = i6 % 128;
                    // Only the first key entry matching this AAID is used.
                    DeregAaidKey next2 = null;
                    while (it2.hasNext()) {
                        DeregAaidKey candidate = it2.next();
                        if (candidate.getAaid().equals(next)) {
                            next2 = candidate;
                            break;
                        }
                    }
                    if (next2 == null) {
                        continue;
                    }
                    int i7 = flowSeed + 77;
                    flowIndex = i7 % 128;
                    if (i7 % 2 != 0) {
                        next2.getKeyIds().isEmpty();
                        throw null;
                    } else if (!next2.getKeyIds().isEmpty()) {
                        arrayList.addAll(next2.getKeyIds());
                    } else if (App.isShowDebug(context, -1)) {
                        next2.getAaid();
                    }
                }
                if (arrayList.size() > 0) {
                    // This new extras object, built only from the app id and the key ids, is set
                    // in place of the one built above, so no action id is passed into it.
                    serverConfGetDereg.setGetExtras(new GetExtras(str2, arrayList));
                } else {
                    // This is reached when no AAID matched an entry or every matched entry had an
                    // empty key list.
                    String str6 = "getInitialRequest deregisterAuthenticators was empty";
                    if (App.isShowRelease(context, 66561L)) {
                        Log.e(this.logTag, str6);
                    }
                    throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1305, str6, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                }
            }
            // Non-relay requests return the bare dereg body without a session envelope.
            if (!z) {
                JsonObject gsonObject = serverConfGetDereg.getGsonObject();
                int i8 = flowSeed + 33;
                flowIndex = i8 % 128;
                if (i8 % 2 != 0) {
                    int i9 = 28 / 0;
                }
                return gsonObject;
            }
            int i10 = flowSeed + 63;
            int i11 = i10 % 128;
            flowIndex = i11;
            if (z2) {
                i11 += 49;
                flowSeed = i11 % 128;
                if (i11 % 2 == 0) {
                    int i12 = 63 / 0;
                }
            }
            // When OOB applies and a remote device is given, getFidoInitNoIdSession builds the
            // session from that device. Otherwise a no-setup session carries this device's id,
            // read from HyprAppProperties.
            ServerOobSessionBase fidoInitNoIdSession = (z2 && hyprRemoteDeviceData != null) ? getFidoInitNoIdSession(context, hyprRemoteDeviceData) : new ServerOobFidoAuthNoSetupSession(new HyprAppProperties(context).getDeviceId());
            // Version 1 gets the V1 envelope. Any other version gets V2 with that version number
            // stamped in, so version 3 still uses the V2 shape with version 3.
            if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion() == 1) {
                return new ServerOobFidoDeregV1(fidoInitNoIdSession, serverConfGetDereg).getGsonObject();
            }
            ServerOobFidoDeregV2 serverOobFidoDeregV2 = new ServerOobFidoDeregV2(fidoInitNoIdSession, serverConfGetDereg);
            serverOobFidoDeregV2.setVersion(HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getOobVersion());
            return serverOobFidoDeregV2.getGsonObject();
        } catch (JSONException e) {
            str4 = ListStringUtil.appendAndToString(e, new StringBuilder("getInitialRequest exception "));
            if (App.isShowRelease(context, 66561L)) {
                Log.e(this.logTag, str4);
            }
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_USER_AGENT, 1004, str4, 4010, context.getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
    }
}
