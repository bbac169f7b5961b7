/*
 * Runs a FIDO UAF discovery pass. It finds the activities on the device that answer the ASM intent
 * action and type, keeps those allowed by a package-scope mode, and asks each kept ASM in turn for
 * its GetInfo data. The client data model is the shared state. process fills its queue of ASM
 * intents, processNextIntent takes one entry and sendAsmRequest starts it for a result, and
 * finishActivity parses the reply, records its authenticators through processAsmResponse and loops
 * back to processNextIntent. When the queue yields null, the gathered authenticators are turned
 * into discovery JSON and returned as a DISCOVER_RESULT finish; an empty queue ends with a failure
 * status. The static phase and counter fields are shared by every instance and rewritten by most
 * methods.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidoclient.model.AsmIntentInfo;
import com.mirinix.hyprandroidcommon.fidoclient.model.DiscoverIntentInfo;
import com.mirinix.hyprandroidcommon.fidoclient.model.HyprSpecific;
import com.mirinix.hyprandroidcommon.fidomodel.constants.UafIntentType;
import com.mirinix.hyprandroidcommon.fidomodel.data.ASMRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.ASMResponse;
import com.mirinix.hyprandroidcommon.fidomodel.data.Authenticator;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticatorInfo;
import com.mirinix.hyprandroidcommon.fidomodel.data.DiscoveryData;
import com.mirinix.hyprandroidcommon.fidomodel.data.GetInfoOut;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

import unnamed.ListStringUtil;

public final class IntentTypeDiscover extends IntentTypeBase {
    private final String logTag5 = "ACME_CM_IntentTypeDiscover";
    // Counters whose parity selects branches throughout this class.
    private static int phase = 1;
    private static int counter = 0;

    private static final long serialVersionUID = 42L;


    /**
     * Scope mode, read once during class initialisation from a SAME_PACKAGE_ONLY enum constant of
     * a class found at runtime. Its ordinal later picks the filtering branch in queryAsmIntents.
     */
    private static final Enum packageScopeMode;
    static {
        // Any failure in the lookup is rethrown through rethrowUnchecked, so the class fails to
        // initialise rather than running with no mode.
        try {
            packageScopeMode = (Enum) ((Class) ClassLookup.load(465, '\0', 66)).getField("SAME_PACKAGE_ONLY").get(null);
            phase = ((counter ^ 51) + ((counter & 51) << 1)) % 128;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Returns the ASM activities this client may call. Each accepted activity becomes an
     * AsmIntentInfo holding its package and class name, an empty third argument and null info. The
     * list is empty when nothing resolves or nothing passes the filters.
     */
    private List<AsmIntentInfo> queryAsmIntents(HyprFidoClientInterface clientInterface) {
        List<AsmIntentInfo> asmIntentInfoList = new ArrayList<>();
        PackageManager packageManager = clientInterface.getBaseActivity().getPackageManager();
        // Implicit intent whose action and MIME type mark an activity as a FIDO UAF ASM; only
        // activities declaring a match for it are resolved.
        Intent asmIntent = new Intent("org.fidoalliance.intent.FIDO_OPERATION").setType("application/fido.uaf_asm+json");
        Iterator<ResolveInfo> iterator = packageManager.queryIntentActivities(asmIntent, 0).iterator();
        counter = ((phase & 3) + (phase | 3)) % 128;

        while (iterator.hasNext()) {
            int step = phase + 109;
            counter = step % 128;
            ResolveInfo resolveInf = iterator.next();
            App.isShowDebug(clientInterface.getBaseActivity(), -1L);
            // Each entry is handled in its own try block, so an exception while checking one
            // activity only drops that activity and the loop moves on to the next.
            try {
                PackageItemInfo info = resolveInf.activityInfo;
                boolean showDebug = App.isShowDebug(clientInterface.getBaseActivity(), -1L);
                if (step % 2 != 0) {
                    int trap = 40 / 0;
                }
                if (showDebug) {
                    String packageName = info.packageName;
                    clientInterface.getBaseActivity().getApplicationContext();
                }
                // Packages whose name contains this fixed substring are skipped before any mode
                // check, whatever the mode.
                if (info.packageName.contains("crucialsoft")) {
                    if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
                        Log.e(this.logTag5, "queryAsmIntents skipping:" + info.packageName);
                    }
                    continue;
                }
                // Mode index looked up from the enum switch map by ordinal.
                int mode = ((int[]) ((Class) ClassLookup.load(400, '\uaff5', 65)).getDeclaredField("\u02cb").get(null))[packageScopeMode.ordinal()];
                // Mode 1 accepts every activity that got this far.
                if (mode == 1) {
                    asmIntentInfoList.add(new AsmIntentInfo(info.packageName, info.name, "", null));
                    continue;
                }
                // Mode 2 accepts activities from this app's own package, plus activities whose
                // class name contains the fixed substring. All others are dropped without being
                // added.
                if (mode == 2) {
                    if (info.packageName.equals(clientInterface.getBaseActivity().getApplicationContext().getPackageName())) {
                        asmIntentInfoList.add(new AsmIntentInfo(info.packageName, info.name, "", null));
                        counter = (phase + 65) % 128;
                        continue;
                    }
                    if (info.name.contains("samsung")) {
                        asmIntentInfoList.add(new AsmIntentInfo(info.packageName, info.name, "", null));
                        continue;
                    }
                    if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
                        counter = (phase + 97) % 128;
                    }
                    counter = (phase + 99) % 128;
                    continue;
                }
                // Any other mode accepts an activity only if it is in this app's own package and
                // its class name contains the fixed substring. For example, an own-package
                // activity without that substring falls through and is not added.
                if (info.packageName.equals(clientInterface.getBaseActivity().getApplicationContext().getPackageName())) {
                    phase = (((counter | 113) << 1) - (counter ^ 113)) % 128;
                    if (info.name.contains("Hypr")) {
                        int hyprStep = phase + 125;
                        counter = hyprStep % 128;
                        if (hyprStep % 2 == 0) {
                            if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
                                int check = counter + 51;
                                phase = check % 128;
                                if (check % 2 == 0) {
                                    int trap = 81 / 0;
                                }
                            }
                        } else {
                            App.isShowDebug(clientInterface.getBaseActivity(), -1L);
                            throw null;
                        }
                        asmIntentInfoList.add(new AsmIntentInfo(info.packageName, info.name, "", null));
                        continue;
                    }
                }
                if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
                    counter = ((phase ^ 83) + ((phase & 83) << 1)) % 128;
                }
            } catch (Exception e) {
                // A failure is logged only when App.isShowDebug allows it; in both cases the entry
                // is left out of the list.
                if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
                    Log.e(this.logTag5, "queryAsmIntents not adding asmIntent exception", e);
                    phase = (((counter | 69) << 1) - (counter ^ 69)) % 128;
                }
                phase = ((counter & 79) + (counter | 79)) % 128;
            }
        }
        return asmIntentInfoList;
    }

    /**
     * Builds the discovery JSON string delivered with the result. Client vendor, client version
     * and supported UAF versions are always set. The authenticator list is set only when the model
     * reports discovery as valid, with one Authenticator per stored entry that carries
     * AuthenticatorInfo. For example, two stored AAIDs where one has null info give a one-element
     * list.
     */
    private String buildDiscoveryJson(HyprFidoClientInterface clientInterface) {
        DiscoveryData discoveryData = new DiscoveryData();
        discoveryData.setClientVendor("AcmeInc");
        discoveryData.setClientVersion(HyprSpecific.HYPR_CLIENT_VERSION);
        discoveryData.setSupportedUafVersions(HyprSpecific.HYPR_SUPPORTED_UPV_VERSIONS);
        ArrayList<Authenticator> authenticators = new ArrayList<>();
        if (clientInterface.getClientDataModel().isDiscoveryValid()) {
            int step = counter + 83;
            phase = step % 128;
            // Values of the AAID map are walked, so each stored AAID adds at most one
            // Authenticator.
            Iterator<AsmIntentInfo> it = clientInterface.getClientDataModel().getAaidAsmIntentInfos().values().iterator();
            if (step % 2 == 0) {
                throw null;
            }

            while (it.hasNext()) {
                int entryStep = (counter & 7) + (counter | 7);
                phase = entryStep % 128;
                AsmIntentInfo entry = it.next();
                if (entryStep % 2 == 0) {
                    App.isShowDebug(clientInterface.getBaseActivity(), -1L);
                    throw null;
                }
                if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
                    entry.getAaid();
                    if (entry.getAuthenticatorInfo() != null) {
                        entry.getAuthenticatorInfo().getAuthenticatorIndex();
                    }
                }
                if (entry.getAuthenticatorInfo() == null) {
                    if (App.isShowRelease(clientInterface.getBaseActivity(), 65665L)) {
                        int releaseStep = phase + 1;
                        counter = releaseStep % 128;
                        Log.e(this.logTag5, "cMER aI was null");
                        if (releaseStep % 2 != 0) {
                            throw null;
                        }
                    }
                } else {
                    authenticators.add(new Authenticator(entry.getAuthenticatorInfo()));
                    phase = (counter + 29) % 128;
                }
            }
            discoveryData.setAvailableAuthenticators(authenticators);
        } else if (App.isShowRelease(clientInterface.getBaseActivity(), 65665L)) {
            Log.e(this.logTag5, "createMessageExtraResult discovery not valid");
            counter = ((phase & 79) + (phase | 79)) % 128;
        }
        // If serialising throws JSONException the empty string is returned, and processNextIntent
        // still passes it on as the discoveryData result.
        String discoveryJson = "";
        try {
            discoveryJson = discoveryData.getJsonObject().toString();
        } catch (JSONException e) {
            App.isShowDebug(clientInterface.getBaseActivity(), -1L);
        }
        App.isShowDebug(clientInterface.getBaseActivity(), -1L);
        return discoveryJson;
    }


    @Override
    public final String getIntentType() {
        int step = phase + 97;
        counter = step % 128;
        if (step % 2 != 0) {
            UafIntentType.DISCOVER_RESULT.name();
            throw null;
        }
        String intentType = UafIntentType.DISCOVER_RESULT.name();
        int check = phase + 59;
        counter = check % 128;
        if (check % 2 != 0) {
            int trap = 26 / 0;
        }
        return intentType;
    }

    @Override
    public final void process(HyprFidoClientInterface clientInterface) {
        int step = (counter ^ 13) + ((counter & 13) << 1);
        phase = step % 128;
        if (step % 2 == 0) {
            clientInterface.getClientDataModel().isDiscoveryStarted();
            throw null;
        }
        if (!clientInterface.getClientDataModel().isDiscoveryStarted()) {
            int startStep = (counter ^ 11) + ((counter & 11) << 1);
            phase = startStep % 128;
            if (startStep % 2 == 0) {
                clientInterface.getClientDataModel().setDiscoveryStarted(false);
            } else {
                clientInterface.getClientDataModel().setDiscoveryStarted(true);
            }
            // The reset comes before setDiscoverAsmIntentInfos, so the fresh list is stored after
            // whatever the reset changes in the model.
            clientInterface.getClientDataModel().resetForDiscovery(clientInterface.getBaseActivity());
            List<AsmIntentInfo> extrasAsmIntentInfos = queryAsmIntents(clientInterface);
            clientInterface.getClientDataModel().setDiscoverAsmIntentInfos(extrasAsmIntentInfos);
            counter = ((phase ^ 23) + ((phase & 23) << 1)) % 128;
        }
        processNextIntent(clientInterface);
        int check = phase + 59;
        counter = check % 128;
        if (check % 2 != 0) {
            int trap = 81 / 0;
        }
    }

    @Override
    public final void finishActivity(HyprFidoClientInterface clientInterface, String messageExtra) {
        try {
            counter = ((phase & 119) + (phase | 119)) % 128;
            if (!TextUtils.isEmpty(messageExtra)) {
                Gson g = new Gson();
                // The response type token is an inner class resolved at runtime.
                Object typeToken;
                try {
                    // The token object is built through a constructor taking this instance. A
                    // reflective failure is unwrapped to its cause when it has one, so the real
                    // error is what propagates.
                    typeToken = ((Class) ClassLookup.load(335, '\0', 65)).getDeclaredConstructor(IntentTypeDiscover.class).newInstance(this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Type getInfoOut;
                try {
                    // getType on the token gives the generic Type that Gson needs to build the
                    // response together with its typed response data.
                    getInfoOut = (Type) ((Class) ClassLookup.load(335, '\0', 65)).getMethod("getType").invoke(typeToken);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    ASMResponse getInfoOutASMResponse = (ASMResponse) g.fromJson(messageExtra, getInfoOut);

                    if (getInfoOutASMResponse.getStatusCode() == 0) {
                        int step = ((phase | 41) << 1) - (phase ^ 41);
                        counter = step % 128;
                        this.processAsmResponse(clientInterface, (GetInfoOut) getInfoOutASMResponse.getResponseData());
                        if (step % 2 != 0) {
                            throw null;
                        }
                    }
                    phase = ((counter ^ 65) + ((counter & 65) << 1)) % 128;
                } catch (Exception e) {
                    if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
                        Log.e(this.logTag5, "processActivityResult ignoring a non-ACME ASM that didn't implement FIDO error messaging correctly - messageExtra:" + messageExtra);
                        counter = ((phase ^ 41) + ((phase & 41) << 1)) % 128;
                    }
                }
            }
            processNextIntent(clientInterface);
            int check = (phase ^ 67) + ((phase & 67) << 1);
            counter = check % 128;
            if (check % 2 != 0) {
                int trap = 34 / 0;
            }
        } catch (Throwable th) {
            // Checked throwables from the reflective steps leave the method as they are, without
            // being declared.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Advances the discovery queue. With an empty queue it fails the operation with a FIDO_CLIENT
     * status. Otherwise it takes the next entry from the model, and a non-null entry gets a
     * GetInfo request, after which the method returns to wait for the reply. A null entry ends
     * discovery: the AAID map goes into the result intent and the discovery JSON is delivered as
     * the DISCOVER_RESULT.
     */
    private void processNextIntent(HyprFidoClientInterface clientInterface) {
        phase = (counter + 35) % 128;
        if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
            phase = (((counter | 87) << 1) - (counter ^ 87)) % 128;
            clientInterface.getClientDataModel().getAaidAsmIntentInfos().size();
            clientInterface.getClientDataModel().getDiscoverAsmIntentInfos().size();
            counter = (phase + 33) % 128;
        }
        if (clientInterface.getClientDataModel().getDiscoverAsmIntentInfos().size() > 0) {
            int step = (counter ^ 9) + ((counter & 9) << 1);
            phase = step % 128;
            AsmIntentInfo nextIntentInfo = clientInterface.getClientDataModel().getNextDiscoverAsmIntentInfo();
            if (step % 2 == 0) {
                int trap = 35 / 0;
            }
            if (nextIntentInfo != null) {
                sendAsmRequest(clientInterface, nextIntentInfo.getPackageName(), nextIntentInfo.getActivityName());
                return;
            }
            Intent returnIntent = new Intent();
            DiscoverIntentInfo discoverIntentInfo = new DiscoverIntentInfo();
            discoverIntentInfo.setAaidAsmIntentInfos(clientInterface.getClientDataModel().getAaidAsmIntentInfos());
            // The DiscoverIntentInfo travels as an intent extra, alongside the JSON string passed
            // as the discoveryData result.
            returnIntent.putExtra("INTENT_KEY_DISCOVER_RESULTS", discoverIntentInfo);
            clientInterface.processActivityFinishResult(UafIntentType.DISCOVER_RESULT.name(), "discoveryData", buildDiscoveryJson(clientInterface), null, returnIntent);
            int check = (counter ^ 85) + ((counter & 85) << 1);
            phase = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
        } else {
            clientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, "discover process - no valid asm intents.", 4010, clientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
    }

    /**
     * Records the authenticators one ASM reported, adding each to the model's AAID map. An AAID
     * that already exists is added again only when the current ASM is in this app's own package.
     * For example, an AAID reported a second time by an outside ASM is not added again. When there
     * is no current ASM intent, nothing is added.
     */
    private void processAsmResponse(HyprFidoClientInterface clientInterface, GetInfoOut getInfoOut) {
        counter = (phase + 19) % 128;
        if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
            counter = (phase + 91) % 128;
            getInfoOut.getAuthenticatorInfos();
        }
        // A null array here throws inside finishActivity's try block, and that catch then skips
        // this ASM's reply.
        AuthenticatorInfo[] authenticatorInfos = getInfoOut.getAuthenticatorInfos();
        int length = authenticatorInfos.length;
        int i = 0;
        while (i < length) {
            counter = (phase + 1) % 128;
            AuthenticatorInfo authenticatorInfo = authenticatorInfos[i];
            if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
                phase = (((counter | 69) << 1) - (counter ^ 69)) % 128;
                authenticatorInfo.getAaid();
                authenticatorInfo.getAuthenticatorIndex();
                phase = (counter + 49) % 128;
            }
            // This own package name decides whether an already-known AAID is added again.
            final String packageName = clientInterface.getBaseActivity().getPackageName();
            AsmIntentInfo currentIntInfo = clientInterface.getClientDataModel().getCurrentAsmIntentInfo();
            if (currentIntInfo != null) {
                if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
                    currentIntInfo.getPackageName();
                }
                if (clientInterface.getClientDataModel().isAaidExist(authenticatorInfo.getAaid())) {
                    int step = (counter & 95) + (counter | 95);
                    phase = step % 128;
                    if (step % 2 == 0) {
                        packageName.equals(currentIntInfo.getPackageName());
                        throw null;
                    }
                    if (packageName.equals(currentIntInfo.getPackageName())) {
                        clientInterface.getClientDataModel().addAaidAsmIntentInfo(clientInterface.getBaseActivity(), authenticatorInfo);
                    }
                } else {
                    clientInterface.getClientDataModel().addAaidAsmIntentInfo(clientInterface.getBaseActivity(), authenticatorInfo);
                }
            } else if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
                phase = ((counter & 105) + (counter | 105)) % 128;
                Log.e(this.logTag5, "processAsmResponse getCurrentAsmIntentInfo null");
                counter = (((phase | 83) << 1) - (phase ^ 83)) % 128;
            }
            i++;
        }
        int check = counter + 31;
        phase = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    /**
     * Starts the named ASM activity for a result, sending a GetInfo ASMRequest at the client's ASM
     * version as JSON in the message extra. The reply later comes back through finishActivity.
     */
    private void sendAsmRequest(HyprFidoClientInterface clientInterface, String packageName, String activityName) {
        App.isShowDebug(clientInterface.getBaseActivity(), -1L);
        Intent asmIntent = new Intent();
        asmIntent.setClassName(packageName, activityName);
        ASMRequest asmRequest = new ASMRequest();
        asmRequest.setRequestType(Request.GetInfo);
        asmRequest.setAsmVersion(HyprUafFidoData.HYPR_ASM_VERSION);
        // If the activity is in the background, the exception goes to the activity's own handler
        // and no request is sent; the queue is not advanced here.
        try {
            HyprException.throwIfBackgrounded(clientInterface.getBaseActivity());
        } catch (HyprException e) {
            clientInterface.getBaseActivity().handleHyprException(e);
            return;
        }
        int step = ((counter | 101) << 1) - (counter ^ 101);
        phase = step % 128;
        try {
            // Both branches send the same message; only the request code passed to
            // startActivityForResult differs, and the parity of step picks which one.
            if (step % 2 == 0) {
                asmIntent.putExtra("message", asmRequest.getJsonObject().toString());
                clientInterface.getBaseActivity().startActivityForResult(asmIntent, 22643);
            } else {
                asmIntent.putExtra("message", asmRequest.getJsonObject().toString());
                clientInterface.getBaseActivity().startActivityForResult(asmIntent, 12120);
            }
        } catch (JSONException e) {
            if (App.isShowRelease(clientInterface.getBaseActivity(), 65665L)) {
                Log.e(this.logTag5, "sendAsmRequest exception", e);
            }
            String msg = ListStringUtil.appendMessage(e, new StringBuilder("discoverAsmRequest JSONException:"));
            clientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, msg, 4010, clientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            int check = counter + 125;
            phase = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
        } catch (ActivityNotFoundException e2) {
            if (App.isShowRelease(clientInterface.getBaseActivity(), 65665L)) {
                Log.e(this.logTag5, "sendAsmRequest exception", e2);
            }
            clientInterface.returnFailFinish(getIntentType(), new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, "discoverAsmRequest ActivityNotFoundException - no FIDO ASM Activity found.", 4010, clientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed), HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
            counter = (((phase | 73) << 1) - (phase ^ 73)) % 128;
        } catch (SecurityException e3) {
            if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
                Log.e(this.logTag5, "discoverAsmRequest SecurityException - target activity not exported in manifest");
            }
            phase = ((counter & 15) + (counter | 15)) % 128;
            processNextIntent(clientInterface);
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is unchecked, so the compiler
     * accepts it and the runtime rethrows the object as it is. The RuntimeException return value
     * is never produced; the return type lets callers write throw rethrowUnchecked(th), so flow
     * analysis sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
