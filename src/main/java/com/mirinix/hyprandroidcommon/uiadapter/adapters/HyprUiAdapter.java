package com.mirinix.hyprandroidcommon.uiadapter.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.R;
import com.mirinix.hyprandroidcommon.authenticator.BasicTlvUtils;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.RelyingPartyType;
import com.mirinix.hyprandroidcommon.fidomodel.data.Request;
import com.mirinix.hyprandroidcommon.ui.activities.HyprBaseActivity;
import com.mirinix.hyprandroidcommon.ui.screens.HyprBaseFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.activities.HyprDeregAaidCleanupActivity;
import com.mirinix.hyprandroidcommon.uiadapter.ui.config.HyprStringConfig;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.accepttransaction.HyprAcceptTransactionBaseFragmentData;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.add.HyprAddMachineProgressFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.delete.HyprDeleteMachineProgressFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.license.HyprOobLicenseDeviceSetupMachineProgressFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.machine.unlock.HyprUnlockMachineProgressFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.progress.HyprProgressFragmentData;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pushnotification.HyprPushNotificationAcceptAuthenticationFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pushnotification.HyprPushNotificationAcceptTransactionFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pushnotification.HyprPushNotificationProgressFragment;
import com.mirinix.hyprandroidcommon.uiadapter.ui.screens.pushpermission.HyprPushPermissionFragment;
import com.mirinix.hyprandroidcommon.useragent.HyprSetup;
import com.mirinix.hyprandroidcommon.useragent.HyprUafUserAgent;
import com.mirinix.hyprandroidcommon.useragent.HyprUserAgentOperation;
import com.mirinix.hyprandroidcommon.useragent.data.constants.HyprApiAction;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.ActivityResultData;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprAddAppData;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprFidoClientResultData;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.HyprRpAppType;
import com.mirinix.hyprandroidcommon.useragent.data.error.HyprStatusResult;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRemoteDeviceData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprRpHeaders;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprSessionData;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafOperationData;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprAppProfile;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprUserProfile;
import com.mirinix.hyprandroidcommon.useragent.data.pushnotifications.HyprPushAppType;
import com.mirinix.hyprandroidcommon.useragent.data.pushnotifications.HyprPushPayloadAdapter;
import com.mirinix.hyprandroidcommon.useragent.data.user.account.HyprAccessData;
import com.mirinix.hyprandroidcommon.useragent.data.user.authenticators.AuthenticatorData;
import com.mirinix.hyprandroidcommon.utils.NetworkUtils;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.HyprFragmentHostActivity;

@Keep
public abstract class HyprUiAdapter implements HyprUiAdapterInterface, Serializable {
    /**
     * Fixed version id for Java serialization; a serialized adapter only deserializes into a class
     * carrying the same value, otherwise InvalidClassException is thrown.
     */
    private static final long serialVersionUID = 42L;
    // Control-flow state: always holds an even value.
    private static int evenCounter;
    // Control-flow state: always holds an odd value.
    private static int oddCounter = 1;
    /**
     * Outcome of the last launched activity or recorded failure. It is null until onCreate or
     * setActivityResultData assigns it. onActionFail, onActionSuccess, setActivityResultDataError
     * and the general path of onActivityResult dereference it without a null check, so onCreate
     * has to run before any of them. onResume falls back to a fresh local instance when it is null
     * but does not store that instance back here.
     */
    private ActivityResultData activityResultData;
    /**
     * Built from the runtime class at construction, so a subclass named MyAdapter logs under
     * HYPR_CM_MyAdapter; every Log.e in this class uses this tag.
     */
    private final String logTag = "HYPR_CM_".concat(getClass().getSimpleName());

    /**
     * Static accessor so the anonymous callbacks created in this class, which hold the adapter in
     * a local or through HyprUiAdapter.this, log under the same per-subclass tag.
     */
    public static String getLogTag(HyprUiAdapter adapter) {
        int i = oddCounter;
        int i1 = i + 75;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
        String tag = adapter.logTag;
        int i3 = i + 43;
        evenCounter = i3 % 128;
        int i4 = i3 % 2;
        return tag;
    }

    /**
     * Chooses the cleanup for a failed action from data's error cleanup state, mapped through
     * SwitchMaps.ERROR_CLEANUP_STATE. Case 1 (HYPR_UI_ADAPTER_DEREG_AAID_ERROR_CLEANUP) launches
     * the dereg cleanup activity with request code 16010, whose result only clears the cleanup
     * state in onActivityResult. Case 2 (USER_AGENT_DEREG_SERVER_AAID_ERROR_CLEANUP) breaks out of
     * the switch to a server deregistration. Every other state does nothing. The state must be
     * non-null, since its ordinal() is read. Called from onResume when the stored result failed
     * and the cleanup state is not None.
     */
    private void handleErrorCleanupState(HyprBaseActivity activity, ActivityResultData data) throws HyprException {
        int i = evenCounter + 17;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            App.isShowDebug(activity, -1L);
            int state = SwitchMaps.ERROR_CLEANUP_STATE[data.getErrorCleanupState().ordinal()];
            int i2 = 6 / 0;
            switch (state) {
                case 1:
                    startDeregAaidCleanupActivity(activity, 16010);
                    return;
                case 2:
                    break;
                default:
                    return;
            }
        } else {
            App.isShowDebug(activity, -1L);
            // States with no SwitchMaps entry read 0 here and fall to default, so the method
            // returns without any cleanup.
            switch (SwitchMaps.ERROR_CLEANUP_STATE[data.getErrorCleanupState().ordinal()]) {
                case 1:
                    startDeregAaidCleanupActivity(activity, 16010);
                    return;
                case 2:
                    break;
                default:
                    return;
            }
        }
        // Reached only from case 2; the status result that caused the cleanup is handed on so it,
        // not the deregistration outcome, is what the user finally sees.
        performDeregServerAaidCleanup(activity, data.getHyprStatusResult());
        int i1 = oddCounter + 81;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Runs a Deregister through HyprUserAgentOperation with no authenticator, no AAID list, no
     * transaction text and a null last argument. Both callback outcomes end in onActionFail with
     * topStatusResult, so the original failure is reported whether or not the deregistration
     * itself succeeded. Only the success path resets the current session data first.
     */
    private void performDeregServerAaidCleanup(final HyprBaseActivity activity, final HyprStatusResult topStatusResult) throws HyprException {
        App.isShowDebug(activity, -1L);
        final HyprUiAdapter adapter = this;
        // The callback keeps its own oddCounter and evenCounter, separate from the outer class's
        // fields.
        HyprUserAgentOperation.getInstance().performOperation(activity, Request.Deregister, null, new HyprUserAgentOperation.HyprOperationCallback() {
            private static int oddCounter = 1;
            private static int evenCounter;

            // The dereg failure in result is only logged; onActionFail still receives
            // topStatusResult.
            @Override
            public final void onFail(HyprStatusResult result) {
                int i2 = oddCounter + 109;
                evenCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    App.isShowDebug(activity, -1L);
                    throw null;
                }
                // Both messages go out only when App.isShowDebug allows it; onActionFail below
                // runs either way.
                if (App.isShowDebug(activity, -1L)) {
                    Log.e(HyprUiAdapter.getLogTag(adapter), "onDeregServerAaidCleanup onFail calling onActionFail not using this hyprStatusResult: " + result.toString());
                    Log.e(HyprUiAdapter.getLogTag(adapter), "onDeregServerAaidCleanup onFail calling onActionFail is using this topHyprStatusResult: " + topStatusResult);
                    int i3 = oddCounter + 47;
                    evenCounter = i3 % 128;
                    int i4 = i3 % 2;
                }
                adapter.onActionFail(activity, topStatusResult);
            }

            // On a successful deregistration the current session data is reset, then the flow
            // still ends in onActionFail with the original status.
            @Override
            public final void onSuccess() {
                int i2 = evenCounter + 85;
                oddCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    App.isShowDebug(activity, -1L);
                    throw null;
                }
                if (App.isShowDebug(activity, -1L)) {
                    HyprUiAdapter.getLogTag(adapter);
                }
                // A HyprException while reaching or resetting the session data is logged under the
                // release gate and swallowed, so onActionFail below always runs.
                try {
                    adapter.getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().reset(activity);
                } catch (HyprException e) {
                    if (App.isShowRelease(activity, 67585L)) {
                        Log.e(HyprUiAdapter.getLogTag(adapter), "onDeregServerAaidCleanup onFail failed", e);
                        int i3 = oddCounter + 33;
                        evenCounter = i3 % 128;
                        int i4 = i3 % 2;
                    }
                }
                if (App.isShowDebug(activity, -1L)) {
                    int i3 = evenCounter + 37;
                    oddCounter = i3 % 128;
                    if (i3 % 2 == 0) {
                        HyprUiAdapter.getLogTag(adapter);
                        throw null;
                    }
                    HyprUiAdapter.getLogTag(adapter);
                }
                // Ends the action as failed with the status that started the cleanup.
                adapter.onActionFail(activity, topStatusResult);
            }
        }, null, null, null);
        int i = oddCounter + 43;
        evenCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Looks up the current user's AuthenticatorData for the first AAID of the pending API action.
     * It returns null when there is no action data, its AAID list is empty, or a HyprException
     * occurs. Only index 0 is used; further AAIDs are ignored. The result feeds performRequest as
     * the authenticator and, for Deregister, as the single AAID to remove. Example: action AAIDs
     * [a1, a2] give the AuthenticatorData stored for a1.
     */
    private AuthenticatorData getAuthenticatorDataFromApiActionData(HyprBaseActivity activity) {
        int i = evenCounter + 75;
        oddCounter = i % 128;
        int i1 = i % 2;
        try {
            if (i1 != 0) {
                // The null check comes first because getAaids() is called on the result of
                // getHyprApiActionData().
                if (HyprSetup.getDataModel().getHyprApiActionData() != null
                        && HyprSetup.getDataModel().getHyprApiActionData().getAaids().size() > 0) {
                    // Elements are cast to String; a non-String element throws ClassCastException,
                    // which the HyprException catch below does not handle.
                    String aaid = (String) HyprSetup.getDataModel().getHyprApiActionData().getAaids().get(0);
                    // May be null for an AAID the profile does not hold (isAaidRegistered checks
                    // for that case); the null is returned unchanged and performRequest then sends
                    // no authenticator.
                    AuthenticatorData authenticatorData = getCurUserProfile().getAuthenticatorData(aaid);
                    if (App.isShowDebug(activity, -1L)) {
                        Objects.toString(authenticatorData);
                        Objects.toString(HyprSetup.getDataModel().getHyprApiActionData().getAction());
                    }
                    return authenticatorData;
                }
                return null;
            }
            HyprSetup.getDataModel().getHyprApiActionData();
        } catch (HyprException e) {
            // Failure is logged only under the release gate, and the caller gets null as if no
            // AAID was pending.
            if (App.isShowRelease(activity, 67585L)) {
                Log.e(logTag, "getAuthenticatorDataFromApiActionData failed", e);
            }
            int i2 = oddCounter + 1;
            evenCounter = i2 % 128;
            int i3 = i2 % 2;
            return null;
        }
        throw null;
    }

    /**
     * Adds fragment to containerViewId with the given enter and exit animations and zero pop
     * animations, and pushes a back stack entry named after it. Nothing is added when E already
     * returns a fragment for its tag name, which keeps one instance per tag. Commit errors are
     * logged and swallowed, so the caller cannot tell whether the fragment was added.
     */
    public final void addFragmentUniqueByResId(HyprFragmentHostActivity activity, int containerViewId, HyprBaseFragment fragment, int enterAnim, int exitAnim) {
        try {
            boolean exists;
            // Uniqueness is keyed on getTagName(), the same value later passed to doAddOp as the
            // fragment's tag.
            String tagName = fragment.getTagName();
            // A non-null result for the tag name marks the fragment as already present; in that
            // case exists ends up true and only the debug log below runs.
            if (activity.getSupportFragmentManager().E(tagName) != null) {
                int i4 = evenCounter + 27;
                int i5 = i4 % 128;
                oddCounter = i5;
                exists = i4 % 2 != 0;
                i5 += 3;
                evenCounter = i5 % 128;
                int i6 = i5 % 2;
            } else {
                int i4 = evenCounter + 7;
                oddCounter = i4 % 128;
                int i5 = i4 % 2;
                exists = false;
            }
            // Only a fragment whose tag name was not found gets a transaction.
            if (!exists) {
                int i4 = oddCounter + 23;
                evenCounter = i4 % 128;
                int i5 = i4 % 2;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // A BackStackRecord is built on the activity's support FragmentManager and filled
                // by hand instead of through beginTransaction().
                BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                // The two trailing zeros leave the pop enter and pop exit animations unset, so
                // popping this entry plays no custom animation.
                transaction.setCustomAnimations(enterAnim, exitAnim, 0, 0);
                // doAddOp runs before addToBackStack because it assigns the tag; getTag() on the
                // next line then returns the tag name, and the back stack entry gets that name.
                transaction.doAddOp(containerViewId, fragment, fragment.getTagName(), 1);
                // The entry name must equal the tag name, because getCurrentFragment and
                // getPreviousFragment read entry names and pass them to E.
                transaction.addToBackStack(fragment.getTag());
                transaction.mTransition = 4099;
                // Passing true commits while allowing state loss, so committing after the activity
                // saved its state does not throw for that reason.
                transaction.commitInternal(true);
                return;
            }
            if (App.isShowDebug(activity, -1L)) {
                Log.e(logTag, "addFragmentUniqueByResId fragment already exists:" + fragment.getTagName());
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from building or committing the transaction is logged in
            // debug only.
            if (App.isShowDebug(activity, -1L)) {
                Log.e(logTag, "exception", e);
                int i3 = oddCounter + 29;
                evenCounter = i3 % 128;
                int i4 = i3 % 2;
            }
        }
    }

    /**
     * Adds one header to the send headers of the current app profile's RP header set, so selecting
     * another app profile changes which headers apply. A HyprException from getCurAppProfile
     * propagates.
     */
    @Override
    public final void addRpSendHeader(Context context, String key, String value) throws HyprException {
        int i = oddCounter + 85;
        evenCounter = i % 128;
        int i1 = i % 2;
        // Headers hang off getCurAppProfile().getUafFidoData(), not off
        // HyprSetup.getDataModel().getUafFidoData() that the RP id and URL methods use.
        getCurAppProfile().getUafFidoData().getRpHeaders().addRpSendHeader(context, key, value);
        int i2 = oddCounter + 69;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 18 / 0;
        }
    }

    /**
     * Replaces the screen with fragment in three steps. First the fragment is added to the
     * container without a back stack entry. Then popFragmentFromBackstack is called as many times
     * as J() returned just after that commit. Last, an empty transaction adds one back stack entry
     * named after the fragment's tag. The add commit allows state loss and is guarded; the final
     * commit is neither.
     */
    public final void clearThenAddFragmentUniqueByResId(HyprFragmentHostActivity activity, int containerViewId, HyprBaseFragment fragment, int enterAnim, int exitAnim) {
        int i3 = oddCounter + 99;
        evenCounter = i3 % 128;
        int i4 = i3 % 2;
        // Only this first commit sits in the try, so an IllegalStateException here is logged and
        // the loop and final transaction still run.
        try {
            BackStackRecord transaction;
            if (i4 != 0) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                transaction = new BackStackRecord(supportFragmentManager);
                transaction.setCustomAnimations(enterAnim, exitAnim, 0, 0);
                transaction.doAddOp(containerViewId, fragment, fragment.getTagName(), 1);
                transaction.mTransition = 32156;
            } else {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                transaction = new BackStackRecord(supportFragmentManager);
                transaction.setCustomAnimations(enterAnim, exitAnim, 0, 0);
                transaction.doAddOp(containerViewId, fragment, fragment.getTagName(), 1);
                transaction.mTransition = 4099;
            }
            // Committed without addToBackStack, so the added fragment has no back stack entry of
            // its own; the entry comes from the empty transaction below.
            transaction.commitInternal(true);
        } catch (IllegalStateException e) {
            if (App.isShowDebug(activity, -1L)) {
                Log.e(logTag, "exception", e);
                int i5 = oddCounter + 9;
                evenCounter = i5 % 128;
                int i6 = i5 % 2;
            }
        }
        // count is read once; each popFragmentFromBackstack call checks J() again and does nothing
        // once it is 1 or less, so extra iterations are harmless. Example: with J() at 3, three
        // calls are made and U() runs at most while J() stays above 1.
        int count = activity.getSupportFragmentManager().J();
        for (int index = 0; index < count; index++) {
            int i7 = evenCounter + 29;
            oddCounter = i7 % 128;
            int i8 = i7 % 2;
            popFragmentFromBackstack(activity);
        }
        // The empty transaction only carries a back stack entry named after the fragment's tag,
        // which getCurrentFragment later resolves to the fragment added above.
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        BackStackRecord backStackTransaction = new BackStackRecord(supportFragmentManager);
        backStackTransaction.addToBackStack(fragment.getTag());
        // Passing false does not allow state loss, and this commit is outside the try, so an
        // IllegalStateException thrown here reaches the caller.
        backStackTransaction.commitInternal(false);
    }

    /**
     * Returns false, after a debug log, when E finds nothing for tag. Otherwise it returns true,
     * and at most one popFragmentFromBackstack call happens per call: the first iteration whose
     * current fragment has a different tag name pops once and returns. If the current fragment is
     * null or already has tag as its tag name, the loop runs to the end without popping. Example:
     * current fragment C above B above A, tag "A": one call pops C and returns true, and a second
     * call is needed to pop B.
     */
    public final boolean clearToFragmentTag(HyprFragmentHostActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().E(tag);
        int index = 0;
        // Everything below the null check needs the tag to be present; a missing tag ends in the
        // debug log and false.
        if (fragment != null) {
            int i1 = oddCounter + 15;
            evenCounter = i1 % 128;
            int i2 = i1 % 2;
            // The bound is J() taken once at the start; it only limits iterations, since a pop
            // ends the method.
            int count = activity.getSupportFragmentManager().J();
            for (; index < count; index++) {
                // Re-read each iteration, so after an iteration with nothing to pop the same
                // fragment is seen again until the loop bound is reached.
                HyprBaseFragment currentFragment = getCurrentFragment(activity);
                if (currentFragment != null) {
                    if (App.isShowDebug(activity, -1L)) {
                        int i4 = evenCounter + 17;
                        oddCounter = i4 % 128;
                        int i5 = i4 % 2;
                        currentFragment.getTagName();
                        currentFragment.getTag();
                        int i6 = oddCounter + 81;
                        evenCounter = i6 % 128;
                        int i7 = i6 % 2;
                    }
                    // Compared with getTagName(), the value under which the helpers register
                    // fragments, not with getTag().
                    if (!currentFragment.getTagName().equals(tag)) {
                        int i4 = evenCounter + 109;
                        oddCounter = i4 % 128;
                        if (i4 % 2 == 0) {
                            popFragmentFromBackstack(activity);
                            throw null;
                        }
                        // Returns right after a single pop, before the target tag has necessarily
                        // been reached.
                        popFragmentFromBackstack(activity);
                        return true;
                    }
                }
            }
            // Reached when no pop happened: the current fragment already carries tag, or
            // getCurrentFragment returned null on every iteration.
            return true;
        }
        if (App.isShowDebug(activity, -1L)) {
            Log.e(logTag, "clearToFragmentTag tag:" + tag + " does not exist");
        }
        return false;
    }

    @Override
    public final void errorLogFacetId(Context context) {
        int i = evenCounter + 83;
        oddCounter = i % 128;
        int i1 = i % 2;
        BasicTlvUtils.getAndroidFacetID(context, Binder.getCallingUid());
        int i2 = evenCounter + 37;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns the field as is, so it can be null before onCreate or after
     * setActivityResultData(null).
     */
    public final ActivityResultData getActivityResultData() {
        int i = evenCounter + 89;
        int i1 = oddCounter = i % 128;
        int i2 = i % 2;
        ActivityResultData data = activityResultData;
        int i3 = i1 + 83;
        evenCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return data;
    }

    /**
     * Names come straight from the data model's app profile collection; unlike the user-profile
     * getters there is no HyprException fallback here.
     */
    @Override
    public final List<String> getAppProfileNames() {
        int i = evenCounter + 37;
        oddCounter = i % 128;
        int i1 = i % 2;
        ArrayList<String> appProfileNames = HyprSetup.getDataModel().getAppProfiles().getAppProfileNames();
        int i2 = oddCounter + 85;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 0 / 0;
        }
        return appProfileNames;
    }

    /**
     * Returns the number of app profiles, or 0 when the data model has no app profile collection;
     * a zero result does not tell an empty collection from a missing one.
     */
    @Override
    public final int getAppProfilesSize() {
        int i = evenCounter + 19;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            HyprSetup.getDataModel().getAppProfiles();
            throw null;
        }
        // getAppProfiles() is fetched again for the check and for the size, so both reads see the
        // data model's current collection.
        if (HyprSetup.getDataModel().getAppProfiles() != null) {
            int i1 = oddCounter + 61;
            evenCounter = i1 % 128;
            if (i1 % 2 != 0) {
                HyprSetup.getDataModel().getAppProfiles().getSize();
                throw null;
            }
            return HyprSetup.getDataModel().getAppProfiles().getSize();
        }
        return 0;
    }

    /**
     * Central accessor for the current app profile; most profile, header and setting methods below
     * go through it and pass its HyprException on unless they catch it.
     */
    @Override
    public final HyprAppProfile getCurAppProfile() throws HyprException {
        int i = oddCounter + 113;
        evenCounter = i % 128;
        int i1 = i % 2;
        HyprAppProfile curAppProfile = HyprSetup.getDataModel().getAppProfiles().getCurAppProfile();
        int i2 = oddCounter + 75;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return curAppProfile;
    }

    /**
     * Reads the db id of the current app profile along the same path as getCurAppProfile; a
     * HyprException from that path propagates.
     */
    @Override
    public final String getCurAppProfileDbId() throws HyprException {
        int i = evenCounter + 77;
        oddCounter = i % 128;
        int i1 = i % 2;
        String dbId = HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getDbId();
        int i2 = evenCounter + 107;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return dbId;
    }

    /**
     * Name of the current app profile; a HyprException from getCurAppProfile propagates.
     */
    @Override
    public final String getCurAppProfileName() throws HyprException {
        int i = evenCounter + 67;
        oddCounter = i % 128;
        int i1 = i % 2;
        String appProfileName = getCurAppProfile().getAppProfileName();
        if (i1 == 0) {
            int i2 = 70 / 0;
        }
        return appProfileName;
    }

    /**
     * Index of the current app profile as the app profile collection reports it; there is no
     * fallback if the collection is missing.
     */
    @Override
    public final int getCurAppProfilePosition() {
        int i = oddCounter + 5;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            HyprSetup.getDataModel().getAppProfiles().getAppProfilePosition();
            throw null;
        }
        return HyprSetup.getDataModel().getAppProfiles().getAppProfilePosition();
    }

    /**
     * Walks current app profile, current user profile, its remote device set, then the current
     * device. The result can be null; the callers below check for that before using it.
     */
    @Override
    public final HyprRemoteDeviceData getCurRemoteDevice() throws HyprException {
        int i = evenCounter + 103;
        oddCounter = i % 128;
        int i1 = i % 2;
        HyprRemoteDeviceData curRemoteDevice = getCurUserProfile().getRemoteDeviceDatas().getCurRemoteDevice();
        if (i1 == 0) {
            int i2 = 71 / 0;
        }
        int i2 = evenCounter + 97;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return curRemoteDevice;
    }

    /**
     * Returns the current remote device's db id, or an empty string when the profile lookup throws
     * HyprException, there is no current device, reading the id throws a RuntimeException, or the
     * id is null or empty. Example: a device with id "" and a missing device both yield "".
     */
    @Override
    public final String getCurRemoteDeviceDbId() {
        int i = oddCounter + 115;
        evenCounter = i % 128;
        int i1 = i % 2;
        // The default stays "" unless a non-empty id is found below.
        String dbIdResult = "";
        HyprRemoteDeviceData curRemoteDevice;
        try {
            if (i1 != 0) {
                getCurUserProfile().getRemoteDeviceDatas().getCurRemoteDevice();
                throw null;
            }
            curRemoteDevice = getCurUserProfile().getRemoteDeviceDatas().getCurRemoteDevice();
        } catch (HyprException e) {
            return dbIdResult;
        }
        // A null device skips straight to returning the empty default.
        if (curRemoteDevice != null) {
            int i2 = oddCounter + 21;
            evenCounter = i2 % 128;
            int i3 = i2 % 2;
            String dbId;
            boolean empty;
            try {
                // Read inside its own try so a RuntimeException from getDbId() also yields the
                // empty default instead of escaping.
                dbId = curRemoteDevice.getDbId();
                empty = TextUtils.isEmpty(dbId);
            } catch (RuntimeException e) {
                return dbIdResult;
            }
            if (i3 != 0) {
                int i4 = 42 / 0;
            }
            // TextUtils.isEmpty is true for both null and "", so only a real id replaces the
            // default.
            if (!empty) {
                dbIdResult = dbId;
            }
        }
        int i2 = oddCounter + 75;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        return dbIdResult;
    }

    /**
     * Returns the current remote device's account access data as getReverseAccessDatas() orders
     * it. An empty new list is returned when there is no current device or a HyprException occurs.
     */
    @Override
    public final List<HyprAccessData> getCurRemoteDeviceHistoryAccessData() {
        int i = oddCounter + 99;
        evenCounter = i % 128;
        int i1 = i % 2;
        try {
            if (i1 != 0) {
                getCurRemoteDevice();
                int i2 = 53 / 0;
            }
            // getCurRemoteDevice() is called twice, once for the null check and once for the read,
            // so each call walks the data model anew.
            if (getCurRemoteDevice() != null) {
                return getCurRemoteDevice().getAccountData().getReverseAccessDatas();
            }
        } catch (HyprException e) {
            return new ArrayList<>();
        }
        // A fresh list is returned on each call here, so callers can modify it without affecting
        // other callers.
        ArrayList<HyprAccessData> list = new ArrayList<>();
        int i2 = oddCounter + 119;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    /**
     * Returns the current remote device's local display name, or "" when there is no current
     * device or the lookup throws HyprException.
     */
    @Override
    public final String getCurRemoteDeviceLocalDisplayName() {
        int i = oddCounter + 57;
        evenCounter = i % 128;
        int i1 = i % 2;
        try {
            if (i1 != 0) {
                getCurRemoteDevice();
                int i2 = 29 / 0;
            }
            if (getCurRemoteDevice() != null) {
                return getCurRemoteDevice().getMachineLocalDisplayName();
            }
        } catch (HyprException e) {
            return "";
        }
        int i2 = evenCounter + 113;
        oddCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 79 / 0;
        }
        return "";
    }

    /**
     * Returns the current remote device position, or 0 on HyprException; that fallback cannot be
     * told apart from a real position 0.
     */
    @Override
    public final int getCurRemoteDevicePosition() {
        int i = evenCounter + 77;
        oddCounter = i % 128;
        int i1 = i % 2;
        int curRemoteDevicePosition;
        try {
            curRemoteDevicePosition = getCurUserProfile().getRemoteDeviceDatas().getCurRemoteDevicePosition();
        } catch (HyprException e) {
            return 0;
        }
        int i2 = oddCounter + 83;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        return curRemoteDevicePosition;
    }

    /**
     * Default RP API version stored on the current app profile. setRpDefaultApiVersion below
     * writes through setCustomerConfiguredDefaultRpVersion, a different profile method.
     */
    @Override
    public final int getCurRpApiVersion() throws HyprException {
        int i = evenCounter + 49;
        oddCounter = i % 128;
        int i1 = i % 2;
        int rpDefaultApiVersion = getCurAppProfile().getRpDefaultApiVersion();
        if (i1 == 0) {
            int i2 = 91 / 0;
        }
        return rpDefaultApiVersion;
    }

    /**
     * Reads the RP app id through HyprSetup.getDataModel().getUafFidoData(), the same object
     * onSaveRpAppId writes, not through getCurAppProfile() as the header methods do.
     */
    @Override
    public final String getCurRpAppId() {
        int i = evenCounter + 11;
        oddCounter = i % 128;
        int i1 = i % 2;
        String rpAppId = HyprSetup.getDataModel().getUafFidoData().getRpAppId();
        int i2 = evenCounter + 99;
        oddCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return rpAppId;
    }

    /**
     * Returns the current app profile's RP app type, or HyprRpAppType.None when the profile lookup
     * throws HyprException. onPostOobSetupScreen and the debug output in isOobDeviceSetupRequired
     * read it.
     */
    @Override
    public final HyprRpAppType getCurRpAppType() {
        int i = evenCounter + 93;
        oddCounter = i % 128;
        int i1 = i % 2;
        try {
            if (i1 != 0) {
                return getCurAppProfile().getHyprRpAppType();
            }
            getCurAppProfile().getHyprRpAppType();
        } catch (HyprException e) {
            return HyprRpAppType.None;
        }
        throw null;
    }

    /**
     * Current user profile of the current app profile, reached through the data model; a
     * HyprException on the way propagates. onResume calls it at the start of most action cases so
     * such an exception reaches its catch before any screen changes.
     */
    @Override
    public final HyprUserProfile getCurUserProfile() throws HyprException {
        int i = oddCounter + 33;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getCurUserProfile();
            throw null;
        }
        return HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getCurUserProfile();
    }

    /**
     * Db id of the current user profile, reached through getCurAppProfile instead of
     * getCurUserProfile; a HyprException from the app profile lookup propagates.
     */
    @Override
    public final String getCurUserProfileDbId() throws HyprException {
        int i = oddCounter + 81;
        evenCounter = i % 128;
        int i1 = i % 2;
        HyprUserProfile curUserProfile = getCurAppProfile().getCurUserProfile();
        if (i1 != 0) {
            curUserProfile.getDbId();
            throw null;
        }
        return curUserProfile.getDbId();
    }

    /**
     * Returns the current user profile's name, or "" when a HyprException occurs.
     */
    @Override
    public final String getCurUserProfileName() {
        int i = evenCounter + 25;
        oddCounter = i % 128;
        int i1 = i % 2;
        String userProfileName;
        try {
            userProfileName = getCurAppProfile().getCurUserProfile().getUserProfileName();
        } catch (HyprException e) {
            return "";
        }
        int i2 = evenCounter + 69;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return userProfileName;
    }

    /**
     * Returns null when J() is 0. Otherwise it takes the entry at index J() - 1, reads its name
     * and passes that to E, casting the result to HyprBaseFragment. Example: J() of 3 reads index
     * 2. This only finds a fragment if the entry name equals its tag, as the add helpers arrange.
     * The cast throws ClassCastException for a fragment that is not a HyprBaseFragment, and E
     * returning null gives null.
     */
    public final HyprBaseFragment getCurrentFragment(HyprFragmentHostActivity activity) {
        if (activity.getSupportFragmentManager().J() > 0) {
            int i = oddCounter + 83;
            evenCounter = i % 128;
            int i1 = i % 2;
            String name = activity.getSupportFragmentManager().I(activity.getSupportFragmentManager().J() - 1).getName();
            HyprBaseFragment fragment = (HyprBaseFragment) activity.getSupportFragmentManager().E(name);
            int i2 = evenCounter + 123;
            oddCounter = i2 % 128;
            int i3 = i2 % 2;
            return fragment;
        }
        return null;
    }

    /**
     * Facet ID for the uid Binder.getCallingUid() reports. Outside an incoming binder call, that
     * uid is this process's own.
     */
    @Override
    public final String getFacetId(Context context) {
        int i = evenCounter + 123;
        oddCounter = i % 128;
        String androidFacetID;
        if (i % 2 == 0) {
            androidFacetID = BasicTlvUtils.getAndroidFacetID(context, Binder.getCallingUid());
            int i1 = 22 / 0;
        } else {
            androidFacetID = BasicTlvUtils.getAndroidFacetID(context, Binder.getCallingUid());
        }
        int i1 = oddCounter + 61;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
        return androidFacetID;
    }

    /**
     * Returns null unless J() is above 1. Otherwise it reads the entry at index J() - 2, one below
     * the one getCurrentFragment uses, resolves its name through E and casts it to
     * HyprBaseFragment. Example: J() of 3 reads index 1. onBackPressed calls onRefresh on the
     * result.
     */
    public final HyprBaseFragment getPreviousFragment(HyprFragmentHostActivity activity) {
        int i = evenCounter + 43;
        oddCounter = i % 128;
        int i1 = i % 2;
        if (activity.getSupportFragmentManager().J() > 1) {
            int i2 = oddCounter + 55;
            evenCounter = i2 % 128;
            FragmentManager supportFragmentManager;
            int index;
            if (i2 % 2 != 0) {
                supportFragmentManager = activity.getSupportFragmentManager();
                index = activity.getSupportFragmentManager().J() / 3;
            } else {
                supportFragmentManager = activity.getSupportFragmentManager();
                index = activity.getSupportFragmentManager().J() - 2;
            }
            String name = supportFragmentManager.I(index).getName();
            HyprBaseFragment fragment = (HyprBaseFragment) activity.getSupportFragmentManager().E(name);
            int i4 = evenCounter + 101;
            oddCounter = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return fragment;
        }
        return null;
    }

    /**
     * Non-final default that returns an empty string; a subclass can override it to supply a push
     * channel id.
     */
    @Override
    public String getPushChannelId() {
        int i = evenCounter;
        int i1 = i + 25;
        oddCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        i += 99;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 55 / 0;
        }
        return "";
    }

    /**
     * Non-final default that returns an empty string; a subclass can override it to supply a push
     * id.
     */
    @Override
    public String getPushId() {
        int i = evenCounter;
        int i1 = i + 53;
        oddCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = i + 113;
        oddCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return "";
    }

    /**
     * Read timeout in seconds from the current app profile's RP headers; the value is the one
     * setReadTimeoutSec last stored there.
     */
    @Override
    public final int getReadTimeoutSec() throws HyprException {
        int i = evenCounter + 113;
        oddCounter = i % 128;
        int i1 = i % 2;
        int readTimeoutSec = getCurAppProfile().getUafFidoData().getRpHeaders().getReadTimeoutSec();
        int i2 = oddCounter + 29;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        return readTimeoutSec;
    }

    /**
     * Returns the display names of the current user's remote devices, or an empty new list on
     * HyprException.
     */
    @Override
    public final List<String> getRemoteDeviceLocalDisplayNames() {
        int i = oddCounter + 125;
        evenCounter = i % 128;
        int i1 = i % 2;
        List<String> hyprRemoteDeviceDataNames;
        try {
            hyprRemoteDeviceDataNames = getCurUserProfile().getRemoteDeviceDatas().getHyprRemoteDeviceDataNames();
        } catch (HyprException e) {
            return new ArrayList<>();
        }
        int i2 = oddCounter + 15;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        return hyprRemoteDeviceDataNames;
    }

    /**
     * Returns how many remote devices the current user profile holds, or 0 when the lookup throws
     * HyprException.
     */
    @Override
    public final int getRemoteDevicesSize() {
        int i = oddCounter + 11;
        evenCounter = i % 128;
        int i1 = i % 2;
        try {
            if (i1 == 0) {
                return getCurUserProfile().getRemoteDeviceDatas().getSize();
            }
            getCurUserProfile().getRemoteDeviceDatas().getSize();
        } catch (HyprException e) {
            return 0;
        }
        throw null;
    }

    /**
     * Auth action id stored in the data model's UafFidoData; onSaveRpActionAuthentiction writes
     * the same value.
     */
    @Override
    public final String getRpActionAuthentication() {
        int i = oddCounter + 73;
        evenCounter = i % 128;
        int i1 = i % 2;
        String rpAppActionIdAuth = HyprSetup.getDataModel().getUafFidoData().getRpAppActionIdAuth();
        int i2 = oddCounter + 53;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 68 / 0;
        }
        return rpAppActionIdAuth;
    }

    /**
     * The transaction variant reads the step-up id (getRpAppActionIdAuthStepUp), which
     * onSaveRpActionAuthentictionTransaction writes.
     */
    @Override
    public final String getRpActionAuthenticationTransaction() {
        int i = evenCounter + 111;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            HyprSetup.getDataModel().getUafFidoData().getRpAppActionIdAuthStepUp();
            throw null;
        }
        String rpAppActionIdAuthStepUp = HyprSetup.getDataModel().getUafFidoData().getRpAppActionIdAuthStepUp();
        int i1 = oddCounter + 55;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
        return rpAppActionIdAuthStepUp;
    }

    /**
     * Registration action id from the data model's UafFidoData, paired with
     * onSaveRpActionRegistration.
     */
    @Override
    public final String getRpActionRegistration() {
        int i = oddCounter + 97;
        evenCounter = i % 128;
        int i1 = i % 2;
        String rpAppActionIdReg = HyprSetup.getDataModel().getUafFidoData().getRpAppActionIdReg();
        int i2 = evenCounter + 17;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return rpAppActionIdReg;
    }

    /**
     * Receive headers of the current app profile's RP headers, returned as that object supplies
     * them.
     */
    @Override
    public final Map<String, String> getRpReceiveHeaders() throws HyprException {
        int i = evenCounter + 125;
        oddCounter = i % 128;
        int i1 = i % 2;
        Map<String, String> rpReceiveHeaders = getCurAppProfile().getUafFidoData().getRpHeaders().getRpReceiveHeaders();
        int i2 = evenCounter + 119;
        oddCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 28 / 0;
        }
        return rpReceiveHeaders;
    }

    /**
     * Send headers of the current app profile; addRpSendHeader and setRpSendHeaders write into the
     * same header set.
     */
    @Override
    public final Map<String, String> getRpSendHeaders() throws HyprException {
        int i = evenCounter + 19;
        oddCounter = i % 128;
        int i1 = i % 2;
        HyprRpHeaders rpHeaders = getCurAppProfile().getUafFidoData().getRpHeaders();
        if (i1 == 0) {
            rpHeaders.getRpSendHeaders();
            throw null;
        }
        return rpHeaders.getRpSendHeaders();
    }

    /**
     * Base domain URL from the data model's UafFidoData, the value onSaveUrl stores and
     * onAddAppProfile sets on a new profile.
     */
    @Override
    public final String getUrl() throws HyprException {
        int i = evenCounter + 63;
        oddCounter = i % 128;
        int i1 = i % 2;
        String baseDomainUrl = HyprSetup.getDataModel().getUafFidoData().getBaseDomainUrl();
        int i2 = evenCounter + 97;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return baseDomainUrl;
    }

    /**
     * Names of the user profiles in the current app profile, or an empty new list on
     * HyprException.
     */
    @Override
    public final List<String> getUserProfileNames() {
        int i = evenCounter + 31;
        oddCounter = i % 128;
        int i1 = i % 2;
        ArrayList<String> userProfileNames;
        try {
            userProfileNames = getCurAppProfile().getUserProfileNames();
        } catch (HyprException e) {
            return new ArrayList<>();
        }
        int i2 = oddCounter + 31;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
        return userProfileNames;
    }

    /**
     * Position of the current user profile inside the current app profile, or 0 on HyprException.
     */
    @Override
    public final int getUserProfilePosition() {
        int i = oddCounter + 25;
        evenCounter = i % 128;
        int i1 = i % 2;
        int userProfilePosition;
        try {
            userProfilePosition = getCurAppProfile().getUserProfilePosition();
        } catch (HyprException e) {
            return 0;
        }
        int i2 = evenCounter + 51;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return userProfilePosition;
    }

    /**
     * Size of the current app profile's user profile list, or 0 on HyprException;
     * setUserProfileByPosition validates against the same size.
     */
    @Override
    public final int getUserProfilesSize() {
        int i = evenCounter + 113;
        oddCounter = i % 128;
        int i1 = i % 2;
        int size;
        try {
            size = getCurAppProfile().getUserProfiles().size();
        } catch (HyprException e) {
            return 0;
        }
        int i2 = evenCounter + 49;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return size;
    }

    /**
     * True only when the current user profile holds an AuthenticatorData for aaid that reports
     * itself registered. An unknown aaid, a null result or a HyprException all give false.
     */
    @Override
    public final boolean isAaidRegistered(String aaid) {
        int i = oddCounter + 91;
        evenCounter = i % 128;
        int i1 = i % 2;
        boolean registered;
        try {
            if (i1 != 0) {
                getCurUserProfile().getAuthenticatorData(aaid);
                throw null;
            }
            // getAuthenticatorData is called again after this null check instead of reusing the
            // value, so the check and the read are separate lookups.
            if (getCurUserProfile().getAuthenticatorData(aaid) == null) {
                return false;
            }
            registered = getCurUserProfile().getAuthenticatorData(aaid).isRegistered();
        } catch (HyprException e) {
            return false;
        }
        int i2 = evenCounter + 45;
        oddCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return registered;
    }

    /**
     * Delegates to the current user profile; a HyprException gives false, the same answer as
     * having no registered AAID.
     */
    @Override
    public final boolean isAnyAaidRegistered() {
        int i = evenCounter + 45;
        oddCounter = i % 128;
        int i1 = i % 2;
        boolean anyAaidRegistered;
        try {
            anyAaidRegistered = getCurUserProfile().isAnyAaidRegistered();
        } catch (HyprException e) {
            return false;
        }
        int i2 = oddCounter + 49;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return anyAaidRegistered;
    }

    /**
     * True only when app profiles are enabled in the data model, the app profile collection
     * exists, and it reports appProfileName as present. onAddAppProfile treats false as the name
     * being free, so with app profiles disabled it never reports a duplicate.
     */
    @Override
    public final boolean isAppProfileExists(String appProfileName) throws HyprException {
        int i = evenCounter + 49;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            HyprSetup.getDataModel().isAppProfilesEnabled();
            throw null;
        }
        boolean appProfilesEnabled = HyprSetup.getDataModel().isAppProfilesEnabled();
        boolean exists = false;
        // The checks run in order and stop at the first false one, so getAppProfiles() is never
        // dereferenced while null.
        if (appProfilesEnabled && HyprSetup.getDataModel().getAppProfiles() != null
                && HyprSetup.getDataModel().getAppProfiles().isAppProfileExists(appProfileName)) {
            int i1 = evenCounter + 119;
            oddCounter = i1 % 128;
            if (i1 % 2 != 0) {
                exists = true;
            }
        }
        return exists;
    }

    /**
     * Non-final default that always returns false; a subclass can override it.
     */
    public boolean isInitialLicenseSetupRequired(Context context) {
        int i = oddCounter + 69;
        int i1 = evenCounter = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 3;
        oddCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Reads the flag from the current user of the current app profile;
     * isOobDeviceSetupRequiredDueToLicense reads the same flag through the data model directly.
     */
    public final boolean isInitialOobDeviceSetupCompleted() throws HyprException {
        int i = oddCounter + 19;
        evenCounter = i % 128;
        int i1 = i % 2;
        boolean initialOobDeviceSetupCompleted = getCurAppProfile().getCurUserProfile().isInitialOobDeviceSetupCompleted();
        int i2 = evenCounter + 111;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return initialOobDeviceSetupCompleted;
    }

    /**
     * License flag of the current app profile; a HyprException from the lookup propagates.
     */
    public final boolean isLicenseEnabled() throws HyprException {
        int i = evenCounter + 91;
        oddCounter = i % 128;
        int i1 = i % 2;
        HyprAppProfile curAppProfile = getCurAppProfile();
        if (i1 == 0) {
            curAppProfile.isLicenseEnabled();
            throw null;
        }
        return curAppProfile.isLicenseEnabled();
    }

    /**
     * True only when the relying party type is RelayFido, OOB is enabled, and either no valid
     * current remote device exists while the license still requires setup, or adding a remote
     * device is in progress. Every other case, and any HyprException, gives false. Example:
     * RelayFido, OOB on, a valid device present and an add in progress gives true; DirectFido
     * always gives false. onResume's InitialOobDeviceSetup case fails with code 1108 when this is
     * false.
     */
    @Override
    public final boolean isOobDeviceSetupRequired(Context context) {
        try {
            if (App.isShowDebug(context, -1L)) {
                int i = oddCounter + 27;
                evenCounter = i % 128;
                int i1 = i % 2;
                HyprSetup.getDataModel().getUafFidoData().getRelyingPartyType();
                HyprSetup.getDataModel().getUafFidoData().isOobEnabled();
                getCurUserProfile().getRemoteDeviceDatas().isExistAndValidCurRemoteDevice();
                isOobDeviceSetupRequiredDueToLicense(context);
                getCurUserProfile().getRemoteDeviceDatas().isAddRemoteDeviceStateInProgress();
                getCurRpAppType();
            }
            // Any type other than RelayFido skips the check and falls through to false.
            if (HyprSetup.getDataModel().getUafFidoData().getRelyingPartyType() == RelyingPartyType.RelayFido) {
                int i = evenCounter + 107;
                oddCounter = i % 128;
                int i1 = i % 2;
                // The && inside the parentheses binds tighter than ||, so an add in progress alone
                // is enough once OOB is enabled.
                if (HyprSetup.getDataModel().getUafFidoData().isOobEnabled()
                        && (!getCurUserProfile().getRemoteDeviceDatas().isExistAndValidCurRemoteDevice()
                        && isOobDeviceSetupRequiredDueToLicense(context)
                        || getCurUserProfile().getRemoteDeviceDatas().isAddRemoteDeviceStateInProgress())) {
                    return true;
                }
            }
        } catch (HyprException e) {
            return false;
        }
        int i = oddCounter + 45;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Whether the current app profile's push data holds a payload, as stored by onNewIntent; a
     * HyprException gives false.
     */
    @Override
    public final boolean isPushPayloadAvailable() {
        int i = evenCounter + 23;
        oddCounter = i % 128;
        int i1 = i % 2;
        try {
            if (i1 != 0) {
                return getCurAppProfile().getPushAppData().isPushPayloadAvailable();
            }
            boolean pushPayloadAvailable = getCurAppProfile().getPushAppData().isPushPayloadAvailable();
            int i2 = 51 / 0;
            return pushPayloadAvailable;
        } catch (HyprException e) {
            return false;
        }
    }

    /**
     * True only for the exact payload id com.mirinix.shove.transaction. HyprException gives false.
     */
    @Override
    public final boolean isPushPayloadTransactionAvailable() {
        int i = oddCounter + 19;
        evenCounter = i % 128;
        int i1 = i % 2;
        boolean equals;
        try {
            // equals is called on getPayloadId(), so a null payload id throws
            // NullPointerException, which this catch does not cover.
            equals = getCurAppProfile().getPushAppData().getPayloadId().equals("com.mirinix.shove.transaction");
        } catch (HyprException e) {
            return false;
        }
        int i2 = evenCounter + 3;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return equals;
    }

    /**
     * Non-final default that always reports no touch hardware; a subclass can override it.
     */
    @Override
    public boolean isTouchHardwarePresent(Activity activity) {
        int i = oddCounter + 27;
        int i1 = evenCounter = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 123;
        oddCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Non-final default that always reports touch as not registered; a subclass can override it.
     */
    @Override
    public boolean isTouchRegistered(Activity activity) {
        int i = evenCounter;
        int i1 = i + 117;
        oddCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = i + 77;
        oddCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * False when app profiles are disabled or the collection is missing. Otherwise it asks only
     * the current app profile whether it has a user profile named userProfileName, so a matching
     * name in another app profile is not found.
     */
    @Override
    public final boolean isUserProfileExists(String userProfileName) throws HyprException {
        int i = evenCounter + 63;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            boolean appProfilesEnabled = HyprSetup.getDataModel().isAppProfilesEnabled();
            int i1 = 72 / 0;
            if (!appProfilesEnabled) {
                return false;
            }
        } else if (!HyprSetup.getDataModel().isAppProfilesEnabled()) {
            return false;
        }
        // getCurAppProfile may throw HyprException, which this method passes to its caller.
        if (HyprSetup.getDataModel().getAppProfiles() != null && getCurAppProfile().isUserProfileExists(userProfileName)) {
            int i1 = evenCounter + 51;
            oddCounter = i1 % 128;
            int i2 = i1 % 2;
            return true;
        }
        return false;
    }

    /**
     * Hands the diagnostic message and callback to HyprUserAgentOperation; callback results arrive
     * through the given callback, not through onResume or onActionFail.
     */
    @Override
    public final void logDiagnostic(HyprBaseActivity activity, HyprUserAgentOperation.HyprOperationCallback callback,
            String message) throws HyprException {
        // The activity parameter still holds a strong reference, so reference.get() on the next
        // line returns that same activity.
        Reference<HyprBaseActivity> reference = new WeakReference<>(activity);
        HyprUserAgentOperation.getInstance().performLogDiagnostic(reference.get(), callback, message);
        int i = evenCounter + 75;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Ends or defers a failed action. When NetworkUtils reports no connection and the error code
     * is 1002, it returns without storing or finishing, leaving the activity open. When
     * activityResultData is already populated from an activity result, it resets the API action
     * data and finishes with result code 10012 and result as an extra. Otherwise it stores result,
     * marks the data populated and calls onResume. That call sees the failed status and, with
     * cleanup state None, calls back here and now finishes. getActivityResultData() must be
     * non-null.
     */
    public void onActionFail(HyprBaseActivity activity, HyprStatusResult result) {
        int i = oddCounter + 111;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            App.isShowDebug(activity, -1L);
            throw null;
        }
        if (App.isShowDebug(activity, -1L)) {
            Log.e(logTag, "onActionFail isPopulatedFromActivityResult:" + getActivityResultData().isPopulatedFromActivityResult());
            int i1 = oddCounter + 29;
            evenCounter = i1 % 128;
            int i2 = i1 % 2;
        }
        // The network check comes first, so a 1002 error with no connection neither finishes nor
        // marks anything, whatever the populated flag says.
        if (!NetworkUtils.isNetworkConnected(activity) && result.getErrorCode() == 1002) {
            if (App.isShowDebug(activity, -1L)) {
                int i1 = oddCounter + 35;
                evenCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    Log.e(logTag, "onActionFail Server returned error due to no internet");
                    throw null;
                }
                Log.e(logTag, "onActionFail Server returned error due to no internet");
            }
            return;
        }
        // The populated flag is what separates the final pass, which finishes, from the first
        // pass, which defers to onResume.
        if (getActivityResultData().isPopulatedFromActivityResult()) {
            int i1 = oddCounter + 87;
            evenCounter = i1 % 128;
            int i2 = i1 % 2;
            if (App.isShowDebug(activity, -1L)) {
                Log.e(logTag, "onActionFail finishing");
            }
            // The pending action is cleared before finishing, so a later onResume sees no valid
            // action.
            HyprSetup.getDataModel().getHyprApiActionData().reset();
            Intent intent = new Intent();
            intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", result);
            // Result code 10012 is the code this class sets on every failed finish; onCancel uses
            // 0 instead.
            activity.setResult(10012, intent);
            activity.finish();
            return;
        }
        if (App.isShowDebug(activity, -1L)) {
            Log.e(logTag, "onActionFail not finishing yet");
        }
        // Stored before onResume runs, because onResume decides from this status and the error
        // cleanup state what to do next.
        getActivityResultData().setHyprStatusResult(result);
        // Setting the flag here makes the nested onActionFail call from onResume take the
        // finishing branch instead of recursing again.
        getActivityResultData().setPopulatedFromActivityResult(true);
        // With error cleanup state None, onResume calls onActionFail again; with any other state
        // it starts the matching cleanup activity, and finishing waits for that result.
        onResume(activity);
        int i1 = evenCounter + 25;
        oddCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Finishes a successful action with result code 10011. The returned status is a new
     * HYPR_UI_ADAPTER status that carries only the status extra data of the stored result, which
     * onActivityResult may have copied forward from an earlier step. activityResultData and its
     * status result must be non-null.
     */
    public void onActionSuccess(HyprFragmentHostActivity activity) {
        // The pending action is reset first, before the result intent is built.
        HyprSetup.getDataModel().getHyprApiActionData().reset();
        if (App.isShowDebug(activity, -1L)) {
            int i = oddCounter + 111;
            evenCounter = i % 128;
            if (i % 2 != 0) {
                HyprSetup.getDataModel().getHyprApiActionData();
                int i1 = 59 / 0;
            } else {
                HyprSetup.getDataModel().getHyprApiActionData();
            }
        }
        Intent intent = new Intent();
        // A fresh status is built instead of returning the stored one, so only its extra data
        // reaches the caller.
        HyprStatusResult result = new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER);
        // The extra data comes from the stored result, which onActivityResult fills with the
        // previous result's extra data when a success arrives with no auth extra data of its own.
        result.setStatusExtraData(activityResultData.getHyprStatusResult().getStatusExtraData());
        intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", result);
        // Result code 10011 marks success; the failure paths in this class use 10012.
        activity.setResult(10011, intent);
        activity.finish();
        int i = evenCounter + 53;
        oddCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Handles every launched activity's result. The three cleanup request codes (15075, 16010,
     * 16020 from startDeregAaidCleanupActivity) clear the cleanup state and return before
     * activityResultData is touched. Every other code replaces activityResultData with one built
     * from the codes, message and status, keeping the previous status as prev. Failures then go to
     * onActionFail or HyprUafUserAgent by request code; successes go through the switch at the
     * end. onResume typically runs afterwards and reads the rebuilt data.
     */
    public final void onActivityResult(HyprBaseActivity activity, int requestCode, int resultCode, Intent intent) {
        if (App.isShowDebug(activity, -1L) && intent != null) {
            intent.hasExtra("INTENT_KEY_FIDO_CLIENT_DATA");
        }
        HyprStatusResult result = null;
        String message;
        // The message extra is optional; a missing intent or missing extra gives "", never null.
        if (intent != null) {
            int i2 = oddCounter + 103;
            evenCounter = i2 % 128;
            if (i2 % 2 != 0) {
                intent.hasExtra("message");
                throw null;
            }
            if (intent.hasExtra("message")) {
                message = intent.getStringExtra("message");
            } else {
                message = "";
            }
        } else {
            message = "";
        }
        // Selected AAIDs from the FIDO client are saved as the current operation's AAIDs;
        // startDeregAaidCleanupActivity later puts exactly this list into the cleanup request.
        if (intent != null && intent.hasExtra("INTENT_KEY_FIDO_CLIENT_DATA")) {
            int i2 = oddCounter + 39;
            evenCounter = i2 % 128;
            int i3 = i2 % 2;
            HyprFidoClientResultData clientResultData = (HyprFidoClientResultData) intent.getSerializableExtra("INTENT_KEY_FIDO_CLIENT_DATA");
            // The cast result is used without a null check, so the extra must hold a
            // HyprFidoClientResultData.
            HyprSetup.getDataModel().getUafFidoData().setCurrentOpAaids(clientResultData.getAaidsSelected());
            if (App.isShowDebug(activity, -1L)) {
                int i4 = evenCounter + 87;
                oddCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    HyprSetup.getDataModel().getUafFidoData().getCurrentOpAaids();
                    throw null;
                }
                HyprSetup.getDataModel().getUafFidoData().getCurrentOpAaids();
            }
        }
        // Result of the cleanup started for ResetAppProfile (its log calls it
        // HYPR_RESET_APP_PROFILE_ACT_REQ_CODE): the cleanup state goes to None, the current app
        // and all its users are reset, and the activity is recreated.
        if (requestCode == 15075) {
            App.isShowDebug(activity, -1L);
            getActivityResultData().setErrorCleanupState(ActivityResultData.ErrorCleanupState.None);
            try {
                // A HyprException here is only logged, so the activity is recreated even when the
                // reset failed.
                HyprSetup.getDataModel().resetCurApp(activity);
                getCurAppProfile().resetAllUsersWhenDeregFails(activity);
            } catch (HyprException e) {
                if (App.isShowRelease(activity, 67585L)) {
                    Log.e(logTag, "onActivityResult HYPR_RESET_APP_PROFILE_ACT_REQ_CODE failed", e);
                }
            }
            // Returns right after recreate, leaving activityResultData as it was.
            activity.recreate();
            return;
        }
        // Result of the cleanup started by handleErrorCleanupState; only the cleanup state is
        // cleared and the stored failure stays as it was.
        if (requestCode == 16010) {
            if (App.isShowDebug(activity, -1L)) {
                getActivityResultData().getHyprStatusResult();
            }
            getActivityResultData().setErrorCleanupState(ActivityResultData.ErrorCleanupState.None);
            return;
        }
        // Result of the cleanup started for ResetApp: the same reset as 15075, but without
        // recreating the activity; on HyprException it logs and returns as well.
        if (requestCode == 16020) {
            App.isShowDebug(activity, -1L);
            getActivityResultData().setErrorCleanupState(ActivityResultData.ErrorCleanupState.None);
            try {
                HyprSetup.getDataModel().resetCurApp(activity);
                getCurAppProfile().resetAllUsersWhenDeregFails(activity);
            } catch (HyprException e) {
                if (App.isShowRelease(activity, 67585L)) {
                    Log.e(logTag, "onActivityResult HYPR_RESET_APP_DEREG_AAID_CLEANUP_ACT_REQ_CODE failed", e);
                }
                return;
            }
            int i2 = evenCounter + 95;
            oddCounter = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        // The previous status is copied before activityResultData is replaced, so it survives as
        // prev and can supply extra data below; this line requires activityResultData to be
        // non-null.
        HyprStatusResult previousResult = activityResultData.getHyprStatusResult().copy();
        // The intent's status is used only when present; otherwise a new HYPR_UI_ADAPTER status is
        // substituted on the next line.
        if (intent != null && intent.hasExtra("INTENT_KEY_HYPR_STATUS_RESULT")) {
            int i2 = evenCounter + 33;
            oddCounter = i2 % 128;
            int i3 = i2 % 2;
            result = (HyprStatusResult) intent.getSerializableExtra("INTENT_KEY_HYPR_STATUS_RESULT");
        }
        HyprStatusResult statusResult = result == null
                ? new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER) : result;
        // A success that follows a step with non-empty auth extra data inherits the previous
        // status extra data, which onActionSuccess then forwards. Example: a registration result
        // with empty extra data after an authentication that filled it keeps the authentication's
        // data.
        if (statusResult.isSuccess() && !previousResult.getStatusExtraData().getAuthExtraData().isEmpty()) {
            statusResult.setStatusExtraData(previousResult.getStatusExtraData());
        }
        // Every non-cleanup result replaces the whole ActivityResultData, so flags set on the old
        // instance do not carry over.
        activityResultData = new ActivityResultData(requestCode, resultCode, message, statusResult, true, null);
        activityResultData.setPrevHyprStatusResult(previousResult);
        App.isShowDebug(activity, -1L);
        // Failures and cancels are handled first; only a successful status reaches the switch
        // below.
        if (!statusResult.isSuccess()) {
            // A failed or cancelled result for 15110 or 15210 resets the OOB setup back to its
            // start screen. A cancel stops there, and any other failure is reported through
            // onActionFail.
            if (requestCode == 15110 || requestCode == 15210) {
                try {
                    App.isShowDebug(activity, -1L);
                    onResetToOobStartScreen(activity);
                } catch (HyprException e) {
                    if (App.isShowRelease(activity, 67585L)) {
                        Log.e(logTag, "onActivityResult onResetToOobStartScreen failed", e);
                    }
                }
                // A cancel does not reach onActionFail on this path, so the activity stays open
                // after the reset.
                if (!statusResult.isCancel()) {
                    App.isShowDebug(activity, -1L);
                    onActionFail(activity, statusResult);
                }
                return;
            }
            // A failed 15120 or 15220 clears the add-remote-device state, then sets the populated
            // flag so onActionFail finishes at once instead of resuming.
            if (requestCode == 15120 || requestCode == 15220) {
                try {
                    getCurUserProfile().getRemoteDeviceDatas().getCurSessionData()
                            .setAddRemoteDeviceState(HyprSessionData.AddRemoteDeviceState.None);
                } catch (HyprException e) {
                    if (App.isShowRelease(activity, 67585L)) {
                        Log.e(logTag, "onActivityResult Adding a new machine hyprException", e);
                    }
                }
                // Set after the new ActivityResultData was assigned, so it applies to the rebuilt
                // instance.
                getActivityResultData().setPopulatedFromActivityResult(true);
                App.isShowDebug(activity, -1L);
                onActionFail(activity, statusResult);
                return;
            }
            // A cancel for any other request code gets the default cancel text and display code
            // 100 before HyprUafUserAgent sees it.
            if (statusResult.isCancel()) {
                int i2 = oddCounter + 113;
                evenCounter = i2 % 128;
                int i3 = i2 % 2;
                activityResultData.getHyprStatusResult()
                        .setDisplayText(activity.getString(R.string.hypr_error_display_default_operation_cancel));
                activityResultData.getHyprStatusResult().setDisplayCode(100);
            }
            // Other failures are handed to HyprUafUserAgent with the original codes and intent.
            HyprUafUserAgent.getInstance().onActivityResult(activity, requestCode, resultCode, intent);
            return;
        }
        // Successful results by request code. 11090 recreates the activity. 13010 finishes with
        // 10012 only when resultCode is 0 (Activity.RESULT_CANCELED). 14070, 15120 and 15220 need
        // nothing here. 15110 and 15210 mark the start screen completed. Every other code goes to
        // HyprUafUserAgent.
        switch (requestCode) {
            case 11090:
                activity.recreate();
                return;
            // A success status combined with resultCode 0 still ends the activity as failed, with
            // an empty intent and no status extra.
            case 13010:
                if (resultCode == 0) {
                    activity.setResult(10012, new Intent());
                    activity.finish();
                }
                return;
            case 14070:
            case 15120:
            case 15220:
                return;
            // A successful start screen result sets the current user's start screen flag, so the
            // InitialOobDeviceSetup case in onResume moves past the start screen.
            case 15110:
            case 15210:
                try {
                    getCurUserProfile().setStartScreenCompleted(activity, true);
                } catch (HyprException e) {
                    if (App.isShowRelease(activity, 67585L)) {
                        Log.e(logTag, "onActivityResult Adding a new machine hyprException", e);
                    }
                }
                return;
            // Unknown request codes are passed through so the user agent can process its own
            // requests.
            default:
                HyprUafUserAgent.getInstance().onActivityResult(activity, requestCode, resultCode, intent);
                int i2 = evenCounter + 67;
                oddCounter = i2 % 128;
                int i3 = i2 % 2;
                return;
        }
    }

    /**
     * Creates an app profile from data and configures it by RP app type. Invalid data throws code
     * 1155 with the invalid cause; an existing name throws 1302. Otherwise it adds the profile,
     * sets base URL and RP app id, sets the API version only when positive, then sets relying
     * party type, OOB and push by type. An unmapped RP app type throws 1155 after the profile has
     * already been added, and that profile stays.
     */
    public void onAddAppProfile(Activity activity, HyprAddAppData data) throws HyprException {
        int i = oddCounter + 7;
        evenCounter = i % 128;
        int i1 = i % 2;
        // Validation happens before any profile is created, so invalid data leaves the data model
        // untouched.
        if (!data.isValid()) {
            String cause = "Add App Profile Failed due to:\n" + data.getInvalidCause();
            if (App.isShowRelease(activity, 67585L)) {
                Log.e(logTag, cause);
            }
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1155, cause, 4010,
                    activity.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        // isAppProfileExists returns false whenever app profiles are disabled, so in that state a
        // new profile is added even when the name is taken.
        if (!isAppProfileExists(data.getAppProfileName())) {
            HyprAppProfile profile = HyprSetup.getDataModel().getAppProfiles()
                    .addAppProfile(activity, data.getAppProfileName(), data.getRpAppType());
            // Base URL and RP app id are set on the new profile's own UafFidoData, not on the data
            // model's shared UafFidoData that onSaveUrl and onSaveRpAppId write.
            profile.getUafFidoData().setBaseDomainUrl(activity, data.getServerUrl());
            profile.getUafFidoData().setRpAppId(activity, data.getRpAppId());
            // Zero or a negative version leaves the profile's default version untouched; example:
            // 0 skips the call, 2 stores 2.
            if (data.getRpApiVersion() > 0) {
                int i2 = evenCounter + 99;
                oddCounter = i2 % 128;
                int i3 = i2 % 2;
                profile.setRpDefaultApiVersion(activity, data.getRpApiVersion());
            }
            // Types come from SwitchMaps.RP_APP_TYPE; a type with no entry reads 0 and takes the
            // default branch.
            switch (SwitchMaps.RP_APP_TYPE[data.getRpAppType().ordinal()]) {
                // DirectFidoJson gets the DirectFido relying party type with OOB off.
                case 1:
                    profile.getUafFidoData().setRelyingPartyType(activity, RelyingPartyType.DirectFido);
                    profile.getUafFidoData().setOobEnabled(activity, false);
                    return;
                // DirectFido gets the RelayFido relying party type with OOB off.
                case 2: {
                    profile.getUafFidoData().setRelyingPartyType(activity, RelyingPartyType.RelayFido);
                    profile.getUafFidoData().setOobEnabled(activity, false);
                    int i2 = oddCounter + 103;
                    evenCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        throw null;
                    }
                    return;
                }
                // HyprPushJson gets RelayFido with OOB on, Firebase push, and data's GCM sender id
                // for Firebase setup.
                case 3:
                    profile.getUafFidoData().setRelyingPartyType(activity, RelyingPartyType.RelayFido);
                    profile.getUafFidoData().setOobEnabled(activity, true);
                    profile.setPushAppType(activity, HyprPushAppType.Firebase);
                    profile.setFirebase(activity, data.getGcmSenderId());
                    return;
                // HyprJsonFidoBackward gets RelayFido with OOB on but no push configuration.
                case 4:
                    profile.getUafFidoData().setRelyingPartyType(activity, RelyingPartyType.RelayFido);
                    profile.getUafFidoData().setOobEnabled(activity, true);
                    return;
                // Reached for an unmapped type after the profile and its URL and RP id were
                // already stored.
                default: {
                    String cause = "onAddAppProfile invalid rpAppType: " + data.getRpAppType();
                    throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1155,
                            cause, 4010, activity.getString(R.string.hypr_error_display_operation_failed),
                            HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                }
            }
        }
        if (App.isShowRelease(activity, 67585L)) {
            int i2 = oddCounter + 81;
            evenCounter = i2 % 128;
            int i3 = i2 % 2;
            Log.e(logTag, "onAddAppProfile an app profile by this name already exists");
        }
        // Duplicate name: the exception carries the profile-already-exists text as its message.
        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1302,
                activity.getString(R.string.hypr_error_profile_already_exist), 4010,
                activity.getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }

    /**
     * With J() above 1, it calls onBackPressed on the current fragment and then onRefresh on the
     * fragment below it. It never calls popFragmentFromBackstack itself. If getCurrentFragment
     * returns null, nothing happens. With J() of 1 or less, the activity is finished.
     */
    public final void onBackPressed(HyprFragmentHostActivity activity) {
        App.isShowDebug(activity, -1L);
        if (activity.getSupportFragmentManager().J() > 1) {
            HyprBaseFragment currentFragment = getCurrentFragment(activity);
            App.isShowDebug(activity, -1L);
            if (currentFragment != null) {
                int i = oddCounter + 51;
                evenCounter = i % 128;
                int i1 = i % 2;
                currentFragment.onBackPressed();
                // The previous fragment is looked up after the current fragment's onBackPressed
                // has run, so it reflects any change that call made.
                HyprBaseFragment previousFragment = getPreviousFragment(activity);
                App.isShowDebug(activity, -1L);
                if (previousFragment != null) {
                    int i2 = evenCounter + 71;
                    oddCounter = i2 % 128;
                    if (i2 % 2 == 0) {
                        previousFragment.onRefresh();
                        throw null;
                    }
                    previousFragment.onRefresh();
                }
            }
            return;
        }
        // Finishing sets no result here, so the caller gets whatever result the activity set
        // earlier, if any.
        activity.finish();
    }

    /**
     * Finishes with result code 0 (Activity.RESULT_CANCELED) and result as the status extra,
     * without touching the API action data or activityResultData.
     */
    public final void onCancel(HyprFragmentHostActivity activity, HyprStatusResult result) {
        int i = oddCounter + 91;
        evenCounter = i % 128;
        int i1 = i % 2;
        if (App.isShowDebug(activity, -1L)) {
            Log.e(logTag, "onCancel");
            int i2 = evenCounter + 29;
            oddCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT", result);
        activity.setResult(0, intent);
        activity.finish();
    }

    /**
     * Must run before onActionFail, onActionSuccess and onActivityResult, which dereference
     * activityResultData; it also discards any earlier outcome.
     */
    public final void onCreate() {
        activityResultData = new ActivityResultData();
        int i = evenCounter + 47;
        oddCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Non-final hook that does nothing by default; a subclass can override it to react to a new
     * app profile.
     */
    @Override
    public void onNewAppProfileCreated(Context context) {
        int i = oddCounter + 109;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Takes a push payload from the intent. Only an intent holding both INTENT_KEY_PUSH_PAYLOAD_ID
     * and INTENT_KEY_PUSH_PAYLOAD is handled. The payload is validated, then used to select the
     * app and user profiles, then stored on the now-current app profile's push data, where
     * isPushPayloadAvailable and the AddAccount case of onResume read it. Each failure is only
     * logged, and the method returns normally.
     */
    @Override
    public final void onNewIntent(Context context, Intent intent) {
        App.isShowDebug(context, -1L);
        // Both extras are required; an intent with only one of them is ignored and keeps its
        // extras.
        if (intent != null && intent.hasExtra("INTENT_KEY_PUSH_PAYLOAD_ID")
                && intent.hasExtra("INTENT_KEY_PUSH_PAYLOAD")) {
            int i = oddCounter + 65;
            evenCounter = i % 128;
            // The extras are read as Serializable and cast to String, so any other type throws
            // ClassCastException.
            String payloadId = (String) intent.getSerializableExtra("INTENT_KEY_PUSH_PAYLOAD_ID");
            String payload = (String) intent.getSerializableExtra("INTENT_KEY_PUSH_PAYLOAD");
            App.isShowDebug(context, -1L);
            // Both extras are removed before validation, so delivering the same Intent object
            // again finds no payload, even when this one is rejected.
            intent.removeExtra("INTENT_KEY_PUSH_PAYLOAD_ID");
            intent.removeExtra("INTENT_KEY_PUSH_PAYLOAD");
            try {
                if (i % 2 != 0) {
                    HyprPushPayloadAdapter.isPayloadValid(payloadId, payload);
                    throw null;
                }
                // An invalid payload stops here and nothing is stored.
                if (!HyprPushPayloadAdapter.isPayloadValid(payloadId, payload)) {
                    if (App.isShowRelease(context, 67585L)) {
                        Log.e(logTag, "onNewIntent push payload not valid payloadId: " + payloadId);
                    }
                    return;
                }
                // Profiles are switched first, so the payload below is stored on the app profile
                // the push selected, not on the one current before.
                if (!HyprSetup.getDataModel().getAppProfiles().setAppAndUserProfilesFromPush(context, payloadId, payload)) {
                    if (App.isShowRelease(context, 67585L)) {
                        Log.e(logTag, "onNewIntent push payload did not find user profile to set - payloadId: " + payloadId);
                    }
                    return;
                }
                // Id and payload are stored separately; isPushPayloadTransactionAvailable later
                // compares the stored id.
                getCurAppProfile().getPushAppData().setPayloadId(payloadId);
                getCurAppProfile().getPushAppData().setPayload(payload);
                if (!App.isShowDebug(context, -1L)) {
                    return;
                }
                int i1 = evenCounter + 123;
                oddCounter = i1 % 128;
                int i2 = i1 % 2;
                getCurAppProfile().getPushAppData().getPayloadId();
                getCurAppProfile().getPushAppData().getPayload();
                isPushPayloadAvailable();
                if (i2 == 0) {
                    throw null;
                }
                return;
            } catch (HyprException e) {
                if (App.isShowRelease(context, 67585L)) {
                    Log.e(logTag, "onNewIntent hyprException", e);
                    int i1 = oddCounter + 107;
                    evenCounter = i1 % 128;
                    int i2 = i1 % 2;
                }
            }
            return;
        }
        App.isShowDebug(context, -1L);
    }

    /**
     * Shows the OOB license device setup progress screen in InitialLicenseSetup mode with the
     * HYPR_ONE_BLUE display. If the fragment D returns for R.id.fragment_login_activity is already
     * that type, only its onResume is called. Otherwise the container is cleared and a new
     * instance added through clearThenAddFragmentUniqueByResId.
     */
    public final void onOobDeviceSetupProgress(HyprFragmentHostActivity activity) {
        int i = evenCounter + 85;
        oddCounter = i % 128;
        Fragment fragment;
        if (i % 2 == 0) {
            fragment = activity.getSupportFragmentManager().D(R.id.fragment_login_activity);
            App.isShowDebug(activity, -1L);
            throw null;
        }
        // The container fragment is read before any change so the type check below sees what is
        // currently shown.
        fragment = activity.getSupportFragmentManager().D(R.id.fragment_login_activity);
        try {
            if (App.isShowDebug(activity, -1L)) {
                getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getAddRemoteDeviceState();
            }
        } catch (HyprException e) {
            if (App.isShowRelease(activity, 67585L)) {
                Log.e(logTag, "onOobDeviceSetupProgress failed", e);
            }
        }
        // Checks the type only, so an existing instance in another mode is reused rather than
        // replaced.
        if (!(fragment instanceof HyprOobLicenseDeviceSetupMachineProgressFragment)) {
            App.isShowDebug(activity, -1L);
            // Uses the clearing variant, unlike the action cases in onResume, so the progress
            // screen ends up as the only back stack entry.
            clearThenAddFragmentUniqueByResId(activity, R.id.fragment_login_activity,
                    HyprOobLicenseDeviceSetupMachineProgressFragment.newInstance(new HyprProgressFragmentData(HyprProgressFragmentData.DisplayProgressMode.HYPR_ONE_BLUE,
                    HyprProgressFragmentData.OperationMode.InitialLicenseSetup)));
            int i1 = oddCounter + 67;
            evenCounter = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return;
        }
        App.isShowDebug(activity, -1L);
        // Calls the fragment's onResume directly to refresh it, without any lifecycle change.
        fragment.onResume();
    }

    /**
     * Non-final hook whose default finishes the activity with result code 10012 and a status with
     * code 1301 and the method-not-implemented text. The InitialOobDeviceSetup case of onResume
     * calls it when the start screen is enabled and not completed.
     */
    public void onOobStartScreen(HyprFragmentHostActivity activity) {
        Log.e(logTag, "onOobStartScreen - if this is used, then it needs to be overwritten in top-level app.");
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT",
                new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1301,
                activity.getString(R.string.hypr_error_method_not_implemented) + " HyprUiAdapter - onOobStartScreen()", 4010,
                activity.getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        // Finishing here ends the whole action as failed.
        activity.setResult(10012, intent);
        activity.finish();
        int i = evenCounter + 5;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 24 / 0;
        }
    }

    /**
     * For a BrowserOnly RP app type, the push permission screen replaces the container content;
     * for any other type, including the None that getCurRpAppType returns on error, the OOB device
     * setup progress screen is shown.
     */
    public void onPostOobSetupScreen(HyprFragmentHostActivity activity) {
        int i = evenCounter + 79;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            getCurRpAppType().equals(HyprRpAppType.BrowserOnly);
            throw null;
        }
        // equals is used on the enum here, which gives the same answer as ==.
        if (getCurRpAppType().equals(HyprRpAppType.BrowserOnly)) {
            clearThenAddFragmentUniqueByResId(activity, R.id.fragment_login_activity,
                    HyprPushPermissionFragment.newInstance(new BaseFragmentData()));
            return;
        }
        // Shares the same progress screen handling used by the InitialOobDeviceSetup case.
        onOobDeviceSetupProgress(activity);
        int i1 = oddCounter + 73;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Non-final hook whose default finishes the activity with result code 10012 and a 1301
     * method-not-implemented status. onResume calls it when the pre-setup screen is enabled and
     * not completed.
     */
    public void onPreOobSetupScreen(HyprFragmentHostActivity activity) {
        Log.e(logTag, "onPreOobSetupScreen - if this is used, then it needs to be overwritten in top-level app.");
        Intent intent = new Intent();
        intent.putExtra("INTENT_KEY_HYPR_STATUS_RESULT",
                new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1301,
                activity.getString(R.string.hypr_error_method_not_implemented) + " HyprUiAdapter - onPreOobSetupScreen()", 4010,
                activity.getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        activity.setResult(10012, intent);
        activity.finish();
        int i = evenCounter + 75;
        oddCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Clears the start-screen flag and then runs the full reset to the OOB start screen, which
     * clears that flag again along with the others.
     */
    public final void onResetStartLicensing(HyprFragmentHostActivity activity) throws HyprException {
        int i = evenCounter + 41;
        oddCounter = i % 128;
        int i1 = i % 2;
        App.isShowDebug(activity, -1L);
        // Run first so the flag is cleared even if the reset below throws partway.
        setOobStartScreenCompleted(activity, false);
        onResetToOobStartScreen(activity);
    }

    /**
     * Returns OOB setup to its first screen. It hard-resets the current remote device, resets the
     * initial OOB device setup, clears the start, pre-setup and post-setup completed flags, and
     * sets the RP app type to None. A HyprException at any step stops the remaining steps.
     * onActivityResult calls this when 15110 or 15210 fail.
     */
    public final void onResetToOobStartScreen(HyprFragmentHostActivity activity) throws HyprException {
        int i = evenCounter + 117;
        oddCounter = i % 128;
        int i1 = i % 2;
        App.isShowDebug(activity, -1L);
        // The device reset comes first; if it throws, none of the flags below change.
        getCurUserProfile().getRemoteDeviceDatas().hardResetCurRemoteDevice(activity);
        getCurAppProfile().resetInitialOobDeviceSetup(activity);
        setOobStartScreenCompleted(activity, false);
        setPreOobSetupScreenCompleted(activity, false);
        setPostOobSetupScreenCompleted(activity, false);
        // Resetting the type to None makes onPostOobSetupScreen take the progress path until a
        // type is set again.
        getCurAppProfile().setHyprRpAppType(activity, HyprRpAppType.None);
        int i2 = oddCounter + 91;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 80 / 0;
        }
    }

    /**
     * Same reset as onResetToOobStartScreen, except the start screen is marked completed. A later
     * InitialOobDeviceSetup pass then skips the start screen and stops at the pre-setup screen.
     */
    public final void onResetToPreOobSetupScreen(HyprFragmentHostActivity activity) throws HyprException {
        int i = evenCounter + 83;
        oddCounter = i % 128;
        int i1 = i % 2;
        App.isShowDebug(activity, -1L);
        getCurUserProfile().getRemoteDeviceDatas().hardResetCurRemoteDevice(activity);
        getCurAppProfile().resetInitialOobDeviceSetup(activity);
        // The only difference from the full reset: true here instead of false.
        setOobStartScreenCompleted(activity, true);
        setPreOobSetupScreenCompleted(activity, false);
        setPostOobSetupScreenCompleted(activity, false);
        getCurAppProfile().setHyprRpAppType(activity, HyprRpAppType.None);
        int i2 = oddCounter + 7;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Central dispatcher. With a failed stored status it either reports the failure or starts the
     * matching cleanup activity. With a success still flagged for activity-result processing it
     * only clears the flag. Otherwise it resets the status and runs the pending HyprApiAction
     * through SwitchMaps.API_ACTION. A HyprException inside the action handling sets the populated
     * flag and goes to onActionFail, which then finishes at once. A HyprException from the failure
     * or cleanup handling is only logged.
     */
    public final void onResume(final HyprBaseActivity activity) {
        try {
            // May be null before onCreate; the fresh instance used then is local and is not stored
            // back on the field.
            ActivityResultData resultData = getActivityResultData();
            if (resultData == null) {
                resultData = new ActivityResultData();
            }
            if (App.isShowDebug(activity, -1L)) {
                HyprSetup.getDataModel().getHyprApiActionData();
            }
            // A failed status always takes this branch, even when the pending action is otherwise
            // valid.
            if (!resultData.getHyprStatusResult().isSuccess()) {
                if (App.isShowDebug(activity, -1L)) {
                    int i = evenCounter + 125;
                    oddCounter = i % 128;
                    int i1 = i % 2;
                    resultData.getErrorCleanupState();
                    if (i1 == 0) {
                        throw null;
                    }
                }
                // With no cleanup pending, the failure is reported; when onActionFail stored this
                // result itself, this is its second pass and it finishes.
                if (resultData.getErrorCleanupState() == ActivityResultData.ErrorCleanupState.None) {
                    resultData.setProcessActivityResult(false);
                    if (App.isShowDebug(activity, -1L)) {
                        resultData.getHyprStatusResult();
                    }
                    onActionFail(activity, resultData.getHyprStatusResult());
                    return;
                }
                // An invalid action with cleanup pending returns without starting cleanup or
                // finishing.
                if (!HyprSetup.getDataModel().getHyprApiActionData().isActionValid()) {
                    return;
                }
                int i = oddCounter + 103;
                evenCounter = i % 128;
                int i1 = i % 2;
                if (i1 != 0) {
                    HyprSetup.getDataModel().getHyprApiActionData().getAction();
                    throw null;
                }
                // ResetApp starts the cleanup activity with 16020 and ResetAppProfile with 15075;
                // each is answered in onActivityResult by a reset of the current app. Other or
                // null actions use the stored cleanup state.
                HyprApiAction failedAction = HyprSetup.getDataModel().getHyprApiActionData().getAction();
                if (failedAction != null) {
                    // A null action skips the switch and uses the stored cleanup state instead,
                    // like the default case.
                    switch (SwitchMaps.API_ACTION[failedAction.ordinal()]) {
                        case 1:
                            startDeregAaidCleanupActivity(activity, 16020);
                            return;
                        case 2: {
                            startDeregAaidCleanupActivity(activity, 15075);
                            int i2 = oddCounter + 119;
                            evenCounter = i2 % 128;
                            int i3 = i2 % 2;
                            return;
                        }
                        default:
                            handleErrorCleanupState(activity, resultData);
                            return;
                    }
                }
                handleErrorCleanupState(activity, resultData);
                return;
            }
            // The first resume after a successful activity result only clears the flag and
            // returns, so the action is not started again by that resume.
            if (resultData.isProcessActivityResult()) {
                App.isShowDebug(activity, -1L);
                App.isShowDebug(activity, -1L);
                resultData.setProcessActivityResult(false);
                return;
            }
            App.isShowDebug(activity, -1L);
            // The success path starts from a reset status, so a stale failure cannot be reported
            // for the new action.
            resultData.resetStatusResult();
            resultData.setProcessActivityResult(false);
            if (App.isShowDebug(activity, -1L)) {
                HyprSetup.getDataModel().getHyprApiActionData().isActionValid();
            }
            // An invalid pending action fails with code 1000 through onActionFail.
            if (!HyprSetup.getDataModel().getHyprApiActionData().isActionValid()) {
                onActionFail(activity, new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1000,
                        "onSteadyState HyprApiActionData action is invalid.", 4010,
                        activity.getString(R.string.hypr_error_display_operation_failed),
                        HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                return;
            }
            try {
                HyprApiAction action = HyprSetup.getDataModel().getHyprApiActionData().getAction();
                // A valid action that is still null throws 1305 into the catch below, which
                // finishes the activity.
                if (action == null) {
                    throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305,
                            "processAction action was null", 4010,
                            activity.getString(R.string.hypr_error_display_operation_failed),
                            HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                }
                // Cases follow SwitchMaps.API_ACTION: 1 ResetApp through 20 DeleteAppProfile; an
                // action with no entry reads 0 and takes the default. Most cases first call
                // getCurUserProfile or getCurAppProfile with the result unused, so a HyprException
                // from that lookup reaches the catch before any screen changes.
                switch (SwitchMaps.API_ACTION[action.ordinal()]) {
                    // ResetApp: shows the large-spinner delete progress screen in ResetApp mode,
                    // or calls onResume on it when it is already in the container.
                    case 1: {
                        Fragment fragment = activity.getSupportFragmentManager().D(R.id.fragment_login_activity);
                        if (App.isShowDebug(activity, -1L)) {
                            getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getDeleteRemoteDeviceState();
                        }
                        // The check is by type only, so a delete progress fragment from another
                        // action is resumed instead of replaced.
                        if (!(fragment instanceof HyprDeleteMachineProgressFragment)) {
                            App.isShowDebug(activity, -1L);
                            addFragmentUniqueByResId(activity, R.id.fragment_login_activity,
                                    HyprDeleteMachineProgressFragment.newInstance(new HyprProgressFragmentData(HyprProgressFragmentData.DisplayProgressMode.SPINNER_LARGE,
                                    activity.getString(R.string.hypr_progress_large_spinner_delete_user_top), "", "", true, false,
                                    HyprProgressFragmentData.OperationMode.ResetApp)));
                            return;
                        }
                        App.isShowDebug(activity, -1L);
                        fragment.onResume();
                        return;
                    }
                    // ResetAppProfile: same screen in ResetAppProfile mode.
                    case 2: {
                        // Only the app profile is required here, unlike most cases, which check
                        // the user profile.
                        getCurAppProfile();
                        Fragment fragment = activity.getSupportFragmentManager().D(R.id.fragment_login_activity);
                        if (App.isShowDebug(activity, -1L)) {
                            getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getDeleteRemoteDeviceState();
                        }
                        if (!(fragment instanceof HyprDeleteMachineProgressFragment)) {
                            App.isShowDebug(activity, -1L);
                            addFragmentUniqueByResId(activity, R.id.fragment_login_activity,
                                    HyprDeleteMachineProgressFragment.newInstance(new HyprProgressFragmentData(HyprProgressFragmentData.DisplayProgressMode.SPINNER_LARGE,
                                    activity.getString(R.string.hypr_progress_large_spinner_delete_user_top), "", "", true, false,
                                    HyprProgressFragmentData.OperationMode.ResetAppProfile)));
                            return;
                        }
                        App.isShowDebug(activity, -1L);
                        fragment.onResume();
                        return;
                    }
                    // Authenticate: hard-resets the current session data, then starts an
                    // Authenticate request. The request callback resumes on success or reports
                    // through onActionFail on failure.
                    case 3: {
                        getCurUserProfile();
                        // The session is hard-reset before the request so it starts from a clean
                        // session state.
                        getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().hardReset(activity);
                        performRequest(activity, getAuthenticatorDataFromApiActionData(activity), Request.Authenticate, null);
                        int i = oddCounter + 85;
                        evenCounter = i % 128;
                        int i1 = i % 2;
                        return;
                    }
                    // Register: same order as Authenticate, with a Register request.
                    case 4:
                        getCurUserProfile();
                        getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().hardReset(activity);
                        performRequest(activity, getAuthenticatorDataFromApiActionData(activity), Request.Register, null);
                        return;
                    // AuthenticateTransaction: an Authenticate request carrying the action's
                    // transaction text.
                    case 5:
                        getCurUserProfile();
                        getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().hardReset(activity);
                        performRequest(activity, getAuthenticatorDataFromApiActionData(activity), Request.Authenticate,
                                HyprSetup.getDataModel().getHyprApiActionData().getTransactionText());
                        return;
                    // DeregisterUser: no session reset; performRequest turns the looked-up
                    // authenticator into the single AAID to deregister.
                    case 6:
                        getCurUserProfile();
                        performRequest(activity, getAuthenticatorDataFromApiActionData(activity), Request.Deregister, null);
                        return;
                    // InitialOobDeviceSetup runs in order: start screen if enabled and not
                    // completed, then pre-setup screen if enabled and not completed, then fails
                    // with 1108 when isOobDeviceSetupRequired is false, else shows the OOB device
                    // setup progress. Each earlier screen returns before the later checks run.
                    case 7: {
                        getCurUserProfile();
                        if (App.isShowDebug(activity, -1L)) {
                            int i = oddCounter + 21;
                            evenCounter = i % 128;
                            int i1 = i % 2;
                            getCurUserProfile().isStartScreenEnabled();
                            getCurUserProfile().isStartScreenCompleted();
                            if (i1 != 0) {
                                int i2 = 14 / 0;
                            }
                        }
                        // The start-screen hook decides what follows; its default finishes the
                        // activity with code 1301.
                        if (getCurUserProfile().isStartScreenEnabled() && !getCurUserProfile().isStartScreenCompleted()) {
                            App.isShowDebug(activity, -1L);
                            onOobStartScreen(activity);
                            return;
                        }
                        if (App.isShowDebug(activity, -1L)) {
                            getCurUserProfile().isPreOobSetupScreenEnabled();
                            getCurUserProfile().isPreOobSetupScreenCompleted();
                        }
                        // Only reached once the start screen is disabled or completed.
                        if (getCurUserProfile().isPreOobSetupScreenEnabled() && !getCurUserProfile().isPreOobSetupScreenCompleted()) {
                            int i = evenCounter + 25;
                            oddCounter = i % 128;
                            int i1 = i % 2;
                            App.isShowDebug(activity, -1L);
                            onPreOobSetupScreen(activity);
                            // The start-screen flag is cleared right after handing off to the
                            // pre-setup screen.
                            setOobStartScreenCompleted(activity, false);
                            return;
                        }
                        // Setup that is no longer required fails with 1108, and the activity
                        // finishes on onActionFail's second pass.
                        if (!isOobDeviceSetupRequired(activity)) {
                            onActionFail(activity, new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1108,
                                    "onInitialOobDeviceSetup Out Of Band Device Setup already completed", 4010,
                                    activity.getString(R.string.hypr_error_display_operation_failed),
                                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                            return;
                        }
                        int i = oddCounter + 39;
                        evenCounter = i % 128;
                        int i1 = i % 2;
                        App.isShowDebug(activity, -1L);
                        onOobDeviceSetupProgress(activity);
                        return;
                    }
                    // InitialLicenseDeviceSetup: shows the OOB license device setup progress
                    // screen with the pairing workstation title, in AddLicenseSetup mode, or
                    // resumes an instance already present.
                    case 8: {
                        getCurUserProfile();
                        Fragment fragment = activity.getSupportFragmentManager().D(R.id.fragment_login_activity);
                        if (!(fragment instanceof HyprOobLicenseDeviceSetupMachineProgressFragment)) {
                            App.isShowDebug(activity, -1L);
                            HyprStringConfig config = new HyprStringConfig(activity);
                            addFragmentUniqueByResId(activity, R.id.fragment_login_activity,
                                    HyprOobLicenseDeviceSetupMachineProgressFragment.newInstance(new HyprProgressFragmentData(HyprProgressFragmentData.DisplayProgressMode.SPINNER_LARGE,
                                    config.getPairingWorkstationTitleText(), "", "", true, false,
                                    HyprProgressFragmentData.OperationMode.AddLicenseSetup)));
                            return;
                        }
                        App.isShowDebug(activity, -1L);
                        fragment.onResume();
                        return;
                    }
                    // AddLicenseDeviceSetup: shows the add machine progress screen with the
                    // pairing title and text from HyprStringConfig, or resumes an instance already
                    // present.
                    case 9: {
                        getCurUserProfile();
                        Fragment fragment = activity.getSupportFragmentManager().D(R.id.fragment_login_activity);
                        if (App.isShowDebug(activity, -1L)) {
                            int i = oddCounter + 83;
                            evenCounter = i % 128;
                            int i1 = i % 2;
                            getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getAddRemoteDeviceState();
                            if (i1 != 0) {
                                int i2 = 39 / 0;
                            }
                        }
                        if (!(fragment instanceof HyprAddMachineProgressFragment)) {
                            App.isShowDebug(activity, -1L);
                            HyprStringConfig config = new HyprStringConfig(activity);
                            addFragmentUniqueByResId(activity, R.id.fragment_login_activity,
                                    HyprAddMachineProgressFragment.newInstance(new HyprProgressFragmentData(HyprProgressFragmentData.DisplayProgressMode.SPINNER_LARGE,
                                    config.getPairingWorkstationTitleText(), config.getPairingWorkstationText(), "", true, false)));
                            return;
                        }
                        App.isShowDebug(activity, -1L);
                        fragment.onResume();
                        return;
                    }
                    // GetRemoteDevices: when the action's db id names a known remote device, it
                    // becomes the current device and the unlock progress screen is shown or
                    // resumed. An unknown id fails with code 1161.
                    case 10: {
                        getCurUserProfile();
                        String dbId = HyprSetup.getDataModel().getHyprApiActionData().getDbId();
                        App.isShowDebug(activity, -1L);
                        // The current device is switched before the fragment is created, so the
                        // screen works on the device named by the action.
                        if (getCurUserProfile().getRemoteDeviceDatas().isRemoteDeviceExists(dbId)) {
                            getCurUserProfile().getRemoteDeviceDatas().setCurRemoteDeviceDbId(activity, dbId);
                            Fragment fragment = activity.getSupportFragmentManager().D(R.id.fragment_login_activity);
                            if (App.isShowDebug(activity, -1L)) {
                                int i = evenCounter + 35;
                                oddCounter = i % 128;
                                int i1 = i % 2;
                                getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getUnlockRemoteDeviceState();
                            }
                            if (!(fragment instanceof HyprUnlockMachineProgressFragment)) {
                                App.isShowDebug(activity, -1L);
                                addFragmentUniqueByResId(activity, R.id.fragment_login_activity,
                                        HyprUnlockMachineProgressFragment.newInstance(new HyprProgressFragmentData(HyprProgressFragmentData.DisplayProgressMode.SPINNER_LARGE,
                                        new HyprStringConfig(activity).getUnlockingWorkstationText1(), "", "", true, true)));
                                return;
                            }
                            App.isShowDebug(activity, -1L);
                            fragment.onResume();
                            return;
                        }
                        // The db id is not found among the current user's remote devices.
                        onActionFail(activity, new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1161,
                                "onUnlockWorkstation remoteDeviceDbId does not exist", 4010,
                                activity.getString(R.string.hypr_error_display_operation_failed),
                                HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        return;
                    }
                    // GetWorkstationStatus: delete progress screen in DeleteRemoteDevice mode with
                    // the delete-workstation title.
                    case 11: {
                        getCurUserProfile();
                        Fragment fragment = activity.getSupportFragmentManager().D(R.id.fragment_login_activity);
                        if (App.isShowDebug(activity, -1L)) {
                            getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getDeleteRemoteDeviceState();
                        }
                        if (!(fragment instanceof HyprDeleteMachineProgressFragment)) {
                            App.isShowDebug(activity, -1L);
                            addFragmentUniqueByResId(activity, R.id.fragment_login_activity,
                                    HyprDeleteMachineProgressFragment.newInstance(new HyprProgressFragmentData(HyprProgressFragmentData.DisplayProgressMode.SPINNER_LARGE,
                                    activity.getString(R.string.hypr_progress_large_spinner_delete_workstation_top), "", "", true, false,
                                    HyprProgressFragmentData.OperationMode.DeleteRemoteDevice)));
                            return;
                        }
                        App.isShowDebug(activity, -1L);
                        fragment.onResume();
                        return;
                    }
                    // UnlockWorkstation: queries the workstation states; a successful callback
                    // runs onResume again, a failing one reports through onActionFail. A
                    // HyprException thrown while starting the query also goes to onActionFail,
                    // without setting the populated flag.
                    case 12: {
                        getCurUserProfile();
                        // The anonymous callback holds the activity strongly through the final
                        // parameter, unlike performRequest's weak reference.
                        HyprUserAgentOperation.HyprOperationCallback callback = new HyprUserAgentOperation.HyprOperationCallback() {
                            @Override
                            public void onSuccess() {
                                // Re-enters this dispatcher with the same activity once the states
                                // arrive.
                                onResume(activity);
                            }

                            @Override
                            public void onFail(HyprStatusResult result) {
                                onActionFail(activity, result);
                            }
                        };
                        try {
                            updateWorkstationMachineStates(activity, callback);
                            return;
                        } catch (HyprException e) {
                            onActionFail(activity, e.getStatusResult());
                            return;
                        }
                    }
                    // SetDefaultWorkstation throws code 1301, which the catch turns into a
                    // finishing onActionFail.
                    case 13:
                        getCurUserProfile();
                        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1301,
                                "FUNCTIONALITY NOT IMPLEMENTED YET", 4010,
                                activity.getString(R.string.hypr_error_display_operation_failed),
                                HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                    // DeleteRemoteDevice: delete progress screen in DeleteRemoteDevice mode with
                    // the delete-browser title.
                    case 14: {
                        getCurUserProfile();
                        Fragment fragment = activity.getSupportFragmentManager().D(R.id.fragment_login_activity);
                        if (App.isShowDebug(activity, -1L)) {
                            int i = oddCounter + 5;
                            evenCounter = i % 128;
                            int i1 = i % 2;
                            getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getDeleteRemoteDeviceState();
                            if (i1 != 0) {
                                throw null;
                            }
                        }
                        if (!(fragment instanceof HyprDeleteMachineProgressFragment)) {
                            App.isShowDebug(activity, -1L);
                            addFragmentUniqueByResId(activity, R.id.fragment_login_activity,
                                    HyprDeleteMachineProgressFragment.newInstance(new HyprProgressFragmentData(HyprProgressFragmentData.DisplayProgressMode.SPINNER_LARGE,
                                    activity.getString(R.string.hypr_progress_large_spinner_delete_browser_top), "", "", true, false,
                                    HyprProgressFragmentData.OperationMode.DeleteRemoteDevice)));
                            return;
                        }
                        App.isShowDebug(activity, -1L);
                        fragment.onResume();
                        return;
                    }
                    // AddAccount processes a stored push payload. It needs at least one remote
                    // device, else it throws 1108. The first pass per session moves the payload
                    // into the remote device data, clears it from the push data, resolves the
                    // pushing device and checks its service HMAC. Then it shows the
                    // accept-transaction screen when the session holds a valid transaction,
                    // otherwise the accept-authentication screen, unless that screen or the push
                    // progress screen is already in the container.
                    case 15: {
                        getCurUserProfile();
                        Fragment fragment = activity.getSupportFragmentManager().D(R.id.fragment_login_activity);
                        App.isShowDebug(activity, -1L);
                        if (App.isShowDebug(activity, -1L)) {
                            getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getUnlockRemoteDeviceState();
                        }
                        // A user with no remote devices falls through to the 1108 exception at the
                        // end of the case.
                        if (getCurUserProfile().getRemoteDeviceDatas().getSize() > 0) {
                            HyprSessionData curSessionData = getCurUserProfile().getRemoteDeviceDatas().getCurSessionData();
                            // The started flag makes the payload handling run once per session;
                            // later resumes only pick the screen again.
                            if (!curSessionData.isOobPushAuthorizationStarted()) {
                                curSessionData.setOobPushAuthorizationStarted(true);
                                // Payload and id are read before resetPayload on the line after
                                // next, which clears them from the push data.
                                String payload = HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getPushAppData().getPayload();
                                String payloadId = HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getPushAppData().getPayloadId();
                                // Hands the payload to the remote device data before the push data
                                // is cleared.
                                getCurUserProfile().getRemoteDeviceDatas().setServerOobPushPayloadShove(activity, payloadId, payload);
                                getCurAppProfile().getPushAppData().resetPayload();
                                // A null result means no remote device matches the payload; the
                                // started flag is cleared first so a retry can process a payload
                                // again.
                                HyprRemoteDeviceData remoteDeviceFromPush = getCurUserProfile().getRemoteDeviceDatas()
                                        .getRemoteDeviceFromPush(activity, payloadId, payload);
                                if (remoteDeviceFromPush == null) {
                                    if (App.isShowRelease(activity, 67585L)) {
                                        Log.e(logTag, "startPushPayloadProcessing remote device not found - push failed");
                                    }
                                    curSessionData.setOobPushAuthorizationStarted(false);
                                    throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1108,
                                            "startPushPayloadProcessing remote device not exist", 4010,
                                            activity.getString(R.string.hypr_error_display_operation_failed),
                                            HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                                }
                                // The service HMAC is checked against the session data; a mismatch
                                // also clears the started flag before throwing 1108.
                                if (!remoteDeviceFromPush.isValidServiceHmac(curSessionData)) {
                                    if (App.isShowRelease(activity, 67585L)) {
                                        Log.e(logTag, "startPushPayloadProcessing invalid hmac");
                                    }
                                    curSessionData.setOobPushAuthorizationStarted(false);
                                    throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1108,
                                            "startPushPayloadProcessing invalid hmac", 4010,
                                            activity.getString(R.string.hypr_error_display_operation_failed),
                                            HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                                }
                                if (App.isShowDebug(activity, -1L)) {
                                    curSessionData.toDisplayText();
                                }
                            } else {
                                App.isShowDebug(activity, -1L);
                            }
                            // The session data is read through HyprSetup.getHyprUiAdapter(), the
                            // adapter registered with HyprSetup, not necessarily this instance.
                            HyprSessionData adapterSessionData = HyprSetup.getHyprUiAdapter().getCurUserProfile()
                                    .getRemoteDeviceDatas().getCurSessionData();
                            if (App.isShowDebug(activity, -1L)) {
                                adapterSessionData.getTransactionData();
                            }
                            // A valid transaction in the session selects the transaction screen;
                            // otherwise the authentication screen is used.
                            if (adapterSessionData.getTransactionData().isValid()) {
                                // An accept-transaction or push progress fragment already in the
                                // container is left as it is, without calling its onResume.
                                if (fragment instanceof HyprPushNotificationAcceptTransactionFragment
                                        || fragment instanceof HyprPushNotificationProgressFragment) {
                                    App.isShowDebug(activity, -1L);
                                    return;
                                }
                                App.isShowDebug(activity, -1L);
                                new HyprAcceptTransactionBaseFragmentData(adapterSessionData.getTransactionData().getAmount(),
                                        adapterSessionData.getTransactionData().getType(),
                                        adapterSessionData.getTransactionData().getText());
                                addFragmentUniqueByResId(activity, R.id.fragment_login_activity,
                                        HyprPushNotificationAcceptTransactionFragment.newInstance(new BaseFragmentData()));
                                return;
                            }
                            // The same rule for the authentication screen: it is not added over
                            // itself or over the progress fragment.
                            if (!(fragment instanceof HyprPushNotificationAcceptAuthenticationFragment)
                                    && !(fragment instanceof HyprPushNotificationProgressFragment)) {
                                App.isShowDebug(activity, -1L);
                                addFragmentUniqueByResId(activity, R.id.fragment_login_activity,
                                        HyprPushNotificationAcceptAuthenticationFragment.newInstance(new BaseFragmentData()));
                                return;
                            }
                            App.isShowDebug(activity, -1L);
                            return;
                        }
                        // Logged under the release gate before the 1108 exception is thrown.
                        if (App.isShowRelease(activity, 67585L)) {
                            Log.e(logTag, "startPushPayloadProcessing no remote devices setup - push failed");
                        }
                        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1108,
                                "startPushPayloadProcessing remote device not exist", 4010,
                                activity.getString(R.string.hypr_error_display_operation_failed),
                                HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                    }
                    // BackupCredential: adds a user profile named by the action's extra info to
                    // the current app profile, then finishes as a success.
                    case 16: {
                        String extraInfo = HyprSetup.getDataModel().getHyprApiActionData().getExtraInfo();
                        getCurAppProfile().addUserProfile(activity, extraInfo);
                        onActionSuccess(activity);
                        return;
                    }
                    // RestoreCredential throws code 1301, which ends the action as failed.
                    case 17:
                        getCurUserProfile();
                        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1301,
                                "FUNCTIONALITY NOT IMPLEMENTED YET", 4010,
                                activity.getString(R.string.hypr_error_display_operation_failed),
                                HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                    // DeleteUserProfile: delete progress screen in DeleteUserProfile mode.
                    case 18: {
                        getCurUserProfile();
                        Fragment fragment = activity.getSupportFragmentManager().D(R.id.fragment_login_activity);
                        if (App.isShowDebug(activity, -1L)) {
                            getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getDeleteRemoteDeviceState();
                        }
                        if (!(fragment instanceof HyprDeleteMachineProgressFragment)) {
                            App.isShowDebug(activity, -1L);
                            addFragmentUniqueByResId(activity, R.id.fragment_login_activity,
                                    HyprDeleteMachineProgressFragment.newInstance(new HyprProgressFragmentData(HyprProgressFragmentData.DisplayProgressMode.SPINNER_LARGE,
                                    activity.getString(R.string.hypr_progress_large_spinner_delete_user_top), "", "", true, false,
                                    HyprProgressFragmentData.OperationMode.DeleteUserProfile)));
                            return;
                        }
                        App.isShowDebug(activity, -1L);
                        fragment.onResume();
                        return;
                    }
                    // AddApp: the action must carry AddAppData, else it throws 1305.
                    // onAddAppProfile runs first and any HyprException it throws skips the success
                    // finish.
                    case 19:
                        if (HyprSetup.getDataModel().getHyprApiActionData().getAddAppData() == null) {
                            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305,
                                    "processAction action AddAppData was null", 4010,
                                    activity.getString(R.string.hypr_error_display_operation_failed),
                                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
                        }
                        // Creates and configures the profile; see onAddAppProfile for the
                        // duplicate and invalid-type rules.
                        onAddAppProfile(activity, HyprSetup.getDataModel().getHyprApiActionData().getAddAppData());
                        onActionSuccess(activity);
                        return;
                    // DeleteAppProfile: delete progress screen in DeleteAppProfile mode; only the
                    // app profile lookup is required first.
                    case 20: {
                        getCurAppProfile();
                        Fragment fragment = activity.getSupportFragmentManager().D(R.id.fragment_login_activity);
                        if (App.isShowDebug(activity, -1L)) {
                            getCurUserProfile().getRemoteDeviceDatas().getCurSessionData().getDeleteRemoteDeviceState();
                        }
                        if (!(fragment instanceof HyprDeleteMachineProgressFragment)) {
                            App.isShowDebug(activity, -1L);
                            addFragmentUniqueByResId(activity, R.id.fragment_login_activity,
                                    HyprDeleteMachineProgressFragment.newInstance(new HyprProgressFragmentData(HyprProgressFragmentData.DisplayProgressMode.SPINNER_LARGE,
                                    activity.getString(R.string.hypr_progress_large_spinner_delete_user_top), "", "", true, false,
                                    HyprProgressFragmentData.OperationMode.DeleteAppProfile)));
                            return;
                        }
                        App.isShowDebug(activity, -1L);
                        fragment.onResume();
                        return;
                    }
                    // Unmapped or unknown actions are logged and return without finishing, so the
                    // activity stays open.
                    default:
                        if (App.isShowRelease(activity, 67585L)) {
                            Log.e(logTag, "processAction invalid action:" + HyprSetup.getDataModel().getHyprApiActionData().getAction());
                        }
                        return;
                }
            } catch (HyprException e) {
                // Setting the flag before onActionFail makes it finish at once instead of storing
                // and resuming again.
                getActivityResultData().setPopulatedFromActivityResult(true);
                if (App.isShowRelease(activity, 67585L)) {
                    Log.e(logTag, "processAction", e);
                }
                onActionFail(activity, e.getStatusResult());
            }
        } catch (HyprException e) {
            // Exceptions from the failure and cleanup branches end up here and are only logged;
            // the activity stays open.
            if (App.isShowRelease(activity, 67585L)) {
                Log.e(logTag, "onResume hyprException", e);
            }
        }
    }

    /**
     * Rejects a null or empty name with code 1305, otherwise renames the current app profile.
     */
    @Override
    public final void onSaveAppProfileName(Context context, String appProfileName) throws HyprException {
        int i = oddCounter + 121;
        evenCounter = i % 128;
        int i1 = i % 2;
        if (TextUtils.isEmpty(appProfileName)) {
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305,
                    "onSaveAppProfileName empty appProfileName", 4010,
                    context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        getCurAppProfile().setAppProfileName(context, appProfileName);
        int i2 = evenCounter + 95;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Rejects an empty name (1305) or a missing current device (1304) before renaming the current
     * remote device.
     */
    @Override
    public final void onSaveRemoteDeviceLocalDisplayName(Context context, String localDisplayName) throws HyprException {
        int i = evenCounter + 47;
        oddCounter = i % 128;
        int i1 = i % 2;
        if (TextUtils.isEmpty(localDisplayName)) {
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305,
                    "onSaveRemoteDeviceLocalDisplayName empty remoteDeviceLocalName", 4010,
                    context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        // getCurRemoteDevice is called again for the rename, so the device is looked up a second
        // time after this check.
        if (getCurRemoteDevice() == null) {
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1304,
                    "Current Remote Device was null.", 4010,
                    context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        int i2 = oddCounter + 87;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            getCurRemoteDevice().setMachineLocalDisplayName(context, localDisplayName);
            throw null;
        }
        getCurRemoteDevice().setMachineLocalDisplayName(context, localDisplayName);
    }

    /**
     * Stores the auth action id in the data model's UafFidoData without any empty check, unlike
     * the URL and RP id setters.
     */
    @Override
    public final void onSaveRpActionAuthentiction(Context context, String actionId) {
        int i = oddCounter + 57;
        evenCounter = i % 128;
        int i1 = i % 2;
        HyprSetup.getDataModel().getUafFidoData().setRpAppActionIdAuth(context, actionId);
        int i2 = oddCounter + 39;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Stores the step-up action id that getRpActionAuthenticationTransaction returns; no empty
     * check.
     */
    @Override
    public final void onSaveRpActionAuthentictionTransaction(Context context, String actionId) {
        int i = oddCounter + 79;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            HyprSetup.getDataModel().getUafFidoData().setRpAppActionIdAuthStepUp(context, actionId);
            throw null;
        }
        HyprSetup.getDataModel().getUafFidoData().setRpAppActionIdAuthStepUp(context, actionId);
        int i1 = evenCounter + 111;
        oddCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the registration action id read by getRpActionRegistration; no empty check.
     */
    @Override
    public final void onSaveRpActionRegistration(Context context, String actionId) {
        int i = oddCounter + 31;
        evenCounter = i % 128;
        int i1 = i % 2;
        HyprSetup.getDataModel().getUafFidoData().setRpAppActionIdReg(context, actionId);
        int i2 = oddCounter + 63;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Rejects a null or empty RP app id with code 1305; otherwise writes the data model's
     * UafFidoData, the source of getCurRpAppId.
     */
    @Override
    public final void onSaveRpAppId(Context context, String rpAppId) throws HyprException {
        int i = oddCounter + 1;
        evenCounter = i % 128;
        boolean empty;
        if (i % 2 != 0) {
            empty = TextUtils.isEmpty(rpAppId);
            int i1 = 71 / 0;
        } else {
            empty = TextUtils.isEmpty(rpAppId);
        }
        if (!empty) {
            HyprSetup.getDataModel().getUafFidoData().setRpAppId(context, rpAppId);
            int i1 = oddCounter + 29;
            evenCounter = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return;
        }
        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305,
                "onSaveRpAppId empty rpAppId", 4010, context.getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }

    /**
     * Rejects a null or empty URL with code 1305; otherwise writes the base domain URL that getUrl
     * returns.
     */
    @Override
    public final void onSaveUrl(Context context, String baseUrl) throws HyprException {
        int i = evenCounter + 55;
        oddCounter = i % 128;
        int i1 = i % 2;
        if (TextUtils.isEmpty(baseUrl)) {
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305,
                    "onSaveUrl empty baseUrl", 4010, context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        HyprSetup.getDataModel().getUafFidoData().setBaseDomainUrl(context, baseUrl);
        int i2 = oddCounter + 111;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Rejects a null or empty name with code 1305; otherwise renames the current user of the
     * current app profile.
     */
    @Override
    public final void onSaveUserProfileName(Context context, String userProfileName) throws HyprException {
        int i = oddCounter + 17;
        evenCounter = i % 128;
        boolean empty;
        if (i % 2 != 0) {
            empty = TextUtils.isEmpty(userProfileName);
            int i1 = 51 / 0;
        } else {
            empty = TextUtils.isEmpty(userProfileName);
        }
        if (!empty) {
            getCurAppProfile().getCurUserProfile().setUserProfileName(context, userProfileName);
            int i1 = oddCounter + 61;
            evenCounter = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305,
                "onSaveUserProfileName empty userProfileName", 4010,
                context.getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }

    /**
     * Calls U() on the support FragmentManager only when J() is above 1, so with J() of 1 or less
     * it does nothing. The clear loops and clearToFragmentTag depend on this guard to be harmless
     * when called more times than needed.
     */
    public final void popFragmentFromBackstack(HyprFragmentHostActivity activity) {
        int i = evenCounter + 77;
        oddCounter = i % 128;
        // The condition picks its comparison by the parity of i; the J() > 1 comparison is the one
        // that applies.
        if (i % 2 == 0 ? activity.getSupportFragmentManager().J() > 0 : activity.getSupportFragmentManager().J() > 1) {
            activity.getSupportFragmentManager().U();
        }
        int i1 = oddCounter + 101;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Replaces the current fragment in two steps. First, when J() is above 1 and a current
     * fragment exists, popFragmentFromBackstack is called once. Then fragment is added with enter
     * and exit animations and a back stack entry, unless E already returns a fragment for its tag
     * name. With J() of 1 nothing is popped, so the result is a plain add. Commit errors are
     * logged and swallowed.
     */
    public final void replaceFragmentUniqueByResId(HyprFragmentHostActivity activity, int containerViewId, HyprBaseFragment fragment, int enterAnim, int exitAnim) {
        try {
            // The guard matches popFragmentFromBackstack's own, so the lowest entry is never
            // popped.
            if (activity.getSupportFragmentManager().J() > 1) {
                int i3 = oddCounter + 99;
                evenCounter = i3 % 128;
                int i4 = i3 % 2;
                if (i4 != 0) {
                    getCurrentFragment(activity);
                    throw null;
                }
                HyprBaseFragment currentFragment = getCurrentFragment(activity);
                if (currentFragment != null) {
                    if (App.isShowDebug(activity, -1L)) {
                        currentFragment.getTagName();
                        currentFragment.getTag();
                    }
                    popFragmentFromBackstack(activity);
                }
            }
            // The uniqueness check runs after the pop, so a fragment with the same tag that was
            // just popped may still be found, depending on when the pop takes effect.
            String tagName = fragment.getTagName();
            // Returning here keeps any pop already requested above, so the call can leave one
            // fragment fewer without adding a new one.
            if (activity.getSupportFragmentManager().E(tagName) != null) {
                int i3 = oddCounter + 5;
                evenCounter = i3 % 128;
                int i4 = i3 % 2;
                if (App.isShowDebug(activity, -1L)) {
                    Log.e(logTag, "replaceFragmentUniqueByResId fragment already exists:" + fragment.getTagName());
                }
                return;
            }
            int i3 = evenCounter + 17;
            oddCounter = i3 % 128;
            int i4 = i3 % 2;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            transaction.setCustomAnimations(enterAnim, exitAnim, 0, 0);
            transaction.doAddOp(containerViewId, fragment, fragment.getTagName(), 1);
            transaction.addToBackStack(fragment.getTag());
            transaction.mTransition = 4099;
            transaction.commitInternal(true);
        } catch (IllegalStateException e) {
            if (App.isShowDebug(activity, -1L)) {
                Log.e(logTag, "exception", e);
            }
        }
    }

    /**
     * Resets send headers then receive headers of the current app profile; a HyprException from
     * the first step stops the second.
     */
    @Override
    public final void resetRpAllHeaders(Context context) throws HyprException {
        int i = evenCounter + 61;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            resetRpSendHeaders(context);
            resetRpReceiveHeaders(context);
            int i1 = 91 / 0;
        } else {
            resetRpSendHeaders(context);
            resetRpReceiveHeaders(context);
        }
        int i1 = oddCounter + 97;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Clears the current app profile's receive headers; a HyprException from getCurAppProfile
     * propagates.
     */
    @Override
    public final void resetRpReceiveHeaders(Context context) throws HyprException {
        int i = oddCounter + 113;
        evenCounter = i % 128;
        int i1 = i % 2;
        getCurAppProfile().getUafFidoData().getRpHeaders().resetRpReceiveHeaders(context);
        if (i1 != 0) {
            int i2 = 71 / 0;
        }
    }

    /**
     * Clears the current app profile's send headers, the set that addRpSendHeader and
     * setRpSendHeaders fill.
     */
    @Override
    public final void resetRpSendHeaders(Context context) throws HyprException {
        int i = evenCounter + 69;
        oddCounter = i % 128;
        int i1 = i % 2;
        getCurAppProfile().getUafFidoData().getRpHeaders().resetRpSendHeaders(context);
        if (i1 == 0) {
            throw null;
        }
    }

    /**
     * Replaces the whole outcome object; passing null brings back the state before onCreate, which
     * several methods cannot handle.
     */
    public final void setActivityResultData(ActivityResultData data) {
        int i = oddCounter;
        int i1 = i + 85;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
        activityResultData = data;
        int i3 = i + 117;
        evenCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Overwrites only the status result of the current ActivityResultData, which must be non-null.
     */
    public final void setActivityResultDataError(HyprStatusResult result) {
        int i = evenCounter + 61;
        oddCounter = i % 128;
        int i1 = i % 2;
        activityResultData.setHyprStatusResult(result);
        if (i1 == 0) {
            throw null;
        }
    }

    /**
     * Rejects a null or empty db id with code 1305; otherwise selects the app profile by db id in
     * the data model.
     */
    @Override
    public final void setCurAppProfileByDbId(Context context, String appProfileDbId) throws HyprException {
        int i = oddCounter + 97;
        evenCounter = i % 128;
        boolean empty;
        if (i % 2 != 0) {
            empty = TextUtils.isEmpty(appProfileDbId);
            int i1 = 64 / 0;
        } else {
            empty = TextUtils.isEmpty(appProfileDbId);
        }
        if (!empty) {
            HyprSetup.getDataModel().getAppProfiles().setCurAppProfileDbId(context, appProfileDbId);
            int i1 = evenCounter + 97;
            oddCounter = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return;
        }
        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305,
                "setCurAppProfileByDbId empty appProfileDbId", 4010,
                context.getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }

    /**
     * Rejects a null or empty name with code 1305; otherwise selects the app profile by name.
     */
    @Override
    public final void setCurAppProfileByName(Context context, String appProfileName) throws HyprException {
        int i = oddCounter + 101;
        evenCounter = i % 128;
        int i1 = i % 2;
        if (TextUtils.isEmpty(appProfileName)) {
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305,
                    "setCurAppProfileByName empty appProfileName", 4010,
                    context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        HyprSetup.getDataModel().getAppProfiles().setCurAppProfileByName(context, appProfileName);
        int i2 = oddCounter + 31;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Accepts positions from 0 to size - 1 of the app profile collection; anything else throws
     * 1305. Example: with 3 profiles, 2 is accepted and 3 or -1 throws.
     */
    @Override
    public final void setCurAppProfileByPosition(Context context, int position) throws HyprException {
        int i1 = evenCounter + 125;
        oddCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        // The size is read from the collection at call time, so the range follows the current
        // number of app profiles.
        if (position < 0 || position >= HyprSetup.getDataModel().getAppProfiles().getSize()) {
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305,
                    "setCurAppProfileByPosition invalid position", 4010,
                    context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        HyprSetup.getDataModel().getAppProfiles().setAppProfilePosition(context, position);
        int i2 = oddCounter + 79;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Rejects a null or empty db id with code 1305 before selecting the current user's remote
     * device by db id.
     */
    @Override
    public final void setCurRemoteDeviceByDbId(Context context, String remoteDeviceDbId) throws HyprException {
        int i = evenCounter + 123;
        oddCounter = i % 128;
        int i1 = i % 2;
        if (TextUtils.isEmpty(remoteDeviceDbId)) {
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305,
                    "setCurRemoteDeviceByDbId empty curRemoteDeviceDbId", 4010,
                    context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        getCurUserProfile().getRemoteDeviceDatas().setCurRemoteDeviceByDbId(context, remoteDeviceDbId);
        int i2 = evenCounter + 47;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Rejects a null or empty display name with code 1305 before selecting the current user's
     * remote device by that name.
     */
    @Override
    public final void setCurRemoteDeviceByLocalDisplayName(Context context, String localDisplayName) throws HyprException {
        int i = oddCounter + 121;
        evenCounter = i % 128;
        int i1 = i % 2;
        if (TextUtils.isEmpty(localDisplayName)) {
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305,
                    "setCurRemoteDeviceByLocalDisplayName empty remoteDeviceLocalDisplayName", 4010,
                    context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        getCurUserProfile().getRemoteDeviceDatas().setCurRemoteDeviceByLocalDisplayName(context, localDisplayName);
        int i2 = oddCounter + 123;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Rejects a null or empty db id with code 1305; otherwise selects the user profile by db id
     * within the current app profile.
     */
    @Override
    public final void setCurUserProfileByDbId(Context context, String userProfileDbId) throws HyprException {
        int i = oddCounter + 39;
        evenCounter = i % 128;
        int i1 = i % 2;
        if (TextUtils.isEmpty(userProfileDbId)) {
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305,
                    "setCurUserProfileByDbId empty curUserProfileDbId", 4010,
                    context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        getCurAppProfile().setCurUserProfileDbId(context, userProfileDbId);
        int i2 = evenCounter + 47;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Rejects a null or empty name with code 1305; otherwise selects a user profile by name within
     * the current app profile only.
     */
    @Override
    public final void setCurUserProfileByName(Context context, String userProfileName) throws HyprException {
        int i = oddCounter + 95;
        evenCounter = i % 128;
        int i1 = i % 2;
        if (TextUtils.isEmpty(userProfileName)) {
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305,
                    "setCurUserProfileByName empty curUserProfileDbId", 4010,
                    context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        getCurAppProfile().setCurUserProfileByName(context, userProfileName);
        int i2 = evenCounter + 85;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Stores the push authentication by policy flag on the current app profile.
     */
    @Override
    public final void setIsPushAuthenticationByPolicy(Context context, boolean byPolicy) throws HyprException {
        int i = evenCounter + 99;
        oddCounter = i % 128;
        int i1 = i % 2;
        getCurAppProfile().setPushAuthenticationByPolicy(context, byPolicy);
        if (i1 == 0) {
            throw null;
        }
    }

    /**
     * Writes the current user's start-screen flag, which the InitialOobDeviceSetup case of
     * onResume reads before deciding to call onOobStartScreen.
     */
    public final void setOobStartScreenCompleted(Context context, boolean completed) throws HyprException {
        int i = oddCounter + 95;
        evenCounter = i % 128;
        int i1 = i % 2;
        getCurUserProfile().setStartScreenCompleted(context, completed);
        if (i1 != 0) {
            int i2 = 89 / 0;
        }
    }

    /**
     * Writes the current user's post-setup screen completed flag; both reset methods clear it.
     */
    public final void setPostOobSetupScreenCompleted(HyprFragmentHostActivity activity, boolean completed) throws HyprException {
        int i = oddCounter + 83;
        evenCounter = i % 128;
        int i1 = i % 2;
        getCurUserProfile().setPostOobSetupScreenCompleted(activity, completed);
        if (i1 != 0) {
            int i2 = 61 / 0;
        }
    }

    /**
     * Writes the current user's post-setup screen enabled flag.
     */
    public final void setPostOobSetupScreenEnabled(Context context, boolean enabled) throws HyprException {
        int i = evenCounter + 113;
        oddCounter = i % 128;
        int i1 = i % 2;
        getCurUserProfile().setPostOobSetupScreenEnabled(context, enabled);
        int i2 = oddCounter + 21;
        evenCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Writes the current user's pre-setup screen completed flag, which the InitialOobDeviceSetup
     * case checks before calling onPreOobSetupScreen.
     */
    public final void setPreOobSetupScreenCompleted(Context context, boolean completed) throws HyprException {
        int i = oddCounter + 13;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            App.isShowDebug(context, -1L);
            getCurUserProfile().setPreOobSetupScreenCompleted(context, completed);
            throw null;
        }
        App.isShowDebug(context, -1L);
        getCurUserProfile().setPreOobSetupScreenCompleted(context, completed);
    }

    /**
     * Writes the current user's pre-setup screen enabled flag; with it false, the pre-setup step
     * is skipped.
     */
    public final void setPreOobSetupScreenEnabled(Context context, boolean enabled) throws HyprException {
        int i = oddCounter + 117;
        evenCounter = i % 128;
        int i1 = i % 2;
        getCurUserProfile().setPreOobSetupScreenEnabled(context, enabled);
        if (i1 != 0) {
            throw null;
        }
        int i2 = oddCounter + 47;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores the read timeout in the current app profile's RP headers, the value getReadTimeoutSec
     * returns; the value is passed on without a range check.
     */
    @Override
    public final void setReadTimeoutSec(Context context, int readTimeoutSec) throws HyprException {
        int i1 = evenCounter + 115;
        oddCounter = i1 % 128;
        int i2 = i1 % 2;
        getCurAppProfile().getUafFidoData().getRpHeaders().setReadTimeoutSec(context, readTimeoutSec);
        int i3 = evenCounter + 69;
        oddCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Accepts positions from 0 to size - 1 of the current user's remote devices; anything else
     * throws 1305. Example: with 2 devices only 0 and 1 are accepted.
     */
    @Override
    public final void setRemoteDeviceByPosition(Context context, int position) throws HyprException {
        int i1 = oddCounter + 41;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
        // A HyprException from getCurUserProfile in the size check propagates instead of turning
        // into the 1305 error.
        if (position < 0 || position >= getCurUserProfile().getRemoteDeviceDatas().getSize()) {
            throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305,
                    "setRemoteDeviceByPosition invalid position", 4010,
                    context.getString(R.string.hypr_error_display_operation_failed),
                    HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
        }
        getCurUserProfile().getRemoteDeviceDatas().setRemoteDeviceByPosition(context, position);
        int i3 = evenCounter + 73;
        oddCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes through setCustomerConfiguredDefaultRpVersion of the current app profile, while
     * getCurRpApiVersion reads getRpDefaultApiVersion.
     */
    @Override
    public final void setRpDefaultApiVersion(Context context, int apiVersion) throws HyprException {
        int i1 = evenCounter + 121;
        oddCounter = i1 % 128;
        int i2 = i1 % 2;
        getCurAppProfile().setCustomerConfiguredDefaultRpVersion(context, apiVersion);
        int i3 = evenCounter + 109;
        oddCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Stores the whole send header map on the current app profile's RP headers.
     */
    @Override
    public final void setRpSendHeaders(Context context, Map<String, String> headers) throws HyprException {
        int i = evenCounter + 71;
        oddCounter = i % 128;
        int i1 = i % 2;
        getCurAppProfile().getUafFidoData().getRpHeaders().setRpSendHeaders(context, headers);
        int i2 = oddCounter + 115;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 36 / 0;
        }
    }

    /**
     * Accepts positions from 0 to size - 1 of the current app profile's user profiles; a negative
     * position or one at or past the size throws 1305. Example: with 2 user profiles, 1 is
     * accepted and 2 throws.
     */
    @Override
    public final void setUserProfileByPosition(Context context, int position) throws HyprException {
        // Negative positions skip straight to the exception without touching the profile.
        if (position >= 0) {
            int i1 = evenCounter + 69;
            oddCounter = i1 % 128;
            if (i1 % 2 == 0) {
                getCurAppProfile().getUserProfiles().size();
                throw null;
            }
            // The size is read again here, so it follows the current app profile at call time.
            if (position < getCurAppProfile().getUserProfiles().size()) {
                getCurAppProfile().setUserProfilePosition(context, position);
                int i2 = evenCounter + 93;
                oddCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    int i3 = 81 / 0;
                }
                return;
            }
        }
        throw new HyprException(new HyprStatusResult(HyprStatusResult.StatusType.HYPR_UI_ADAPTER, 1305,
                "setUserProfileByPosition invalid position", 4010,
                context.getString(R.string.hypr_error_display_operation_failed),
                HyprStatusResult.ResolveAction.CONTACT_SUPPORT));
    }

    /**
     * Starts a workstation status query through HyprUserAgentOperation and returns; the outcome
     * arrives only through callback.
     */
    public final void updateWorkstationMachineStates(HyprBaseActivity activity,
            HyprUserAgentOperation.HyprOperationCallback callback) throws HyprException {
        // The parameter keeps the activity strongly reachable, so reference.get() returns it here.
        Reference<HyprBaseActivity> reference = new WeakReference<>(activity);
        HyprUserAgentOperation.getInstance().performWorkstationStatus(reference.get(), callback);
        int i = evenCounter + 121;
        oddCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Starts a FIDO request through HyprUserAgentOperation. A Deregister with a known
     * authenticator gets a one-element AAID list with its AAID; every other request, or a null
     * authenticator, passes null. Success re-enters onResume; failure is logged in debug and goes
     * to onActionFail. Both use the activity held only weakly by the callback.
     */
    private void performRequest(HyprBaseActivity activity, AuthenticatorData authenticatorData, Request request, String transactionText) throws HyprException {
        Reference<HyprBaseActivity> reference = new WeakReference<>(activity);
        Request deregister = Request.Deregister;
        ArrayList<String> aaids = null;
        // Only Deregister builds an AAID list; for Authenticate and Register the authenticator
        // argument alone identifies what to use.
        if (request == deregister) {
            int i = oddCounter + 17;
            evenCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            // A null authenticator leaves aaids null, so the deregistration names no specific
            // AAID.
            if (authenticatorData != null) {
                aaids = new ArrayList<>();
                aaids.add(authenticatorData.getAaid());
            }
        }
        HyprUserAgentOperation operation = HyprUserAgentOperation.getInstance();
        HyprBaseActivity operationActivity = reference.get();
        HyprBaseActivity callbackActivity = reference.get();
        // The callback holds only this weak reference, so a pending request does not keep the
        // activity strongly reachable; if it has been collected, get() returns null and onResume
        // or onActionFail receives null.
        final WeakReference<HyprBaseActivity> callbackReference = new WeakReference<>(callbackActivity);
        operation.performOperation(operationActivity, request, authenticatorData, new HyprUserAgentOperation.HyprOperationCallback() {
            // Success runs the dispatcher again, so the next pending step or outcome is handled
            // there.
            @Override
            public void onSuccess() {
                onResume(callbackReference.get());
            }

            // Failures go straight to onActionFail, which stores and resumes or finishes depending
            // on the populated flag.
            @Override
            public void onFail(HyprStatusResult result) {
                if (App.isShowDebug(callbackReference.get(), -1L)) {
                    Log.e(HyprUiAdapter.getLogTag(HyprUiAdapter.this), "performRequest onFail: " + result);
                }
                onActionFail(callbackReference.get(), result);
            }
        }, aaids, transactionText, null);
        int i = evenCounter + 25;
        oddCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Launches HyprDeregAaidCleanupActivity for a result with requestCode (16010, 15075 or 16020
     * in this class). It passes operation data holding the current operation AAIDs and the current
     * app profile's persona. If the activity is in the background, a HyprBaseActivity gets the
     * exception through handleHyprException and nothing is launched; any other activity type
     * rethrows it. The result returns to onActivityResult's matching cleanup branch.
     */
    private void startDeregAaidCleanupActivity(HyprFragmentHostActivity activity, int requestCode) throws HyprException {
        App.isShowDebug(activity, -1L);
        Intent intent = new Intent(activity, HyprDeregAaidCleanupActivity.class);
        HyprUafOperationData operationData = new HyprUafOperationData();
        // The AAIDs are those onActivityResult saved from the FIDO client's selected AAIDs, so
        // they reflect the last operation that reported them.
        operationData.setDeregAaids(HyprSetup.getDataModel().getUafFidoData().getCurrentOpAaids());
        // getCurAppProfile may throw HyprException before the background check, which then
        // propagates to the caller.
        operationData.setPersona(getCurAppProfile().getHyprPersona());
        intent.putExtra("INTENT_KEY_OP_DATA", operationData);
        try {
            // The background check runs after the intent is built but before anything is launched.
            HyprException.throwIfBackgrounded(activity);
        } catch (HyprException e) {
            // Only HyprBaseActivity can handle the exception itself; for other activity types the
            // caller receives it.
            if (!(activity instanceof HyprBaseActivity)) {
                throw e;
            }
            ((HyprBaseActivity) activity).handleHyprException(e);
            int i1 = evenCounter + 115;
            oddCounter = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        int i1 = oddCounter + 99;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
        // The request code chooses which onActivityResult branch handles the cleanup outcome.
        activity.startActivityForResult(intent, requestCode);
        if (i2 != 0) {
            throw null;
        }
    }

    /**
     * True only when the current app profile has licensing enabled and its current user has not
     * completed the initial OOB device setup. Any HyprException is logged under the release gate
     * and gives false. isOobDeviceSetupRequired uses this to require setup when no valid remote
     * device exists.
     */
    private boolean isOobDeviceSetupRequiredDueToLicense(Context context) {
        try {
            if (HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().isLicenseEnabled()) {
                int i = oddCounter + 65;
                evenCounter = i % 128;
                int i1 = i % 2;
                if (!HyprSetup.getDataModel().getAppProfiles().getCurAppProfile().getCurUserProfile()
                        .isInitialOobDeviceSetupCompleted()) {
                    int i2 = evenCounter + 109;
                    oddCounter = i2 % 128;
                    if (i2 % 2 == 0) {
                        int i3 = 38 / 0;
                    }
                    return true;
                }
            }
            return false;
        } catch (HyprException e) {
            if (App.isShowRelease(context, 67585L)) {
                Log.e(logTag, "isOobDeviceSetupRequireDueToLicenseSetup exception".concat(String.valueOf(e)));
            }
            return false;
        }
    }

    /**
     * Three-argument form of addFragmentUniqueByResId: the same unique add and back stack entry,
     * without custom animations. An existing fragment with the same tag name is left alone with a
     * debug log, and commit errors are logged and swallowed.
     */
    public final void addFragmentUniqueByResId(HyprFragmentHostActivity activity, int containerViewId, HyprBaseFragment fragment) {
        int i1 = evenCounter + 59;
        oddCounter = i1 % 128;
        int i2 = i1 % 2;
        try {
            String tagName = fragment.getTagName();
            if (i2 == 0) {
                activity.getSupportFragmentManager().E(tagName);
                throw null;
            }
            if (activity.getSupportFragmentManager().E(tagName) == null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                transaction.doAddOp(containerViewId, fragment, fragment.getTagName(), 1);
                transaction.addToBackStack(fragment.getTag());
                transaction.mTransition = 4099;
                transaction.commitInternal(true);
                return;
            }
            if (App.isShowDebug(activity, -1L)) {
                Log.e(logTag, "addFragmentUniqueByResId fragment already exists:" + fragment.getTagName());
            }
        } catch (IllegalStateException e) {
            if (App.isShowDebug(activity, -1L)) {
                Log.e(logTag, "exception", e);
                int i3 = evenCounter + 35;
                oddCounter = i3 % 128;
                int i4 = i3 % 2;
            }
            int i3 = oddCounter + 91;
            evenCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 97 / 0;
            }
            return;
        }
        int i3 = oddCounter + 27;
        evenCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 55 / 0;
        }
    }

    /**
     * Three-argument form of clearThenAddFragmentUniqueByResId: adds without a back stack entry,
     * calls popFragmentFromBackstack once per J() counted after that commit, then commits an empty
     * transaction with an entry named after the fragment's tag. No animations are set. The final
     * commit does not allow state loss and is outside the try, so its IllegalStateException
     * propagates.
     */
    public final void clearThenAddFragmentUniqueByResId(HyprFragmentHostActivity activity, int containerViewId, HyprBaseFragment fragment) {
        int i1 = oddCounter + 125;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
        try {
            BackStackRecord transaction;
            if (i2 != 0) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                transaction = new BackStackRecord(supportFragmentManager);
                transaction.doAddOp(containerViewId, fragment, fragment.getTagName(), 1);
                transaction.mTransition = 18285;
            } else {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                transaction = new BackStackRecord(supportFragmentManager);
                transaction.doAddOp(containerViewId, fragment, fragment.getTagName(), 1);
                transaction.mTransition = 4099;
            }
            transaction.commitInternal(true);
        } catch (IllegalStateException e) {
            if (App.isShowDebug(activity, -1L)) {
                Log.e(logTag, "exception", e);
            }
        }
        int count = activity.getSupportFragmentManager().J();
        int index = 0;
        while (index < count) {
            int i5 = oddCounter + 89;
            evenCounter = i5 % 128;
            int i6 = i5 % 2;
            popFragmentFromBackstack(activity);
            index++;
            int i7 = oddCounter + 25;
            evenCounter = i7 % 128;
            int i8 = i7 % 2;
        }
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        BackStackRecord backStackTransaction = new BackStackRecord(supportFragmentManager);
        backStackTransaction.addToBackStack(fragment.getTag());
        backStackTransaction.commitInternal(false);
    }

    /**
     * Three-argument form of replaceFragmentUniqueByResId: calls popFragmentFromBackstack once
     * when J() is above 1 and a current fragment exists, then adds the fragment with a back stack
     * entry unless its tag name already resolves through E. No animations are set, and commit
     * errors are logged and swallowed.
     */
    public final void replaceFragmentUniqueByResId(HyprFragmentHostActivity activity, int containerViewId, HyprBaseFragment fragment) {
        int i1 = oddCounter + 1;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
        try {
            if (activity.getSupportFragmentManager().J() > 1) {
                HyprBaseFragment currentFragment = getCurrentFragment(activity);
                if (currentFragment != null) {
                    int i3 = evenCounter + 125;
                    oddCounter = i3 % 128;
                    int i4 = i3 % 2;
                    if (i4 == 0) {
                        App.isShowDebug(activity, -1L);
                        throw null;
                    }
                    if (App.isShowDebug(activity, -1L)) {
                        currentFragment.getTagName();
                        currentFragment.getTag();
                        int i5 = oddCounter + 39;
                        evenCounter = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    popFragmentFromBackstack(activity);
                }
            }
            String tagName = fragment.getTagName();
            if (activity.getSupportFragmentManager().E(tagName) == null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                transaction.doAddOp(containerViewId, fragment, fragment.getTagName(), 1);
                transaction.addToBackStack(fragment.getTag());
                transaction.mTransition = 4099;
                transaction.commitInternal(true);
                return;
            }
            int i3 = evenCounter + 61;
            oddCounter = i3 % 128;
            int i4 = i3 % 2;
            if (App.isShowDebug(activity, -1L)) {
                Log.e(logTag, "replaceFragmentUniqueByResId fragment already exists:" + fragment.getTagName());
            }
        } catch (IllegalStateException e) {
            if (App.isShowDebug(activity, -1L)) {
                Log.e(logTag, "exception", e);
            }
            return;
        }
        int i5 = evenCounter + 67;
        oddCounter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Seven-argument form of addFragmentUniqueByResId: sets all four animations, including pop
     * enter and pop exit, so popping the entry also animates. It also passes the fragment current
     * before the add to the transaction's m when there is one. As in the other forms, a fragment
     * whose tag name already resolves is not added again.
     */
    public final void addFragmentUniqueByResId(HyprFragmentHostActivity activity, int containerViewId, HyprBaseFragment fragment, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
        int i5 = oddCounter + 37;
        evenCounter = i5 % 128;
        int i6 = i5 % 2;
        try {
            if (i6 != 0) {
                getCurrentFragment(activity);
                String tagName = fragment.getTagName();
                activity.getSupportFragmentManager().E(tagName);
                throw null;
            }
            // The current fragment is captured before the new one is added, so m below receives
            // the fragment that was on top when the call began.
            HyprBaseFragment currentFragment = getCurrentFragment(activity);
            String tagName = fragment.getTagName();
            if (activity.getSupportFragmentManager().E(tagName) != null) {
                if (App.isShowDebug(activity, -1L)) {
                    Log.e(logTag, "addFragmentUniqueByResId fragment already exists:" + fragment.getTagName());
                }
                return;
            }
            int i7 = evenCounter + 33;
            int i8 = oddCounter = i7 % 128;
            int i9 = i7 % 2;
            oddCounter = i8;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
            // Unlike the five-argument form, the pop animations are also set here.
            transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
            transaction.doAddOp(containerViewId, fragment, fragment.getTagName(), 1);
            transaction.addToBackStack(fragment.getTag());
            if (i9 == 0) {
                throw null;
            }
            // With an empty back stack there is no current fragment and m is skipped.
            if (currentFragment != null) {
                transaction.m(currentFragment);
            }
            transaction.commitInternal(true);
        } catch (IllegalStateException e) {
            if (App.isShowDebug(activity, -1L)) {
                Log.e(logTag, "exception", e);
            }
        }
    }

    // Maps enum constants to the case numbers used by the switches in this class.
    static class SwitchMaps {
        /**
         * One slot per HyprApiAction ordinal; slots not assigned in the static block stay 0, which
         * sends that action to the default branch of onResume's switches.
         */
        static final int[] API_ACTION = new int[HyprApiAction.values().length];
        /**
         * Only the two dereg cleanup states get slots 1 and 2; None and any other state read 0,
         * which handleErrorCleanupState treats as nothing to do.
         */
        static final int[] ERROR_CLEANUP_STATE = new int[ActivityResultData.ErrorCleanupState.values().length];
        /**
         * Four RP app types get cases 1 to 4; any other type, including None, reads 0 and makes
         * onAddAppProfile throw 1155.
         */
        static final int[] RP_APP_TYPE = new int[HyprRpAppType.values().length];

        static {
            // Each assignment has its own try, so an enum constant missing at run time leaves only
            // its own slot at 0 instead of failing the class's initialization with
            // NoSuchFieldError.
            try {
                ERROR_CLEANUP_STATE[ActivityResultData.ErrorCleanupState.HYPR_UI_ADAPTER_DEREG_AAID_ERROR_CLEANUP.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                ERROR_CLEANUP_STATE[ActivityResultData.ErrorCleanupState.USER_AGENT_DEREG_SERVER_AAID_ERROR_CLEANUP.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                RP_APP_TYPE[HyprRpAppType.DirectFidoJson.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                RP_APP_TYPE[HyprRpAppType.DirectFido.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                RP_APP_TYPE[HyprRpAppType.HyprPushJson.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                RP_APP_TYPE[HyprRpAppType.HyprJsonFidoBackward.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.ResetApp.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.ResetAppProfile.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.Authenticate.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.Register.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.AuthenticateTransaction.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.DeregisterUser.ordinal()] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.InitialOobDeviceSetup.ordinal()] = 7;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.InitialLicenseDeviceSetup.ordinal()] = 8;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.AddLicenseDeviceSetup.ordinal()] = 9;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.GetRemoteDevices.ordinal()] = 10;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.GetWorkstationStatus.ordinal()] = 11;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.UnlockWorkstation.ordinal()] = 12;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.SetDefaultWorkstation.ordinal()] = 13;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.DeleteRemoteDevice.ordinal()] = 14;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.AddAccount.ordinal()] = 15;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.BackupCredential.ordinal()] = 16;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.RestoreCredential.ordinal()] = 17;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.DeleteUserProfile.ordinal()] = 18;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.AddApp.ordinal()] = 19;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                API_ACTION[HyprApiAction.DeleteAppProfile.ordinal()] = 20;
            } catch (NoSuchFieldError ignored) {
            }
        }
    }
}
