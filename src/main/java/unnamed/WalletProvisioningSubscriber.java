/*
 * Validates a settings name and profile, then starts a new wallet setup session on the SDK held by
 * the helper's handler, reporting back through an RxJava emitter. subscribe checks, in order, that
 * a handler exists, that the name is absent or matches WalletProvisioner's pattern, that the
 * profile matches it, that the SDK is initialized, that the stored wallet state is READY, and that
 * no earlier session is still unfinished. Every failed check after the first throws a
 * WalletValidationException carrying an ErrorCode, and an ObservableOnSubscribe used with
 * Observable.create hands such exceptions to onError. On success, a ProvisioningListener bound to
 * the emitter is registered and the session is started; subscribe itself emits nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fr.welvivik.sdk.exception.WalletValidationException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * ObservableOnSubscribe that starts a wallet setup session and reports through the emitter
 */

public final class WalletProvisioningSubscriber implements ObservableOnSubscribe {

    /**
     * The three constructor arguments are kept for subscribe. settingsName may be null, but
     * walletSettingsProfile may not.
     */
    public final WalletProvisioningHelper controller;
    public final String settingsName;
    public final String walletSettingsProfile;

    public WalletProvisioningSubscriber(WalletProvisioningHelper controller, String settingsName, String walletSettingsProfile) {
        this.controller = controller;
        this.settingsName = settingsName;
        this.walletSettingsProfile = walletSettingsProfile;
    }

    /**
     * Function for provisioning
     * @param emitter returns result
     */
    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        WalletProvisioningHelper helper
                = this.controller;
        String str = this.settingsName;
        String str2 = this.walletSettingsProfile;

        // settingsName is not null-checked because a null name is accepted below, while the
        // helper, the profile and the emitter must be present.
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(str2, "$walletSettingsProfile");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The handler is read from the helper; when it is null, the final else branch fails before
        // any input is validated.
        WalletProvisioningHandler walletProvisioningHandler
                = helper.listener;
        if (walletProvisioningHandler != null) {
            WalletProvisioner walletSdk = walletProvisioningHandler.sdk;
            walletSdk.getClass();
            // Static flowCounter and flowToggle fields on WalletProvisioner, ProfileRecord,
            // RecordBase and WalletSetupSession are stepped modulo 128 throughout subscribe. They
            // are shared by every call, and the parity of some of them decides whether execution
            // goes on.
            int entryCounter = WalletProvisioner.flowCounter + 71;
            WalletProvisioner.flowToggle = entryCounter % 128;
            Logger3.trace();
            // A null name skips the pattern check. A non-null name that fails it ends at the last
            // InvalidFormat throw, and the profile is never examined.
            if (str == null || WalletProvisioner.matchesPattern(str)) {
                if (WalletProvisioner.matchesPattern(str2)) {
                    // The record takes the name as title and the profile as reference, with
                    // subtitle and label cleared. It is attached to a session only after every
                    // later check passes.
                    ProfileRecord providerSettings = new ProfileRecord();
                    // For example, with ProfileRecord.flowCounter at 5, recordCounter is 28 and
                    // recordState is (28 + 117) % 128 = 17. Then (17 + 123) % 2 is 0, so after
                    // subtitle is cleared, filling the record continues.
                    int recordCounter = (ProfileRecord.flowCounter + 23) % 128;
                    providerSettings.title = str;
                    int recordState = (recordCounter + 117) % 128;
                    ProfileRecord.flowCounter = recordState;
                    int recordCheck = (recordState + 123) % 2;
                    providerSettings.subtitle = null;
                    if (recordCheck != 0) {
                        throw null;
                    }
                    int recordNext = (recordState + 51) % 128;
                    providerSettings.reference = str2;
                    int recordLast = recordNext + 115;
                    ProfileRecord.flowCounter = recordLast % 128;
                    if (recordLast % 2 == 0) {
                        throw null;
                    }
                    int baseCounter = RecordBase.flowCounter;
                    RecordBase.flowToggle = (baseCounter + 95) % 128;
                    providerSettings.label = null;
                    RecordBase.flowToggle = (baseCounter + 103) % 128;
                    int sdkCounter = WalletProvisioner.flowToggle + 103;
                    WalletProvisioner.flowCounter = sdkCounter % 128;
                    if (sdkCounter % 2 != 0) {
                        Logger3.trace();
                        throw null;
                    }
                    Logger3.trace();
                    // An SDK that has not been initialized fails with WrongState before the stored
                    // state is consulted.
                    if (walletSdk.initialized) {
                        Context stateContext = walletSdk.context;
                        boolean wrongState;
                        // The wallet state is read under the store's lock
                        synchronized (WalletStateStore.LOCK) {
                            WalletState state = WalletStateStore.getState(stateContext);
                            Logger3.trace();
                            wrongState = state != WalletState.READY;
                        }
                        // The lock covers only the state read and comparison; it is released
                        // before any session work below.
                        if (!wrongState) {
                            // A missing or already finished session is replaced without error.
                            WalletSetupSession currentSession = walletSdk.session;
                            if (currentSession != null) {
                                WalletProvisioner.flowToggle = (WalletProvisioner.flowCounter + 107) % 128;
                                int sessionCounter = WalletSetupSession.flowCounter;
                                WalletSetupSession.flowToggle = (sessionCounter + 11) % 128;
                                boolean finished = currentSession.finished;
                                WalletSetupSession.flowToggle = (sessionCounter + 19) % 128;
                                // A session that has not finished yet may not be replaced
                                if (!finished) {
                                    Logger3.trace();
                                    ErrorCode errorCode1 = ErrorCode.Unexpected;
                                    Object[] holder1 = new Object[1];
                                    // Message text for each exception comes from
                                    // WalletProvisioner.decodeString, which writes its result into
                                    // the one-element holder array; that result is then read and
                                    // interned.
                                    WalletProvisioner.decodeString(18 - ExpandableListView.getPackedPositionGroup(0L),
                                            132 - TextUtils.lastIndexOf("", '0', 0, 0), (char) TextUtils.indexOf("", ""), holder1);
                                    String s1 = ((String) holder1[0]).intern();
                                    throw new WalletValidationException(errorCode1, s1);
                                }
                            }
                            // The listener is registered once every check has passed, before the
                            // session starts: callbacks raised during start reach this emitter, and a
                            // rejected subscribe leaves the running session's listener in place.
                            helper.callbackGateway.setListener(new ProvisioningListener(helper, emitter));
                            Context sessionContext = walletSdk.context;
                            WalletEnvironment environment = walletSdk.environment;
                            SessionMode mode = SessionMode.DEFAULT;
                            WalletSetupSession session = new WalletSetupSession(sessionContext, walletSdk, environment, mode);
                            // The new session is marked unfinished and stored on the SDK before it
                            // starts. Any subscribe arriving while it runs is therefore refused
                            // with ErrorCode.Unexpected until something sets finished.
                            session.finished = false;
                            walletSdk.session = session;
                            WalletSetupSession.flowToggle = (WalletSetupSession.flowCounter + 101) % 128;
                            Logger3.trace();
                            // The profile built from the validated inputs is attached before
                            // start, so the session has it from the moment it begins.
                            session.profile = providerSettings;
                            session.start();
                            WalletSetupSession.flowToggle = (WalletSetupSession.flowCounter + 65) % 128;
                            int exitCounter = WalletProvisioner.flowToggle + 21;
                            int exitState = WalletProvisioner.flowCounter = exitCounter % 128;
                            int exitCheck = exitState + 83;
                            WalletProvisioner.flowToggle = exitCheck % 128;
                            if (exitCheck % 2 == 0) {
                                int trap = 70 / 0;
                            }
                            return;
                        }
                        // Reached when the SDK is initialized but the stored wallet state is not
                        // READY; the exception carries WrongState and two message strings.
                        Logger3.trace();
                        ErrorCode errorCode2 = ErrorCode.WrongState;
                        Object[] holder2 = new Object[1];
                        WalletProvisioner.decodeString((ViewConfiguration.getPressedStateDuration() >> 16) + 6,
                                1122 - (KeyEvent.getMaxKeyCode() >> 16), (char) (36673 - KeyEvent.keyCodeFromString("")), holder2);
                        String s2 = ((String) holder2[0]).intern();
                        Object[] holder3 = new Object[1];
                        WalletProvisioner.decodeString(29 - KeyEvent.normalizeMetaState(0),
                                ExpandableListView.getPackedPositionChild(0L) + 1129, (char) (48 - AndroidCharacter.getMirror('0')), holder3);
                        String s3 = ((String) holder3[0]).intern();
                        throw new WalletValidationException(errorCode2, s2, s3);
                    }
                    // Reached when the SDK is not initialized; this WrongState exception also
                    // carries two messages.
                    Logger3.trace();
                    ErrorCode errorCode3 = ErrorCode.WrongState;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] holder4 = new Object[1];
                    WalletProvisioner.decodeString(17 - ExpandableListView.getPackedPositionChild(0L),
                            133 - TextUtils.indexOf("", "", 0),
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), holder4);
                    String s4 = ((String) holder4[0]).intern();
                    int firstArg = TextUtils.indexOf("", '0') + 38;
                    int secondArg = 1016 - TextUtils.indexOf("", "", 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] holder5 = new Object[1];
                    WalletProvisioner.decodeString(firstArg, secondArg,
                            (char) (218 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), holder5);
                    String s7 = ((String) holder5[0]).intern();
                    throw new WalletValidationException(errorCode3, s4, s7);
                }
                // Reached when the name passed its check but the profile does not match the
                // pattern.
                ErrorCode errorCode5 = ErrorCode.InvalidFormat;
                Object[] holder6 = new Object[1];
                WalletProvisioner.decodeString(17 - KeyEvent.normalizeMetaState(0),
                        TextUtils.indexOf("", "", 0) + 659, (char) View.MeasureSpec.getMode(0), holder6);
                String s5 = ((String) holder6[0]).intern();
                int priorityArg = ((Process.getThreadPriority(0) + 20) >> 6) + 74;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int realtimeArg = 677 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Object[] holder7 = new Object[1];
                WalletProvisioner.decodeString(priorityArg, realtimeArg,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), holder7);
                String s6 = ((String) holder7[0]).intern();
                throw new WalletValidationException(errorCode5, s5, s6);
            }
            // Reached when a non-null settings name fails the pattern check.
            ErrorCode errorCode6 = ErrorCode.InvalidFormat;
            Object[] holder8 = new Object[1];
            WalletProvisioner.decodeString(7 - (byte) KeyEvent.getModifierMetaStateMask(),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 515,
                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 20668), holder8);
            String s8 = ((String) holder8[0]).intern();
            Object[] holder9 = new Object[1];
            WalletProvisioner.decodeString(TextUtils.indexOf("", '0', 0) + 65,
                    523 - KeyEvent.normalizeMetaState(0),
                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), holder9);
            String s9 = ((String) holder9[0]).intern();
            throw new WalletValidationException(errorCode6, s8, s9);
        } else {
            // Without a handler, subscribe fails with an uninitialized-property exception naming
            // walletProvisioning instead of a WalletValidationException.
            Intrinsics.throwUninitializedPropertyAccessException("walletProvisioning");
            throw null;
        }
    }
}
