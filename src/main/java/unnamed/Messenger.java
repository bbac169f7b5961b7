/*
 * Tracks the outcome of a card check: an active flag, a ConnectionState with an optional message,
 * and a SessionTracker2 whose primary InstallState it sets. handleResult reads a CardSet and its
 * CardStatus to choose that state, updateStatus and setStatus end the active phase with a status,
 * and reset returns both the messenger and its tracker to their initial values. The tracker is
 * created once and cleared in place, so a reference from getState stays valid across resets.
 */
package unnamed;

import android.content.Context;

public final class Messenger implements ActionController {
    public final Constants config;
    public final SessionTracker2 state;
    /**
     * True from construction or reset until a status is recorded or an unsupported card set is
     * seen.
     */
    public boolean active = true;
    public ConnectionState status;
    public String message;
    /**
     * Shared by every instance; each public method rewrites one or both, always to a value below
     * 128.
     */
    public static int callCount = 0;
    public static int lastIndex = 1;

    public Messenger(Constants constants) {
        this.config = constants;
        this.state = new SessionTracker2();
    }

    /**
     * Restores the constructor's state: active is true, status and message are null, and every
     * tracker field is reset to false or null.
     */
    public final void reset() {
        int i = lastIndex + 35;
        callCount = i % 128;
        int i1 = i % 2;
        this.active = true;
        this.status = null;
        this.message = null;
        SessionTracker2 tracker = this.state;
        tracker.getClass();
        int pulse = SessionTracker2.pulse;
        int i2 = pulse + 49;
        SessionTracker2.lastPulse = i2 % 128;
        int i3 = i2 % 2;
        // The fields are cleared on the existing tracker, since state is final and callers may
        // hold it.
        tracker.enabled = false;
        tracker.entries = null;
        tracker.primary = null;
        tracker.secondary = null;
        tracker.paused = false;
        tracker.done = false;
        int i4 = pulse + 3;
        SessionTracker2.lastPulse = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 79 / 0;
        }
        int count = callCount;
        int i5 = (count & 0x57) + (count | 0x57);
        lastIndex = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 14 / 0;
        }
    }

    public final boolean isActive() {
        int count = callCount;
        int i = (count & 0x67) + (count | 0x67);
        lastIndex = i % 128;
        int i1 = i % 2;
        boolean z = this.active;
        if (i1 == 0) {
            int i2 = 53 / 0;
        }
        return z;
    }

    public final Constants getConfig() {
        int count = callCount;
        int i = count + 45;
        lastIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        int i1 = ((count | 0x73) << 1) - (count ^ 0x73);
        lastIndex = i1 % 128;
        int i2 = i1 % 2;
        return this.config;
    }

    public final SessionTracker2 getState() {
        int count = callCount;
        int i = ((count | 0x6b) << 1) - (count ^ 0x6b);
        int i1 = lastIndex = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 35;
        callCount = i3 % 128;
        int i4 = i3 % 2;
        return this.state;
    }

    public final ConnectionState getStatus() {
        int count = callCount;
        int i = count + 121;
        lastIndex = i % 128;
        int i1 = i % 2;
        ConnectionState connectionState = this.status;
        int i2 = (count ^ 9) + ((count & 9) << 1);
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        return connectionState;
    }

    /**
     * Ends the active phase with a status and a message; active stays false until reset.
     */
    public final void updateStatus(ConnectionState connectionState, String message) {
        int i = callCount + 123;
        int i1 = lastIndex = i % 128;
        int i2 = i % 2;
        this.active = false;
        this.status = connectionState;
        this.message = message;
        int i3 = i1 + 71;
        callCount = i3 % 128;
        int i4 = i3 % 2;
    }

    public final void setStatus(ConnectionState connectionState) {
        int index = lastIndex;
        int i = ((index | 0x49) << 1) - (index ^ 0x49);
        callCount = i % 128;
        int i1 = i % 2;
        // Unlike updateStatus, this clears any earlier message.
        this.active = false;
        this.status = connectionState;
        this.message = null;
    }

    /**
     * Chooses the tracker's primary InstallState in priority order: installed gives INSTALLED, an
     * active status gives ACTIVE, a verified status gives PENDING, and an unverified but pending
     * status gives PENDING. Otherwise it gives PENDING only if the card set is eligible, and makes
     * no update when it is not. For example, a card set that is not installed, whose status is not
     * active, verified or pending, and that is not eligible leaves primary unchanged.
     */
    public final void handleResult(Context context, WalletManager walletManager, CardSet cardSet) {
        int count = callCount;
        int i = ((count | 0x43) << 1) - (count ^ 0x43);
        lastIndex = i % 128;
        if (i % 2 == 0) {
            cardSet.isSupported();
            throw null;
        }
        // An unsupported card set records UNSUPPORTED and deactivates the messenger, but doesn't
        // return: the tracker is still updated below.
        if (!cardSet.isSupported()) {
            this.active = false;
            this.status = ConnectionState.UNSUPPORTED;
            int i1 = callCount + 45;
            lastIndex = i1 % 128;
            int i2 = i1 % 2;
        }
        int step = CardSet.stepCount;
        int i1 = (step ^ 0x37) + ((step & 0x37) << 1);
        int i2 = i1 % 128;
        CardSet.stepIndex = i2;
        int i3 = i1 % 2;
        boolean enabled = cardSet.enabled;
        int i4 = (i2 ^ 0x65) + ((i2 & 0x65) << 1);
        CardSet.stepCount = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        SessionTracker2 tracker = this.state;
        tracker.getClass();
        int lastPulse = SessionTracker2.lastPulse;
        int i5 = lastPulse + 63;
        SessionTracker2.pulse = i5 % 128;
        int i6 = i5 % 2;
        // The tracker's enabled flag mirrors the card set's, whatever the install outcome.
        tracker.enabled = enabled;
        if (i6 == 0) {
            throw null;
        }
        lastPulse += 71;
        SessionTracker2.pulse = lastPulse % 128;
        int i7 = lastPulse % 2;
        int i8 = CardSet.stepIndex + 21;
        CardSet.stepCount = i8 % 128;
        if (i8 % 2 != 0) {
            throw null;
        }
        // Installed wins before the status is even read.
        if (cardSet.installed) {
            tracker.updatePrimary(context, walletManager, InstallState.INSTALLED);
            int i9 = lastIndex + 11;
            callCount = i9 % 128;
            int i10 = i9 % 2;
            return;
        }
        CardStatus cardStatus = cardSet.getStatus();
        cardStatus.getClass();
        int tick = CardStatus.tick;
        int i9 = ((tick | 0x3d) << 1) - (tick ^ 0x3d);
        int i10 = i9 % 128;
        CardStatus.lastTick = i10;
        int i11 = i9 % 2;
        boolean statusActive = cardStatus.active;
        int i12 = (i10 & 0x5b) + (i10 | 0x5b);
        CardStatus.tick = i12 % 128;
        if (i12 % 2 != 0) {
            throw null;
        }
        if (statusActive) {
            int index = lastIndex;
            int i13 = (index ^ 0x2d) + ((index & 0x2d) << 1);
            callCount = i13 % 128;
            if (i13 % 2 != 0) {
                tracker.updatePrimary(context, walletManager, InstallState.ACTIVE);
                throw null;
            }
            tracker.updatePrimary(context, walletManager, InstallState.ACTIVE);
            return;
        }
        CardStatus cardStatus2 = cardSet.getStatus();
        cardStatus2.getClass();
        int lastTick = CardStatus.lastTick;
        int i13 = ((lastTick | 0x1d) << 1) - (lastTick ^ 0x1d);
        CardStatus.tick = i13 % 128;
        int i14 = i13 % 2;
        // Only an unverified status reaches the pending and eligibility checks; a verified one
        // goes straight to PENDING below.
        if (!cardStatus2.verified) {
            int i15 = (lastTick & 0x47) + (lastTick | 0x47);
            CardStatus.tick = i15 % 128;
            int i16 = i15 % 2;
            boolean pending = cardStatus2.pending;
            if (i16 != 0) {
                int i17 = 11 / 0;
                if (pending) {
                    lastTick += 71;
                    CardStatus.tick = lastTick % 128;
                    int i18 = lastTick % 2;
                    tracker.updatePrimary(context, walletManager, InstallState.PENDING);
                    return;
                }
            } else if (pending) {
                lastTick += 71;
                CardStatus.tick = lastTick % 128;
                int i17 = lastTick % 2;
                tracker.updatePrimary(context, walletManager, InstallState.PENDING);
                return;
            }
            lastTick += 15;
            CardStatus.tick = lastTick % 128;
            int i17 = lastTick % 2;
            int count1 = callCount;
            int i18 = (count1 ^ 0x35) + ((count1 & 0x35) << 1);
            lastIndex = i18 % 128;
            int i19 = i18 % 2;
            // Unverified, not pending and not eligible: the method returns without touching
            // primary.
            if (!cardSet.isEligible()) {
                return;
            }
        } else {
            lastTick += 71;
            CardStatus.tick = lastTick % 128;
            int i15 = lastTick % 2;
        }
        // Reached from a verified status or from an eligible unverified one.
        tracker.updatePrimary(context, walletManager, InstallState.PENDING);
    }
}
