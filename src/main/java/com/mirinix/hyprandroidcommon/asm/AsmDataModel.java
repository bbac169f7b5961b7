/*
 * Holds the working state of one ASM session: the persona, the ASM request and completion status,
 * key IDs, a user name and a list of app registrations, each mapping an app ID to key IDs. The
 * user name and registrations are persisted through HyprPrefs. Their keys are built from the
 * persona's user DB prefix, the interface's ASM pre-DB name and a caller-given suffix, and restore
 * falls back to a key without the prefix or suffix. Registrations are stored as one
 * ObjectSerializer string, and a restore checks them and may re-save them. Because
 * addAppRegistration rewrites the whole stored list, restoreAppRegistrations should run first so
 * earlier entries are kept. Each member also advances the two static guard counters.
 */
package com.mirinix.hyprandroidcommon.asm;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.authenticator.HyprAuthenticator;
import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;
import com.mirinix.hyprandroidcommon.authenticator.ObjectSerializer;
import com.mirinix.hyprandroidcommon.exceptions.HyprException;
import com.mirinix.hyprandroidcommon.fidomodel.data.ASMRequest;
import com.mirinix.hyprandroidcommon.fidomodel.data.AppRegistration;
import com.mirinix.hyprandroidcommon.fidomodel.data.CompletionStatusMessage;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersona;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Serializable, with a fixed serialVersionUID, so a model can be written and read back. Only
 * authenticators is fixed at construction; every other field can be replaced through setters,
 * restores or initFields.
 */
@Keep
public final class AsmDataModel implements Serializable {

    /**
     * The value is fixed, so streams written by other builds deserialize as long as they carry the
     * same ID and a compatible shape.
     */
    private static final long serialVersionUID = 42L;
    // Guard state shared by all members; some states make a member throw.
    private static int sGuardState = 1;
    /**
     * Starts at 0 by default. Members read one counter, add a constant and store the result modulo
     * 128 in the other, so both stay in 0..127. The bit expressions used, such as (a ^ b) + ((a &
     * b) << 1), (a & b) + (a | b) and ((a | b) << 1) - (a ^ b), all equal a + b.
     */
    private static int sGuardShadow;

    /**
     * Tag for every Log.e and Log.d call in this class.
     */
    private final String logTag = "HYPR_CM_AsmDataModel";
    /**
     * Taken once from the interface in the constructor. getAaidForIndex returns an empty string
     * when it is null, but getCurrentAuthenticator dereferences it directly.
     */
    private final HyprBaseAsmAuthenticators authenticators;

    /**
     * Replaced by setCompletionStatus and reset to a new, empty message by initFields.
     */
    private CompletionStatusMessage completionStatus;
    /**
     * Not reset by initFields, so it survives deleteAsmSettings. The prefs key builders
     * dereference it, so it must be non-null before any save, restore or delete.
     */
    private HyprPersona persona;

    /**
     * setKeyIdList stores the caller's list reference as is, so later changes to that list show
     * through getKeyIdList.
     */
    private List<String> keyIdList;
    /**
     * Set only by initFields, restoreAppRegistrations and addAppRegistration. getAppRegistrations
     * and getKeyIdsForApp hand out live references into it.
     */
    private List<AppRegistration> appRegistrations;
    /**
     * The authenticator index used by getCurrentAuthenticator is read from this request.
     */
    private ASMRequest asmRequest;
    /**
     * Starts empty. It is set by saveUserName and restoreUserName, and restoreUserName leaves it
     * empty when neither prefs key holds a value.
     */
    private String userName;

    /**
     * The persona is assigned before initFields runs. Only the authenticators come from the
     * interface; names and registrations stay empty until a restore method is called.
     */
    public AsmDataModel(HyprAsmInterface hyprAsmInterface, HyprPersona persona) {
        this.persona = persona;
        this.authenticators = hyprAsmInterface.getHyprAuthenticators();
        initFields();
    }

    /**
     * Resets every mutable field except the persona to a fresh empty value, so the object after
     * deleteAsmSettings matches a newly built one. For example, with sGuardShadow at 0 the final
     * step sets sGuardState to 125.
     */
    private void initFields() {
        appRegistrations = new ArrayList<>();
        userName = "";
        asmRequest = new ASMRequest<>();
        completionStatus = new CompletionStatusMessage();
        keyIdList = new ArrayList<>();
        int guard = sGuardShadow + 125;
        sGuardState = guard % 128;
    }

    /**
     * Returns the cached user name; it does not read prefs. Guard is sGuardShadow + 0x47 and the
     * method throws ArithmeticException when that is even. With sGuardShadow 0: guard is 71, which
     * is odd, so sGuardState becomes 71, sGuardShadow becomes (71 + 95) % 128 = 38, and the name
     * is returned.
     */
    public final String getUserName() {
        int state = sGuardShadow;
        int guard = (state & 0x47) + (state | 0x47);
        int next = guard % 128;
        sGuardState = next;
        String name = userName;
        if (guard % 2 == 0) {
            int trap = 88 / 0;
        }
        next += 95;
        sGuardShadow = next % 128;
        return name;
    }

    /**
     * Throws when check, which is next + 0x7d, is even. With sGuardState 1: next is 86 and check
     * is 211, so sGuardState becomes 83, which is odd, and the persona is returned.
     */
    public final HyprPersona getPersona() {
        int guard = sGuardState + 85;
        int next = guard % 128;
        sGuardShadow = next;
        HyprPersona hyprPersona = persona;
        int check = ((next | 0x7d) << 1) - (next ^ 0x7d);
        sGuardState = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return hyprPersona;
    }

    /**
     * Has no parity test, so its guard steps never throw. sGuardState is written twice and ends as
     * (sGuardShadow + 0x4b) % 128.
     */
    public final HyprBaseAsmAuthenticators getAuthenticators() {
        int state = sGuardShadow;
        int guard = state + 5;
        sGuardState = guard % 128;
        HyprBaseAsmAuthenticators result = authenticators;
        int check = (state ^ 0x4b) + ((state & 0x4b) << 1);
        sGuardState = check % 128;
        return result;
    }

    /**
     * The field is assigned before the parity test, so it holds the new persona even when the call
     * throws. With sGuardState 1: guard is 50, which is even, and sGuardState ends at 50 + 19 =
     * 69.
     */
    public final void setPersona(HyprPersona persona) {
        int guard = sGuardState + 49;
        int next = guard % 128;
        sGuardShadow = next;
        this.persona = persona;
        if (guard % 2 != 0) {
            throw null;
        }
        int check = (next ^ 0x13) + ((next & 0x13) << 1);
        sGuardState = check % 128;
    }

    /**
     * Stores the reference as given. There is no parity test, so the guard steps never throw here.
     */
    public final void setCompletionStatus(CompletionStatusMessage completionStatus) {
        int guard = sGuardState + 43;
        int next = guard % 128;
        sGuardShadow = next;
        this.completionStatus = completionStatus;
        int check = (next ^ 0x3d) + ((next & 0x3d) << 1);
        sGuardState = check % 128;
    }

    /**
     * Has two parity tests. It throws ArithmeticException when sGuardShadow + 47 is even, and
     * NullPointerException when sGuardShadow + 89 is even. Because the two sums differ by 42, both
     * tests always agree on parity.
     */
    public final List<String> getKeyIdList() {
        int state = sGuardShadow;
        int guard = state + 47;
        sGuardState = guard % 128;
        List<String> list = keyIdList;
        if (guard % 2 == 0) {
            int trap = 65 / 0;
        }
        state += 89;
        sGuardState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return list;
    }

    /**
     * Stores the caller's list without copying it. It throws ArithmeticException when sGuardShadow
     * + 0x21 is even, after the list has already been stored.
     */
    public final void setKeyIdList(List<String> keyIdList) {
        int state = sGuardShadow;
        int guard = (state ^ 0x4f) + ((state & 0x4f) << 1);
        sGuardState = guard % 128;
        this.keyIdList = keyIdList;
        int check = ((state | 0x21) << 1) - (state ^ 0x21);
        sGuardState = check % 128;
        if (check % 2 == 0) {
            int trap = 3 / 0;
        }
    }

    /**
     * Returns the stored message without any parity test. Both writes go to sGuardShadow, so only
     * the second, sGuardState + 0x23, remains.
     */
    public final CompletionStatusMessage getCompletionStatus() {
        int state = sGuardState;
        int guard = state + 11;
        sGuardShadow = guard % 128;
        CompletionStatusMessage completionStatusMessage = completionStatus;
        int check = ((state | 0x23) << 1) - (state ^ 0x23);
        sGuardShadow = check % 128;
        return completionStatusMessage;
    }

    /**
     * Returns the AAID of the authenticator at the index. The result is an empty string when the
     * authenticators are null, their index list is null, or no authenticator exists at that index.
     * Each null test must pass before the next dereference, since
     * getHyprAuthenticator(index).getAaid() would fail on null.
     */
    public final String getAaidForIndex(int index) {
        int state = sGuardShadow;
        int guard = ((state | 0x79) << 1) - (state ^ 0x79);
        int next = guard % 128;
        sGuardState = next;
        HyprBaseAsmAuthenticators hyprAuthenticators = authenticators;
        if (hyprAuthenticators != null) {
            next += 81;
            sGuardShadow = next % 128;
            if (next % 2 != 0) {
                hyprAuthenticators.getIndexList();
                throw null;
            }
            if (hyprAuthenticators.getIndexList() != null) {
                int current = sGuardShadow;
                int check = (current ^ 0x6d) + ((current & 0x6d) << 1);
                sGuardState = check % 128;
                if (check % 2 == 0) {
                    authenticators.getHyprAuthenticator(index);
                    int trap = 93 / 0;
                } else if (authenticators.getHyprAuthenticator(index) == null) {
                    int step = sGuardShadow + 121;
                    sGuardState = step % 128;
                    return "";
                }
                String aaid = authenticators.getHyprAuthenticator(index).getAaid();
                int last = sGuardShadow;
                int lastCheck = (last & 0x1b) + (last | 0x1b);
                sGuardState = lastCheck % 128;
                return aaid;
            }
        }
        int step = sGuardShadow + 121;
        sGuardState = step % 128;
        return "";
    }

    /**
     * The request is stored before the parity test, so it is set even when the call throws. It
     * throws when next + 0x5f is odd.
     */
    public final void setAsmRequest(ASMRequest asmRequest) {
        int guard = sGuardShadow + 121;
        int next = guard % 128;
        sGuardState = next;
        this.asmRequest = asmRequest;
        int check = (next & 0x5f) + (next | 0x5f);
        sGuardShadow = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    /**
     * Looks up the authenticator at the index carried by the current ASM request. It calls
     * getAsmRequest, so that method's guard rules apply, and it needs non-null authenticators and
     * a non-null request.
     */
    public final HyprAuthenticator getCurrentAuthenticator() {
        int state = sGuardState;
        int guard = (state ^ 1) + ((state & 1) << 1);
        sGuardShadow = guard % 128;
        HyprAuthenticator currentAuthenticator = authenticators.getHyprAuthenticator(getAsmRequest().getAuthenticatorIndex());
        int check = sGuardShadow + 41;
        sGuardState = check % 128;
        return currentAuthenticator;
    }

    /**
     * Returns the stored request only when sGuardState + 23 is even. With sGuardState 1, guard is
     * 24, so the request is returned and sGuardShadow becomes 24.
     */
    public final ASMRequest getAsmRequest() {
        int guard = sGuardState + 23;
        sGuardShadow = guard % 128;
        if (guard % 2 != 0) {
            throw null;
        }
        return asmRequest;
    }

    /**
     * Returns the live list, so changes made through it are persisted by the next
     * saveAppRegistrations.
     */
    public final List<AppRegistration> getAppRegistrations() {
        int state = sGuardState;
        int guard = state + 9;
        sGuardShadow = guard % 128;
        List<AppRegistration> list = appRegistrations;
        int check = (state & 0x27) + (state | 0x27);
        sGuardShadow = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Merges one key ID into the registration for an app and saves the whole list under a key
     * whose suffix is the aaid. If a registration with this app ID exists and handled stays true,
     * the key ID is appended unless already present, and the loop stops. Otherwise a new
     * registration holding just this key ID is appended. For example, [A:[k1]] plus (A, k2) gives
     * [A:[k1, k2]], and plus (B, k3) adds B:[k3].
     */
    public final void addAppRegistration(HyprAsmInterface hyprAsmInterface, String appId, String keyId, String aaid) throws HyprException {
        int state = sGuardShadow;
        boolean handled = true;
        int guard = (state ^ 0x75) + ((state & 0x75) << 1);
        sGuardState = guard % 128;
        Iterator<AppRegistration> it = appRegistrations.iterator();
        int step = sGuardState + 69;
        sGuardShadow = step % 128;
        while (true) {
            if (it.hasNext()) {
                int current = sGuardState;
                int check = (current & 0x4f) + (current | 0x4f);
                sGuardShadow = check % 128;
                AppRegistration next = it.next();
                if (!next.getAppId().equals(appId)) {
                    continue;
                }
                int branch = sGuardShadow + 5;
                sGuardState = branch % 128;
                List<String> keyIds = next.getKeyIds();
                if (branch % 2 == 0) {
                    handled = false;
                }
                // A duplicate key ID is only logged; the list is left as it was.
                if (!next.getKeyIds().contains(keyId)) {
                    keyIds.add(keyId);
                    int added = sGuardShadow;
                    int addedCheck = (added ^ 0x1f) + ((added & 0x1f) << 1);
                    sGuardState = addedCheck % 128;
                } else {
                    // The numeric argument is passed through to App.isShowRelease unchanged.
                    if (App.isShowRelease(hyprAsmInterface.getBaseActivity(), 65601L)) {
                        int logStep = sGuardShadow + 79;
                        sGuardState = logStep % 128;
                        Log.e(logTag, "AppRegistration already exists.");
                        if (logStep % 2 == 0) {
                            throw null;
                        }
                    }
                    if (App.isShowDebug(hyprAsmInterface.getBaseActivity(), -1L)) {
                        Log.e(logTag, "addAppRegistration already exists appId:" + appId + " keyId:" + keyId + " aaid:" + aaid);
                    }
                }
                // When handled is false, control falls through to the code below, which appends a
                // new registration even though a match was found.
                if (handled) {
                    break;
                }
            }
            // Reached when the iterator runs out without a handled match.
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(keyId);
            appRegistrations.add(new AppRegistration(appId, arrayList));
            break;
        }
        // Saving happens after every path through the loop, including the duplicate case, so the
        // stored string always mirrors the in-memory list.
        saveAppRegistrations(hyprAsmInterface, aaid);
        int end = sGuardState + 3;
        sGuardShadow = end % 128;
        if (end % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the live key-ID list of the first registration whose app ID matches. When there is
     * no match it returns a new empty list that is not added to the model, so additions to it are
     * lost.
     */
    public final List<String> getKeyIdsForApp(String appId) {
        int state = sGuardState;
        int guard = (state & 0x2d) + (state | 0x2d);
        sGuardShadow = guard % 128;
        for (AppRegistration appRegistration : appRegistrations) {
            int current = sGuardState;
            int check = (current & 0x27) + (current | 0x27);
            sGuardShadow = check % 128;
            if (appRegistration.getAppId().equals(appId)) {
                int branch = sGuardShadow + 71;
                sGuardState = branch % 128;
                List<String> keyIds = appRegistration.getKeyIds();
                if (branch % 2 == 0) {
                    int trap = 89 / 0;
                }
                int end = sGuardShadow + 111;
                sGuardState = end % 128;
                if (end % 2 == 0) {
                    throw null;
                }
                return keyIds;
            }
        }
        ArrayList<String> arrayList = new ArrayList<>();
        int last = sGuardShadow;
        int lastCheck = (last & 0x5d) + (last | 0x5d);
        sGuardState = lastCheck % 128;
        if (lastCheck % 2 == 0) {
            throw null;
        }
        return arrayList;
    }

    /**
     * Returns true only when a registration with this app ID contains at least one of the given
     * key IDs; it returns false for no match or an empty keyIds list. The loop returns at the
     * first shared key ID.
     */
    public final boolean containsKeyIdForApp(String appId, List<String> keyIds) {
        int state = sGuardState;
        int guard = (state & 7) + (state | 7);
        sGuardShadow = guard % 128;
        boolean found = false;
        Iterator<AppRegistration> it = appRegistrations.iterator();
        if (guard % 2 != 0) {
            int trap = 37 / 0;
        }
        while (it.hasNext()) {
            int current = sGuardState;
            int check = (current & 0x49) + (current | 0x49);
            sGuardShadow = check % 128;
            AppRegistration registration = it.next();
            if (registration.getAppId().equals(appId)) {
                Iterator<String> keyIterator = keyIds.iterator();
                int step = sGuardShadow + 117;
                sGuardState = step % 128;
                while (keyIterator.hasNext()) {
                    String keyId = keyIterator.next();
                    if (registration.getKeyIds().contains(keyId)) {
                        int hit = sGuardShadow + 109;
                        int next = hit % 128;
                        sGuardState = next;
                        // If hit is odd, found becomes true and next (odd + 121) is even, so the
                        // method returns true. If hit is even, next is odd and the method throws,
                        // so false is never returned from here.
                        if (hit % 2 != 0) {
                            found = true;
                        }
                        next += 121;
                        sGuardShadow = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        return found;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Caches the name and writes it under the persona- and suffix-specific key. The field is set
     * before the prefs write, so it keeps the new value even if that write throws.
     */
    public final void saveUserName(HyprAsmInterface hyprAsmInterface, String userName, String suffix) throws HyprException {
        int state = sGuardShadow;
        int guard = (state ^ 0x29) + ((state & 0x29) << 1);
        sGuardState = guard % 128;
        this.userName = userName;
        HyprPrefs.setSettingsParam(hyprAsmInterface.getBaseActivity(), getUserNamePrefsKey(hyprAsmInterface, suffix), userName);
        int end = sGuardShadow + 93;
        sGuardState = end % 128;
    }

    /**
     * Writes the whole registration list as one serialized string, replacing what was stored
     * before. The cast requires the held list to be an ArrayList at run time.
     */
    private void saveAppRegistrations(HyprAsmInterface hyprAsmInterface, String suffix) throws HyprException {
        int state = sGuardState;
        int guard = (state ^ 0x5d) + ((state & 0x5d) << 1);
        sGuardShadow = guard % 128;
        App.isShowDebug(hyprAsmInterface.getBaseActivity(), -1L);
        HyprPrefs.setSettingsParam(hyprAsmInterface.getBaseActivity(), getAppRegsPrefsKey(hyprAsmInterface, suffix), ObjectSerializer.serialize(hyprAsmInterface.getBaseActivity(), (ArrayList) appRegistrations));
        int end = sGuardState + 119;
        sGuardShadow = end % 128;
    }

    /**
     * Reads the name from the current key. If that is empty, it falls back to the key built from
     * the ASM pre-DB name alone, without persona prefix or suffix. The field is assigned before
     * the parity test, so a throw still leaves the first read in place.
     */
    public final void restoreUserName(HyprAsmInterface hai, String suffix) throws HyprException {
        int state = sGuardState;
        int guard = (state & 0x71) + (state | 0x71);
        sGuardShadow = guard % 128;
        String userNameKey = getUserNamePrefsKey(hai, suffix);
        userName = HyprPrefs.getSettingsParam(hai.getBaseActivity(), userNameKey, "");
        boolean isEmpty = TextUtils.isEmpty(userName);
        if (guard % 2 != 0) {
            throw null;
        }
        if (isEmpty) {
            // When the persona is not valid, this key equals the one getUserNamePrefsKey already
            // returned, so the same value is read twice.
            String str = hai.getAsmPreDbName() + "PREFS_ASM_USER_NAME";
            userName = HyprPrefs.getSettingsParam(hai.getBaseActivity(), str, "");
            if (App.isShowDebug(hai.getBaseActivity(), -1L)) {
                Log.e(logTag, "restoreUserName username was empty with key: " + userNameKey);
                Log.e(logTag, "restoreUserName deprecatedUserNameKey: " + str);
                Log.e(logTag, "restoreUserName mUserName: " + userName);
                int step = sGuardShadow + 61;
                sGuardState = step % 128;
            }
        }
    }

    /**
     * With a valid persona the key is prefix + pre-DB name + suffix + "PREFS_ASM_USER_NAME".
     * Otherwise the suffix is ignored and the key is pre-DB name + "PREFS_ASM_USER_NAME". Save,
     * restore and delete all use this method, so changing it orphans stored names.
     */
    private String getUserNamePrefsKey(HyprAsmInterface hyprAsmInterface, String suffix) {
        int state = sGuardShadow;
        int guard = (state & 0x1d) + (state | 0x1d);
        sGuardState = guard % 128;
        if (guard % 2 == 0) {
            persona.isValid();
            throw null;
        }
        if (persona.isValid()) {
            String key = persona.getUserDbPrefix() + hyprAsmInterface.getAsmPreDbName() + suffix + "PREFS_ASM_USER_NAME";
            int step = sGuardShadow + 29;
            sGuardState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return key;
        }
        return hyprAsmInterface.getAsmPreDbName() + "PREFS_ASM_USER_NAME";
    }

    /**
     * Uses the same layout as the user-name key, ending in "PREFS_ASM_REGS". Without a valid
     * persona the suffix is dropped, so all suffixes share one key. The getter calls inside the
     * debug block discard their results.
     */
    private String getAppRegsPrefsKey(HyprAsmInterface hai, String suffix) {
        int state = sGuardState;
        int guard = ((state | 0x2d) << 1) - (state ^ 0x2d);
        sGuardShadow = guard % 128;
        if (guard % 2 != 0) {
            persona.isValid();
            throw null;
        }
        if (persona.isValid()) {
            if (App.isShowDebug(hai.getBaseActivity(), -1L)) {
                int step = sGuardShadow + 65;
                sGuardState = step % 128;
                persona.getUserDbPrefix();
                hai.getAsmPreDbName();
                int current = sGuardState;
                int check = ((current | 0x79) << 1) - (current ^ 0x79);
                sGuardShadow = check % 128;
            }
            return persona.getUserDbPrefix() + hai.getAsmPreDbName() + suffix + "PREFS_ASM_REGS";
        }
        if (App.isShowDebug(hai.getBaseActivity(), -1L)) {
            int current = sGuardShadow;
            int check = (current ^ 0x1f) + ((current & 0x1f) << 1);
            sGuardState = check % 128;
            hai.getAsmPreDbName();
        }
        String str = hai.getAsmPreDbName() + "PREFS_ASM_REGS";
        int last = sGuardState;
        int lastCheck = (last ^ 0x27) + ((last & 0x27) << 1);
        sGuardShadow = lastCheck % 128;
        return str;
    }

    /**
     * Loads the serialized list, with the serialized form of null as the default, and falls back
     * to the unprefixed key when the first read is empty. If nothing is found, it installs a new
     * empty list. Otherwise it deserializes the string and checks the result, retrying with the
     * list-specific deserializer if the check fails. That deserializer's output is saved back
     * under the current key only if it passes the check; failure is reported through
     * onAsmErrorFinish.
     */
    public final void restoreAppRegistrations(HyprAsmInterface hai, String suffix) throws HyprException {
        int guard = sGuardState + 91;
        sGuardShadow = guard % 128;
        App.isShowDebug(hai.getBaseActivity(), -1L);
        String settingsParam = HyprPrefs.getSettingsParam(hai.getBaseActivity(), getAppRegsPrefsKey(hai, suffix), ObjectSerializer.serialize(hai.getBaseActivity(), null));
        App.isShowDebug(hai.getBaseActivity(), -1L);
        if (TextUtils.isEmpty(settingsParam)) {
            String str = hai.getAsmPreDbName() + "PREFS_ASM_REGS";
            settingsParam = HyprPrefs.getSettingsParam(hai.getBaseActivity(), str, ObjectSerializer.serialize(hai.getBaseActivity(), null));
            if (App.isShowDebug(hai.getBaseActivity(), -1L)) {
                // The key is computed again only for the log message.
                Log.e(logTag, "restoreAppRegistrations AppRegs was empty with key: " + getAppRegsPrefsKey(hai, suffix));
                Log.e(logTag, "restoreAppRegistrations deprecated AppRegsKey: " + str);
                Log.e(logTag, "restoreAppRegistrations serializedMap: " + settingsParam);
                int step = sGuardState + 41;
                sGuardShadow = step % 128;
            }
        }
        if (!TextUtils.isEmpty(settingsParam)) {
            int current = sGuardState;
            int check = (current ^ 0x2b) + ((current & 0x2b) << 1);
            sGuardShadow = check % 128;
            // Unchecked cast of the generic deserializer's result; the check that follows finds
            // null entries or null fields.
            appRegistrations = (List) ObjectSerializer.deserialize(hai.getBaseActivity(), settingsParam);
            App.isShowDebug(hai.getBaseActivity(), -1L);
            if (!isAppRegistrationsDeserializedCorrectly(hai)) {
                int step = sGuardShadow + 37;
                sGuardState = step % 128;
                appRegistrations = (List) ObjectSerializer.deserializeListAppRegistrations(hai.getBaseActivity(), settingsParam);
                // A null result is reported here and again by the check below, which also returns
                // false for null.
                if (appRegistrations == null) {
                    int failState = sGuardShadow;
                    int failCheck = (failState ^ 0x2b) + ((failState & 0x2b) << 1);
                    sGuardState = failCheck % 128;
                    AsmAuthErrorHandling.onAsmErrorFinish(hai, "restoreAppRegistrations custom deserialize appRegistrations failed. Possible upgrade fail.", null);
                    if (failCheck % 2 == 0) {
                        int trap = 3 / 0;
                    }
                } else {
                    App.isShowDebug(hai.getBaseActivity(), -1L);
                }
                if (!isAppRegistrationsDeserializedCorrectly(hai)) {
                    int retryState = sGuardState;
                    int retryCheck = (retryState ^ 0x3d) + ((retryState & 0x3d) << 1);
                    sGuardShadow = retryCheck % 128;
                    AsmAuthErrorHandling.onAsmErrorFinish(hai, "restoreAppRegistrations custom deserialize appRegistrations failed. Possible upgrade fail.", null);
                    if (retryCheck % 2 != 0) {
                        throw null;
                    }
                } else {
                    // Only the list-specific path writes back, so data that first decoded through
                    // the generic deserializer is not rewritten.
                    saveAppRegistrations(hai, suffix);
                }
            }
        } else {
            if (App.isShowDebug(hai.getBaseActivity(), -1L)) {
                int current = sGuardShadow;
                int check = (current & 0x1d) + (current | 0x1d);
                sGuardState = check % 128;
                Log.e(logTag, "RestoreAppRegistrations AppRegistration was empty.");
            }
            appRegistrations = new ArrayList<>();
        }
        App.isShowDebug(hai.getBaseActivity(), -1L);
    }

    /**
     * Returns false when the list is null, any registration has a null app ID or null key-ID list,
     * or any key ID is null. It returns true for an empty list. It reads the field, so the caller
     * must assign the deserialized value first.
     */
    private boolean isAppRegistrationsDeserializedCorrectly(HyprAsmInterface hyprAI) {
        int state = sGuardState;
        int guard = ((state | 0x45) << 1) - (state ^ 0x45);
        sGuardShadow = guard % 128;
        List<AppRegistration> registrations = appRegistrations;
        if (guard % 2 != 0) {
            int trap = 74 / 0;
        }
        if (registrations == null) {
            if (App.isShowDebug(hyprAI.getBaseActivity(), -1L)) {
                int current = sGuardState;
                int check = ((current | 0x71) << 1) - (current ^ 0x71);
                sGuardShadow = check % 128;
                Log.e(logTag, "isAppRegistrationsDeserializedCorrectly mAppRegistrations null");
                if (check % 2 != 0) {
                    int trap = 58 / 0;
                }
            }
            return false;
        }
        Iterator<AppRegistration> it = appRegistrations.iterator();
        int current = sGuardShadow;
        int check = (current ^ 0x2d) + ((current & 0x2d) << 1);
        sGuardState = check % 128;
        while (it.hasNext()) {
            int step = sGuardShadow + 117;
            sGuardState = step % 128;
            AppRegistration appRegistration = it.next();
            // If either field is null, control leaves this branch and reaches the "fields null"
            // return below.
            if (appRegistration.getKeyIds() != null) {
                int fieldStep = sGuardState + 49;
                sGuardShadow = fieldStep % 128;
                if (appRegistration.getAppId() != null) {
                    Iterator<String> keyIterator = appRegistration.getKeyIds().iterator();
                    while (keyIterator.hasNext()) {
                        int keyState = sGuardState;
                        int keyCheck = (keyState ^ 0x49) + ((keyState & 0x49) << 1);
                        sGuardShadow = keyCheck % 128;
                        String keyId = keyIterator.next();
                        if (keyCheck % 2 != 0) {
                            int trap = 33 / 0;
                        }
                        if (keyId != null) {
                            continue;
                        }
                        if (App.isShowDebug(hyprAI.getBaseActivity(), -1L)) {
                            int logState = sGuardShadow;
                            int logCheck = (logState & 0x39) + (logState | 0x39);
                            sGuardState = logCheck % 128;
                            Log.e(logTag, "isAppRegistrationsDeserializedCorrectly mAppRegistrations keyId null");
                            if (logCheck % 2 == 0) {
                                throw null;
                            }
                        }
                        return false;
                    }
                    // Every key ID in this registration was non-null, so the loop moves to the
                    // next registration.
                    continue;
                }
            }
            if (App.isShowDebug(hyprAI.getBaseActivity(), -1L)) {
                Log.e(logTag, "isAppRegistrationsDeserializedCorrectly mAppRegistrations fields null");
            }
            return false;
        }
        int last = sGuardShadow;
        int lastCheck = (last ^ 0x4d) + ((last & 0x4d) << 1);
        sGuardState = lastCheck % 128;
        return true;
    }

    /**
     * Deletes the two entries under the current persona and suffix keys; the unprefixed fallback
     * keys are left in place. It then clears the in-memory fields, while persona and
     * authenticators stay. It throws when guard is even, after the deletion and reset are done.
     */
    public final void deleteAsmSettings(HyprAsmInterface hyprAsmInterface, String suffix) throws HyprException {
        int state = sGuardShadow;
        int guard = (state & 0x31) + (state | 0x31);
        sGuardState = guard % 128;
        HyprPrefs.deleteSettingsParam(hyprAsmInterface.getBaseActivity(), getUserNamePrefsKey(hyprAsmInterface, suffix));
        HyprPrefs.deleteSettingsParam(hyprAsmInterface.getBaseActivity(), getAppRegsPrefsKey(hyprAsmInterface, suffix));
        initFields();
        if (guard % 2 == 0) {
            throw null;
        }
    }

    /**
     * Debug logging of the model: user name, request type, registrations and key IDs. Callers log
     * only in debug builds.
     */
    public final void logDebugInfo() {
        // Null-safe: a null request prints null, a null registration list counts as 0, and
        // keyIdList is printed by string concatenation, so null appears as "null".
        Log.d(logTag, "userName:" + userName + " request:" + (asmRequest == null ? null : asmRequest.getRequestType())
                + " appRegistrations:" + (appRegistrations == null ? 0 : appRegistrations.size())
                + " keyIds:" + keyIdList);
    }

}
