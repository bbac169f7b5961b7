/*
 * Routes a FIDO UAF client request to the right step and handles what comes back. onPrepare reads
 * the request's intent type. It then either starts HyprDiscoverActivity, hands control to a
 * strategy object kept in intentType once discovery is valid, or starts discovery first. Replies
 * come in through onActivityResult, keyed by request code, which stores extras and sets the
 * ActivityResultData flags. onResultReceived routes the stored message by request code, often
 * calling onPrepare again with updated model state. Every method also steps the shared static
 * counters counterState and snapshotState, and some parities of those counters end in a thrown
 * exception.
 */
package com.mirinix.hyprandroidcommon.fidoclient.client;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidoclient.model.AaidMatchList;
import com.mirinix.hyprandroidcommon.fidoclient.model.DiscoverIntentInfo;
import com.mirinix.hyprandroidcommon.fidomodel.constants.UafIntentType;
import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticatorInfo;
import com.mirinix.hyprandroidcommon.fidomodel.data.GetRegAndDeregOut;
import com.mirinix.hyprandroidcommon.fidomodel.data.UafMessage;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.ActivityResultData;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.utils.perf.HyprPerf;
import com.mirinix.hyprandroidcommon.utils.perf.HyprTimestampType;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.BindingUtils;

/**
 * Holds a single piece of per-instance state, intentType. It is null until onPrepare reaches a
 * case that picks a strategy, and getIntentTypeName, getOperationManager and the 12120/12130
 * result paths all read it.
 */
public final class IntentManagerClient extends IntentManagerBase {

    private static final long serialVersionUID = 42L;
    /**
     * Shared by every instance and set, along with snapshotState, to (other counter + constant) %
     * 128. Both values stay within 0..127 while they are nonnegative.
     */
    private static int counterState = 1;
    /**
     * Starts at 0 and is overwritten from counterState at almost every step.
     */
    private static int snapshotState;
    /**
     * Set in onPrepare cases 2 to 4 to IntentTypeCheckPolicy, IntentTypeOperation or
     * IntentTypeOperationCompletionStatus, each of which is then told to process.
     */
    private IntentTypeBase intentType;
    private final String logTag = "VENDOR_CM_IntentManagerClient";

    /**
     * Gives the chosen strategy's intent type name to failure reports. Before any strategy exists
     * it falls back to a fixed error string.
     */
    @Override
    public final String getIntentTypeName() {
        int state = counterState;
        // The expression equals state + 0x71, because (a | b) * 2 - (a ^ b) = a + b. Example:
        // counterState 1 gives 114, so snapshotState becomes 114, the sum is even and execution
        // continues. An odd sum reaches throw null, which throws a NullPointerException.
        int next = ((state | 0x71) << 1) - (state ^ 0x71);
        snapshotState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        IntentTypeBase base = intentType;
        if (base != null) {
            String iName = base.getIntentType();
            // Advances counterState from the snapshot by 71. Example: 114 + 71 = 185, and 185 %
            // 128 = 57.
            int nameNext = snapshotState + 71;
            counterState = nameNext % 128;
            int nameParity = nameNext % 2;
            return iName;
        }
        // This fallback is what failures from onPrepare's null-type, case-1 and default paths
        // carry unless an earlier call already set intentType.
        return "error - ReturnIntentTypeNameNull";
    }

    /**
     * Returns the current strategy's operation manager, or null when onPrepare has not yet picked
     * a strategy.
     */
    @Override
    public final OperationManagerBase getOperationManager() {
        int state = counterState;
        int next = state + 51;
        int snapshot = next % 128;
        snapshotState = snapshot;
        int parity = next % 2;
        IntentTypeBase base = intentType;
        if (base != null) {
            // Equals snapshot + 0x49 (73). Example: snapshot 52 gives 125, which is odd, so the
            // manager is returned. An even sum calls the getter and then throws a
            // NullPointerException.
            int baseNext = ((snapshot | 0x49) << 1) - (snapshot ^ 0x49);
            counterState = baseNext % 128;
            if (baseNext % 2 == 0) {
                base.getOperationManager();
                throw null;
            }
            return base.getOperationManager();
        }
        // (a & b) + (a | b) also equals a + b, so this is state + 0x57 (87).
        int nullNext = (state & 0x57) + (state | 0x57);
        snapshotState = nullNext % 128;
        int nullParity = nullNext % 2;
        return null;
    }

    /**
     * Chooses the next step for the current UAF intent. The body sits in a catch-all that rethrows
     * any Throwable unchanged through sneakyThrow, so checked exceptions reach the caller without
     * being wrapped.
     */
    @Override
    public final void onPrepare(HyprFidoClientInterface clientInterface) {
        try {
            int state = snapshotState;
            // (a ^ b) + ((a & b) << 1) is a + b, so counterState becomes (snapshotState + 3) %
            // 128.
            int next = (state ^ 3) + ((state & 3) << 1);
            counterState = next % 128;
            int parity = next % 2;
            // A null anywhere in this chain throws inside the try and is rethrown by the outer
            // catch.
            UafIntentType uafIntentType = clientInterface.getClientDataModel().getIntentData().getUafIntentType();
            App.isShowDebug(clientInterface.getBaseActivity(), -1L);
            // A missing intent type ends the flow at once with status 255, display code 4010 and a
            // CONTACT_SUPPORT action.
            if (uafIntentType == null) {
                clientInterface.returnFailFinish(getIntentTypeName(),
                        new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, "processIntent type null",
                        4010, clientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                        HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                return;
            }
            // switch map of the intent type ordinals, looked up reflectively
            int typeCase = ((int[]) ((Class<?>) ClassLookup.resolve(202, '\0', 66)).getDeclaredField("\u02cb").get(null))[uafIntentType.ordinal()];
            // The looked-up table is indexed by the enum ordinal. Only the values 1 to 4 are
            // handled here, and every other value falls to default, which reports an invalid type.
            switch (typeCase) {
                case 1:
                    // Starts discovery in a separate activity and passes it the whole client data
                    // model. Its reply comes back under request code 11050.
                    Intent discoverIntent = new Intent(clientInterface.getBaseActivity(), HyprDiscoverActivity.class);
                    discoverIntent.putExtra("INTENT_KEY_CLIENT_DATA_MODEL", clientInterface.getClientDataModel());
                    // The persona extra is added only when the persona reports itself valid, so
                    // the discover activity may receive the data model alone.
                    if (clientInterface.getClientDataModel().getHyprPersona().isValid()) {
                        int personaNext = counterState + 79;
                        snapshotState = personaNext % 128;
                        // An odd counter sum puts the extra and then throws, and the activity is
                        // not started on that path.
                        if (personaNext % 2 != 0) {
                            discoverIntent.putExtra("INTENT_KEY_PERSONA_DATA", clientInterface.getClientDataModel().getHyprPersona());
                            throw null;
                        }
                        discoverIntent.putExtra("INTENT_KEY_PERSONA_DATA", clientInterface.getClientDataModel().getHyprPersona());
                    }

                    try {
                        // The activity is not started while the app is backgrounded. The exception
                        // goes to the activity's own handler and onPrepare returns without
                        // starting anything.
                        HyprException.throwIfBackgrounded(clientInterface.getBaseActivity());
                    } catch (HyprException ex) {
                        clientInterface.getBaseActivity().handleHyprException(ex);
                        return;
                    }

                    int startNext = snapshotState + 57;
                    counterState = startNext % 128;
                    int startParity = startNext % 2;
                    // Request code 11050 links this launch to the 11050 branches in
                    // onActivityResult and onResultReceived.
                    clientInterface.getBaseActivity().startActivityForResult(discoverIntent, 11050);
                    return;
                case 2:
                    // With valid discovery data the check-policy strategy takes over. Storing it
                    // in intentType first makes getIntentTypeName report its name during process.
                    boolean isValid = clientInterface.getClientDataModel().isDiscoveryValid();
                    if (isValid) {
                        intentType = new IntentTypeCheckPolicy();
                        intentType.process(clientInterface);
                        return;
                    }

                    try {
                        // If discovery starts without error, this call does nothing further. A
                        // later result under request code 11060 makes onResultReceived call
                        // onPrepare again, which re-checks isDiscoveryValid.
                        clientInterface.startDiscovery();
                    } catch (HyprException e) {
                        if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
                            Log.e(logTag, "processIntent HyprException", e);
                        }
                        // The failure text embeds the enum constant's name so logs show which
                        // intent type lacked discovery.
                        String s = "processIntent type:" + uafIntentType + " discovery failed";

                        clientInterface.returnFailFinish(getIntentTypeName(),
                                new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, s, 4010,
                                clientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                                HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        return;
                    }

                    // Reached only after discovery started without error. It steps counterState by
                    // 49 and returns.
                    int policyNext = snapshotState + 49;
                    counterState = policyNext % 128;
                    int policyParity = policyNext % 2;
                    return;
                // Same shape as case 2, but it installs IntentTypeOperation as the strategy.
                case 3:
                    boolean isValid2 = clientInterface.getClientDataModel().isDiscoveryValid();
                    if (isValid2) {
                        intentType = new IntentTypeOperation();
                        intentType.process(clientInterface);
                        int operationState = snapshotState;
                        // Equals snapshotState + 0x39 (57), by the same (a & b) + (a | b)
                        // identity.
                        int operationNext = (operationState & 0x39) + (operationState | 0x39);
                        counterState = operationNext % 128;
                        int operationParity = operationNext % 2;
                        return;
                    }

                    try {
                        clientInterface.startDiscovery();
                        // The return sits inside the try, so a successful discovery start leaves
                        // case 3 here and never falls into case 4.
                        return;
                    } catch (HyprException e) {
                        if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
                            Log.e(logTag, "processIntent HyprException", e);
                        }
                        String s2 = "processIntent type:" + uafIntentType + " discovery failed";

                        clientInterface.returnFailFinish(getIntentTypeName(),
                                new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, s2, 4010,
                                clientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                                HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        return;
                    }
                case 4:
                    // The ASM intent infos are restored before the validity check, so discovery
                    // state persisted earlier can count toward isDiscoveryValid.
                    clientInterface.getClientDataModel().restoreAsmIntentInfosOnStatusComplete(clientInterface.getBaseActivity());
                    boolean isValid3 = clientInterface.getClientDataModel().isDiscoveryValid();
                    // Valid discovery hands control to the completion-status strategy. Otherwise
                    // discovery is started, as in cases 2 and 3.
                    if (isValid3) {
                        intentType = new IntentTypeOperationCompletionStatus();
                        intentType.process(clientInterface);
                        int completionNext = counterState + 19;
                        snapshotState = completionNext % 128;
                        int completionParity = completionNext % 2;
                        return;
                    }

                    try {
                        clientInterface.startDiscovery();
                    } catch (HyprException e) {
                        if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
                            Log.e(logTag, "processIntent HyprException", e);
                            // This counter step runs only when debug output is on and the failure
                            // was logged.
                            int debugNext = counterState + 7;
                            snapshotState = debugNext % 128;
                            int debugParity = debugNext % 2;
                        }
                        String s3 = "processIntent type:" + uafIntentType + " discovery failed";

                        clientInterface.returnFailFinish(getIntentTypeName(),
                                new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, s3, 4010,
                                clientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                                HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        return;
                    }

                    int discoveryState = snapshotState;
                    // Equals snapshotState + 0x1b (27). An even result throws a
                    // NullPointerException after discovery has already started.
                    int discoveryNext = (discoveryState ^ 0x1b) + ((discoveryState & 0x1b) << 1);
                    counterState = discoveryNext % 128;
                    if (discoveryNext % 2 == 0) {
                        throw null;
                    }
                    return;
                default:
                    // The message includes the enum constant's name, which is null when the lookup
                    // returned 0 for that constant.
                    String s4 = "processIntent invalid type:" + uafIntentType;
                    clientInterface.returnFailFinish(getIntentTypeName(),
                            new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, s4, 4010,
                            clientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                            HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                    return;
            }
        } catch (Throwable t) {
            // The call never returns normally. The throw keyword only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    /**
     * Handles replies from activities launched for this client. For most request codes the
     * inherited handleActivityResult gets the first chance to consume the reply. Codes that leave
     * the switch with break reach the final line, which marks the result for processing.
     */
    @Override
    public final void onActivityResult(HyprFidoClientInterface clientInterface, int requestCode, int resultCode, Intent dataIntent) {
        // This debug-only block reads the status and discovery extras without keeping their
        // values, so it changes nothing except the counters.
        if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
            boolean hasStatusResult = false;
            if (dataIntent != null) {
                int state = snapshotState;
                // Equals snapshotState + 0x73 (115).
                int next = (state & 0x73) + (state | 0x73);
                counterState = next % 128;
                if (next % 2 == 0) {
                    hasStatusResult = dataIntent.hasExtra("INTENT_KEY_HYPR_STATUS_RESULT");
                    int divisor = 50 / 0;
                } else {
                    hasStatusResult = dataIntent.hasExtra("INTENT_KEY_HYPR_STATUS_RESULT");
                }
            }

            // The status-result extra is checked before the discovery extra, so an intent carrying
            // both is read only for its status.
            if (hasStatusResult) {
                int statusNext = counterState + 3;
                snapshotState = statusNext % 128;
                int statusParity = statusNext % 2;
                dataIntent.getSerializableExtra("INTENT_KEY_HYPR_STATUS_RESULT");
                int readState = snapshotState;
                // Equals snapshotState + 0xf (15), by the (a | b) * 2 - (a ^ b) identity.
                int readNext = ((readState | 0xf) << 1) - (readState ^ 0xf);
                counterState = readNext % 128;
                int readParity = readNext % 2;
            } else if (dataIntent != null && dataIntent.hasExtra("INTENT_KEY_DISCOVER_RESULTS")) {
                int discoverState = snapshotState;
                // Equals snapshotState + 0x1d (29).
                int discoverNext = (discoverState & 0x1d) + (discoverState | 0x1d);
                counterState = discoverNext % 128;
                int discoverParity = discoverNext % 2;
                dataIntent.getSerializableExtra("INTENT_KEY_DISCOVER_RESULTS");
            }
        }

        switch (requestCode) {
            // If the operation reply is not consumed, the break leads to processActivityResult
            // being set to true at the end.
            case 11040:
                boolean handled = this.handleActivityResult(clientInterface, resultCode, dataIntent);
                if (handled) {
                    return;
                }

                break;
            // Reply from the discover activity started in onPrepare case 1. The flag is set here
            // and the method returns, so the shared final line is skipped.
            case 11050:
                boolean handled50 = this.handleActivityResult(clientInterface, resultCode, dataIntent);
                if (!handled50) {
                    clientInterface.getActivityResultData().setProcessActivityResult(true);
                    if (dataIntent != null) {
                        int state50 = snapshotState;
                        // Equals snapshotState + 0x45 (69).
                        int next50 = ((state50 | 0x45) << 1) - (state50 ^ 0x45);
                        counterState = next50 % 128;
                        int parity50 = next50 % 2;
                        if (dataIntent.hasExtra("INTENT_KEY_DISCOVER_RESULTS")) {
                            int extraState50 = counterState;
                            // Equals counterState + 0x5d (93).
                            int extraNext50 = (extraState50 ^ 0x5d) + ((extraState50 & 0x5d) << 1);
                            snapshotState = extraNext50 % 128;
                            int extraParity50 = extraNext50 % 2;
                            // An extra of another type under this key throws ClassCastException,
                            // and a null value throws a NullPointerException on the next line.
                            DiscoverIntentInfo discoverResults = (DiscoverIntentInfo) dataIntent.getSerializableExtra("INTENT_KEY_DISCOVER_RESULTS");
                            clientInterface.getClientDataModel().setAaidAsmIntentInfos(discoverResults.getAaidAsmIntentInfos());
                        }
                    }
                }

                return;
            // Same handling as 11050 for a second discovery reply. The parity of snapshotState +
            // 49 picks between two branches that store the same discovery infos.
            case 11060:
                boolean handled60 = this.handleActivityResult(clientInterface, resultCode, dataIntent);
                if (!handled60) {
                    clientInterface.getActivityResultData().setProcessActivityResult(true);
                    if (dataIntent != null) {
                        int state60 = snapshotState;
                        // Equals snapshotState + 0x3f (63).
                        int next60 = (state60 & 0x3f) + (state60 | 0x3f);
                        counterState = next60 % 128;
                        int parity60 = next60 % 2;
                        if (dataIntent.hasExtra("INTENT_KEY_DISCOVER_RESULTS")) {
                            int extraNext60 = snapshotState + 49;
                            counterState = extraNext60 % 128;
                            if (extraNext60 % 2 == 0) {
                                DiscoverIntentInfo discoverResults = (DiscoverIntentInfo) dataIntent.getSerializableExtra("INTENT_KEY_DISCOVER_RESULTS");
                                clientInterface.getClientDataModel().setAaidAsmIntentInfos(discoverResults.getAaidAsmIntentInfos());
                                int divisor = 63 / 0;
                            } else {
                                DiscoverIntentInfo discoverResults = (DiscoverIntentInfo) dataIntent.getSerializableExtra("INTENT_KEY_DISCOVER_RESULTS");
                                clientInterface.getClientDataModel().setAaidAsmIntentInfos(discoverResults.getAaidAsmIntentInfos());
                            }
                        }
                    }
                }

                return;
            case 11080:
                // The AAID-pick finish time is recorded first, so it is logged whether or not
                // handleActivityResult consumes the reply.
                HyprPerf.getInstance().addTimestamp(clientInterface.getBaseActivity(), HyprTimestampType.FINISH_UI_AAID_PICK);
                App.isShowDebug(clientInterface.getBaseActivity(), -1L);
                boolean handled80 = this.handleActivityResult(clientInterface, resultCode, dataIntent);
                if (handled80) {
                    return;
                }

                int state80 = snapshotState;
                // Equals snapshotState + 0x7b (123). The break then marks the result for
                // processing.
                int next80 = (state80 ^ 0x7b) + ((state80 & 0x7b) << 1);
                counterState = next80 % 128;
                int parity80 = next80 % 2;
                break;
            // TextUtils.isEmpty is true for both null and "", so only a real AAID in the
            // completion status message finishes with UAF_OPERATION_COMPLETION_STATUS and no extra
            // data.
            case 11100:
                if (!TextUtils.isEmpty(clientInterface.getClientDataModel().getCompletionStatusMessage().getAaid())) {
                    int finishNext = snapshotState + 93;
                    counterState = finishNext % 128;
                    int finishParity = finishNext % 2;
                    clientInterface.processActivityFinishResult(UafIntentType.UAF_OPERATION_COMPLETION_STATUS.name(), null, null, null);
                    return;
                }

                // Without an AAID, a bare FIDO_CLIENT status is stored and processing is switched
                // off.
                clientInterface.getActivityResultData().setHyprStatusResult(new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT));
                clientInterface.getActivityResultData().setProcessActivityResult(false);
                int next100 = snapshotState + 73;
                counterState = next100 % 128;
                // An even sum throws after the status and flag are already stored.
                if (next100 % 2 == 0) {
                    throw null;
                }
                return;
            case 11130:
                // An unconsumed reply breaks to the final line. Its message is later parsed by the
                // 11130 branch of onResultReceived.
                boolean handled11130 = this.handleActivityResult(clientInterface, resultCode, dataIntent);
                if (handled11130) {
                    return;
                }

                break;
            case 12120:
                boolean handled12120 = this.handleActivityResult(clientInterface, resultCode, dataIntent);
                if (handled12120) {
                    return;
                }

                int state20 = snapshotState;
                // Equals snapshotState + 0x19 (25).
                int next20 = ((state20 | 0x19) << 1) - (state20 ^ 0x19);
                counterState = next20 % 128;
                int parity20 = next20 % 2;
                break;
            // Reply from the multi-auth display. It must carry the chosen AAID under
            // INTENT_KEY_AAID.
            case 12130:
                boolean handled12130 = this.handleActivityResult(clientInterface, resultCode, dataIntent);
                if (handled12130) {
                    return;
                }

                int next30 = counterState + 115;
                int snapshot30 = next30 % 128;
                snapshotState = snapshot30;
                // An odd sum throws before dataIntent is inspected.
                if (next30 % 2 != 0) {
                    throw null;
                }
                if (dataIntent != null) {
                    // Equals snapshot30 + 0x13 (19).
                    int aaidNext = (snapshot30 & 0x13) + (snapshot30 | 0x13);
                    counterState = aaidNext % 128;
                    if (aaidNext % 2 == 0) {
                        dataIntent.hasExtra("INTENT_KEY_AAID");
                        throw null;
                    }
                    if (dataIntent.hasExtra("INTENT_KEY_AAID")) {
                        int extraNext30 = snapshotState + 49;
                        counterState = extraNext30 % 128;
                        if (extraNext30 % 2 == 0) {
                            clientInterface.getClientDataModel().setAaidFromMultiAuthDisplay(dataIntent.getStringExtra("INTENT_KEY_AAID"));
                            // This message extra replaces any protocol JSON, so onResultReceived's
                            // 12130 branch passes that marker to the strategy's finishActivity.
                            clientInterface.getActivityResultData().setMessageExtra("HYPR_DO_NOT_PROCESS_ASM_OUT");
                            throw null;
                        }
                        String s = dataIntent.getStringExtra("INTENT_KEY_AAID");
                        clientInterface.getClientDataModel().setAaidFromMultiAuthDisplay(s);
                        clientInterface.getActivityResultData().setMessageExtra("HYPR_DO_NOT_PROCESS_ASM_OUT");
                        // Setting the flag and returning here keeps the error path below from
                        // running when an AAID arrived.
                        clientInterface.getActivityResultData().setProcessActivityResult(true);
                        return;
                    }
                }

                // A null intent or a missing AAID stores this error and finishes the activity. The
                // break then still sets processActivityResult to true.
                HyprStatusResult hyprResult = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, "No AAID returned from HyprMultiAuthActivity", 4010, clientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                        HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
                clientInterface.getActivityResultData().setHyprStatusResult(hyprResult);
                clientInterface.getBaseActivity().finish();
                break;
            case 16010:
                // Clears the AAID match list and the current operation AAIDs. Nothing is marked
                // for processing.
                clientInterface.getClientDataModel().resetAaidMatchListToVerify();
                clientInterface.getClientDataModel().resetCurrentOpAaids(clientInterface.getBaseActivity());
                App.isShowDebug(clientInterface.getBaseActivity(), -1L);
                return;
            case 16030:
                // Resets the whole data model before reporting the reset finish, so the finish
                // report sees the cleared state.
                clientInterface.getClientDataModel().resetAll(clientInterface.getBaseActivity());
                clientInterface.processResetActivityFinishResult();
                return;
            // Unknown request codes are ignored and leave the flags untouched.
            default:
                return;
        }

        // Reached only through break, from 11040, 11080, 11130, 12120 and 12130 when the reply was
        // not consumed, and from 12130 after its error path.
        clientInterface.getActivityResultData().setProcessActivityResult(true);
    }

    /**
     * Routes a result already marked for processing, using the request code stored in resultData
     * and its message extra.
     */
    @Override
    public final void onResultReceived(HyprFidoClientInterface clientInterface, ActivityResultData resultData) {
        int next = counterState + 51;
        snapshotState = next % 128;
        // An odd sum reads the list size and then throws.
        if (next % 2 != 0) {
            clientInterface.getClientDataModel().getCurrentOpAaids().size();
            throw null;
        }

        // An empty current-operation AAID list is refilled from persisted state before any branch
        // uses it.
        if (clientInterface.getClientDataModel().getCurrentOpAaids().size() == 0) {
            clientInterface.getClientDataModel().restoreCurOpPersist(clientInterface.getBaseActivity());
        }

        String protocolJson = resultData.getMessageExtra();
        int requestCode = resultData.getRequestCode();
        switch (requestCode) {
            case 11040:
                // The operation result is passed on under the key "message", and the discovery
                // result under "discoveryData".
                clientInterface.processActivityFinishResult(UafIntentType.UAF_OPERATION_RESULT.name(), "message", protocolJson, null);
                return;
            case 11050:
                clientInterface.processActivityFinishResult(UafIntentType.DISCOVER_RESULT.name(), "discoveryData", protocolJson, null);
                return;
            case 11060:
                // After onActivityResult stored the discovery infos for 11060, onPrepare runs
                // again so isDiscoveryValid can pass.
                this.onPrepare(clientInterface);
                return;
            case 11080:
                try {
                    // Gson returns null for null or empty JSON. That case skips this block and
                    // reports a cancel.
                    AaidMatchList aaidMatchList = new Gson().fromJson(protocolJson, AaidMatchList.class);
                    if (aaidMatchList != null) {
                        clientInterface.getClientDataModel().setAaidMatchListToVerify(aaidMatchList);
                        // Collects each matched authenticator's AAID in list order, keeping
                        // duplicates. These become the current operation AAIDs before onPrepare
                        // runs again.
                        ArrayList<String> curOpAaids = new ArrayList<>();
                        Iterator<AuthenticatorInfo> aIter = aaidMatchList.getAaidAuthInfos().iterator();

                        while (aIter.hasNext()) {
                            curOpAaids.add(aIter.next().getAaid());
                            // Advances the counter once per matched authenticator.
                            int loopNext = counterState + 21;
                            snapshotState = loopNext % 128;
                            int loopParity = loopNext % 2;
                        }

                        clientInterface.getClientDataModel().setCurrentOpAaids(clientInterface.getBaseActivity(), curOpAaids);
                        this.onPrepare(clientInterface);
                        int doneState = snapshotState;
                        // Equals snapshotState + 0x63 (99).
                        int doneNext = ((doneState | 0x63) << 1) - (doneState ^ 0x63);
                        counterState = doneNext % 128;
                        int doneParity = doneNext % 2;
                        return;
                    }

                    String cancelTitle = clientInterface.getBaseActivity().getString(R.string.hypr_error_display_default_operation_cancel);
                    // A null match list counts as a user cancel, with status 3, display code 100
                    // and a TRY_AGAIN action, not as a failure.
                    HyprStatusResult cancelStatus = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 3, cancelTitle, 100, cancelTitle, HyprStatusResult.ResolveAction.TRY_AGAIN);
                    clientInterface.returnFailFinish(getIntentTypeName(), cancelStatus);
                } catch (Exception ex) {
                    // Catches any Exception from parsing or from walking the list, for example a
                    // null authenticator list, and turns it into a status-255 failure.
                    if (App.isShowRelease(clientInterface.getBaseActivity(), 65665L)) {
                        Log.e(logTag, "processActivityResult exception", ex);
                    }

                    String errMsg = BindingUtils.appendAndBuild(ex, new StringBuilder("processActivityResult Exception exception: "));
                    HyprStatusResult errStatus = new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 255, errMsg, 4010, clientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                            HyprStatusResult.ResolveAction.CONTACT_SUPPORT);
                    clientInterface.returnFailFinish(getIntentTypeName(), errStatus);
                    int errorNext = counterState + 91;
                    snapshotState = errorNext % 128;
                    int errorParity = errorNext % 2;
                    return;
                }

                // Runs after the cancel report and advances counterState by 77.
                int cancelNext = snapshotState + 77;
                counterState = cancelNext % 128;
                int cancelParity = cancelNext % 2;
                return;
            case 11130:
                try {
                    Gson gson = new Gson();
                    // Parsing happens in two stages. The outer UafMessage carries its protocol
                    // message as a string, and that string is parsed again as GetRegAndDeregOut.
                    UafMessage uafMessage = gson.fromJson(protocolJson, UafMessage.class);
                    GetRegAndDeregOut regAndDeregOut = uafMessage == null ? null
                            : gson.fromJson(uafMessage.getUafProtocolMessage(), GetRegAndDeregOut.class);
                    if (regAndDeregOut == null) {
                        // A null at either level is turned into JsonSyntaxException so it shares
                        // the parse-failure path below.
                        throw new JsonSyntaxException("empty protocol message");
                    }
                    // The flag and key ids are stored before onPrepare runs again, so the re-run
                    // sees the registration check as done.
                    clientInterface.getClientDataModel().setRegAaidKeyIdsCheckDone(true);
                    clientInterface.getClientDataModel().setRegAaidKeyIds(regAndDeregOut.getDeregAaidKeys());
                    this.onPrepare(clientInterface);
                } catch (JsonSyntaxException ex) {
                    if (App.isShowDebug(clientInterface.getBaseActivity(), -1L)) {
                        Log.e(logTag, "processActivityResult exception", ex);
                    }

                    String msg = "processActivityResult getData exception " + ex.toString();
                    clientInterface.returnFailFinish(getIntentTypeName(),
                            new HyprStatusResult(HyprStatusResult.StatusType.FIDO_CLIENT, 1004, msg, 4010,
                            clientInterface.getBaseActivity().getString(R.string.hypr_error_display_operation_failed),
                            HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                    return;
                }

                int regNext = snapshotState + 117;
                // Advances counterState by 117. An even result throws after onPrepare has already
                // run.
                counterState = regNext % 128;
                if (regNext % 2 == 0) {
                    throw null;
                }
                return;
            case 12120:
                // Hands the protocol JSON to the current strategy. With intentType still null this
                // throws a NullPointerException.
                this.intentType.finishActivity(clientInterface, protocolJson);
                return;
            case 12130:
                this.intentType.finishActivity(clientInterface, protocolJson);
                // falls through to the common counter update
            default:
                // 12130 and unknown codes both end with this step of snapshotState + 75. An even
                // sum throws.
                int finishNext = snapshotState + 75;
                counterState = finishNext % 128;
                if (finishNext % 2 == 0) {
                    throw null;
                }
                return;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is rethrown as it is while the
     * compiler treats it as unchecked. The RuntimeException return type lets callers write throw
     * sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
