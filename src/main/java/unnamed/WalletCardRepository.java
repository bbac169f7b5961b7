/*
 * Base for building a DeviceInfo3 that describes card state from a caller's ItemRegistry, the
 * shared EntryRegistry and a mode read from config at construction. loadCard takes the first entry
 * whose stored wallet is unexpired and active, otherwise falls back to all active entries when
 * online or an unknown result when offline, and then adjusts flags based on the mode and on the
 * payload reader's source. Subclasses supply the online check and the request check. Static
 * counters are updated along the way, and their parity decides whether some branches throw.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public abstract class WalletCardRepository {
    public static int stateCounter = 1;
    public static int stateIndex;
    /**
     * May be null; loadCard then sets awaitingRequest instead of checking the reader's source.
     */
    public final PayloadReader callback;
    /**
     * Fixed at construction, so the isFullMode and needsRefresh answers never change for this
     * object.
     */
    public final ResultCode mode;

    public WalletCardRepository(Context context, PayloadReader reader) {
        this.callback = reader;
        this.mode = StringDecoder.loadConfig(context);
    }

    static {
        initialize();
        ImageFormat.getBitsPerPixel(0);
        TextUtils.lastIndexOf("", '0');
        // With stateCounter at 1, i is 114, so stateIndex starts at 114.
        int i = stateCounter + 113;
        stateIndex = i % 128;
    }

    public static void initialize() {
    }

    public abstract boolean hasRequest(ItemRegistry registry);

    public abstract boolean isOnline();

    public static ArrayList getCards() {
        int i = stateIndex + 19;
        stateCounter = i % 128;
        // Returns the entries in the shared registry that match the ACTIVE filter.
        ArrayList challenges = EntryRegistry.getInstance().entriesMatching(EntryFilter.ACTIVE);
        int i2 = stateIndex + 43;
        stateCounter = i2 % 128;
        return challenges;
    }

    public final DeviceInfo3 loadCard(ItemRegistry compoundResult) {
        DeviceInfo3 deviceInfo;
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getTapTimeout();
        EntryRegistry challengeStore = EntryRegistry.getInstance();
        // One timestamp is used for every expiry check in this call, so all entries are judged
        // against the same moment.
        Date day = new Date();
        if (compoundResult != null) {
            int i = stateIndex + 113;
            stateCounter = i % 128;
            if (i % 2 == 0) {
                compoundResult.getEntries().iterator();
                throw null;
            }
            Iterator<AuthTypes> it = compoundResult.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    deviceInfo = null;
                    break;
                }
                AuthTypes cardChallenges = it.next();
                AbstractWallet wallet = challengeStore.findEntry(cardChallenges);
                // An entry counts only if it has a stored wallet, is not expired for that wallet's
                // version and the wallet holds an ACTIVE item; the first such entry wins.
                if (wallet != null && !cardChallenges.isExpired(wallet.getVersion(), day) && wallet.hasItem(EntryFilter.ACTIVE)) {
                    UniqueCommandDefault.find();
                    deviceInfo = new DeviceInfo3(true, null, cardChallenges);
                    int sequence = DeviceInfo3.sequence;
                    int next = (sequence & 0x2d) + (sequence | 0x2d);
                    DeviceInfo3.sequenceAlt = next % 128;
                    break;
                }
            }
            // When no entry qualifies, the result falls back to all active cards if online, or to
            // unknown if offline.
            if (deviceInfo == null) {
                if (isOnline()) {
                    UniqueCommandDefault.find();
                    deviceInfo = DeviceInfo3.of(getCards());
                } else {
                    deviceInfo = DeviceInfo3.unknown();
                }
            }
        } else if (!isOnline()) {
            deviceInfo = DeviceInfo3.unknown();
        } else {
            int i = stateIndex + 117;
            stateCounter = i % 128;
            UniqueCommandDefault.find();
            deviceInfo = DeviceInfo3.of(getCards());
        }
        // needsRefresh is false only for DEFAULT and OFFLINE modes, so this block runs just in
        // those modes.
        if (!needsRefresh()) {
            int i = stateCounter + 27;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            if (compoundResult != null) {
                UniqueCommandDefault.find();
                int sequence = DeviceInfo3.sequence;
                // The fallback flag follows the parity of sequence + 61: a sequence of 3 gives 64,
                // so false, and 4 gives 65, so true.
                int next = sequence + 61;
                DeviceInfo3.sequenceAlt = next % 128;
                if (next % 2 == 0) {
                    deviceInfo.fallback = false;
                } else {
                    deviceInfo.fallback = true;
                }
                // Equivalent to sequence + 13, stored modulo 128.
                int following = ((sequence | 0xd) << 1) - (sequence ^ 0xd);
                DeviceInfo3.sequenceAlt = following % 128;
            }
        }
        // Asked even when the registry is null; subclasses must accept a null argument.
        boolean requested = hasRequest(compoundResult);
        PayloadReader source = this.callback;
        if (requested) {
            if (source != null) {
                int token = PayloadReader.sTokenA;
                int i = (token ^ 0x75) + ((token & 0x75) << 1);
                PayloadReader.sTokenB = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                AuthTypes cardChallenges = source.source;
                AbstractWallet wallet = challengeStore.findEntry(cardChallenges);
                // The reader's source entry gets the same three checks; the result is refreshed
                // only when that entry is not valid.
                if (wallet != null && !cardChallenges.isExpired(wallet.getVersion(), day) && wallet.hasItem(EntryFilter.ACTIVE)) {
                    UniqueCommandDefault.find();
                } else {
                    UniqueCommandDefault.find();
                    deviceInfo.refresh();
                }
            } else {
                UniqueCommandDefault.find();
                int i = DeviceInfo3.sequence + 77;
                int next = DeviceInfo3.sequenceAlt = i % 128;
                // Without a reader, the result is flagged as waiting for a request instead of
                // being checked.
                deviceInfo.awaitingRequest = true;
                int following = next + 73;
                DeviceInfo3.sequence = following % 128;
                if (following % 2 != 0) {
                    throw null;
                }
            }
        }
        // isFullMode returns false for every mode except FULL, OFFLINE and STANDBY; in those other
        // modes, a present reader forces a refresh.
        if (!isFullMode()) {
            int counter = stateCounter;
            int i = counter + 89;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            if (source != null) {
                counter += 5;
                stateIndex = counter % 128;
                if (counter % 2 != 0) {
                    UniqueCommandDefault.find();
                    deviceInfo.refresh();
                    int divided = 27 / 0;
                } else {
                    UniqueCommandDefault.find();
                    deviceInfo.refresh();
                }
            }
        }
        return deviceInfo;
    }

    /**
     * Returns true for FULL, OFFLINE or STANDBY and false for any other mode, checking them in
     * that order.
     */
    public boolean isFullMode() {
        int i = stateCounter + 17;
        stateIndex = i % 128;
        ResultCode current = this.mode;
        if (i % 2 != 0) {
            ResultCode full = ResultCode.FULL;
            int divided = 22 / 0;
            if (current == full) {
                return true;
            }
        } else if (current == ResultCode.FULL) {
            return true;
        }
        int i2 = stateCounter + 109;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ResultCode offline = ResultCode.OFFLINE;
            int divided = 70 / 0;
            if (current == offline) {
                return true;
            }
        } else if (current == ResultCode.OFFLINE) {
            return true;
        }
        int i3 = stateCounter + 55;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        if (current != ResultCode.STANDBY) {
            UniqueCommandDefault.find();
            return false;
        }
        return true;
    }

    /**
     * True for any mode other than DEFAULT and OFFLINE, so FULL or STANDBY gives true; OFFLINE is
     * the one mode that makes isFullMode true and this false.
     */
    public final boolean needsRefresh() {
        int i = stateIndex + 87;
        stateCounter = i % 128;
        ResultCode defaultMode = ResultCode.DEFAULT;
        ResultCode current = this.mode;
        if (current != defaultMode && current != ResultCode.OFFLINE) {
            int i2 = stateIndex + 15;
            stateCounter = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return true;
        }
        UniqueCommandDefault.find();
        return false;
    }
}
