/*
 * Decides whether a wallet may be used under the session's card profile, and whether a PIN wallet
 * may retry. Express kinds need the profile's second flag, plus a session that is enabled or in an
 * active state. All other kinds first fail on a key mismatch, which compares bytes 4 to 7 of the
 * session settings with responseData. PIN kinds then run the same AND test against payload3 and
 * need a state that is not blocked.
 */
package unnamed;

import java.util.Arrays;

public final class KeyCheckHandler extends EligibilityChecker {

    public final SessionContext2 context;
    public final HceCardProfile settings;

    /**
     * Four zero bytes: an AND result equal to this shares no set bit with the profile bytes.
     */
    public static final byte[] expectedBytes = new byte[]{0, 0, 0, 0};

    public KeyCheckHandler(AmountInfo amountInfo, SessionContext2 context) {
        super(amountInfo);
        this.context = context;
        this.settings = context.getCardProfile();
    }

    public final boolean isKeyMismatch() {
        // Any bit left after masking bytes 4..8 of the settings data with the response data is a mismatch
        byte[] tagBytes = Arrays.copyOfRange(this.context.getSettings().getData(), 4, 8);

        byte[] refData = this.settings.responseData;
        byte[] anded = BytesCodec.bitwiseAnd(tagBytes, refData);

        if (!Arrays.equals(anded, expectedBytes)) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean matches(AbstractWallet wallet, LocationRecord location) {
        Logger3.trace();

        // Express kinds return before the key-mismatch check.
        if (wallet.getKind() == Kind.EXPRESS ||
            wallet.getKind() == Kind.EXPRESS_SFI) {

            return this.settings.isSecondFlagSet() && (this.context.isEnabled() || this.context.getState().isActive());
        }

        // Double check if key mismatch happened
        if (this.isKeyMismatch()) {
            Logger3.trace();
            return false;
        }

        if (wallet.getKind() == Kind.PIN ||
            wallet.getKind() == Kind.CVM_PIN) {

            byte[] tagBytes = Arrays.copyOfRange(this.context.getSettings().getData(), 4, 8);
            byte[] refBytes = this.settings.payload3;
            byte[] anded = BytesCodec.bitwiseAnd(tagBytes, refBytes);
            if (Arrays.equals(anded, expectedBytes) &&
                    (!this.context.getState().isBlocked())) {
                return true;
            }

            Logger3.trace();
            return false;
        }

        // Any remaining kind needs an active state; unlike the express kinds, being enabled is not
        // enough.
        return this.settings.isSecondFlagSet() && this.context.getState().isActive();
    }

    @Override
    public final boolean allowsRetry(AbstractWallet wallet, LocationRecord location) {
        // Only PIN can retry, whether through its state or through the session being enabled;
        // CVM_PIN and every other kind get false.
        if (wallet.getKind() == Kind.PIN) {
            if (this.context.getState().isRetryAllowed()) {
                Logger3.trace();
                return true;
            }
            if (this.context.isEnabled()) {
                Logger3.trace();
                return true;
            }
        }
        return false;
    }
}
