/*
 * Exposes a wallet's payment data: the three amount getters read fields of the wallet's
 * BalanceRecord account, getCryptoObject wraps a cipher loaded from BiometricKeyManager when the
 * wallet is a ready WalletValidationHandler, and toString joins these with other wallet values.
 * The amount getters and toString read and rewrite the static counters BalanceRecord.cursorA and
 * cursorB, and throw a NullPointerException through throw null when a counter sum has the parity
 * each one rejects, so each call's outcome depends on the calls made before it. A missing account
 * makes a getter return null before the counters are touched.
 */
package unnamed;

import java.math.BigDecimal;

import javax.crypto.Cipher;

import app.event.KeyStoreManager.CryptoException2;

public final class CustomerAuthenticationMethod {
    /**
     * Every getter reads through this wallet at call time, so results follow its current account
     * and state.
     */
    public final AbstractWallet authMethod;

    public CustomerAuthenticationMethod(AbstractWallet authMethod) {
        this.authMethod = authMethod;
    }

    public AccountRef getType() {
        return authMethod.getKind().getType();
    }


    public BigDecimal getMaxPaymentAmount() {
        BalanceRecord account = authMethod.getAccount();
        if (account == null) {
            return null;
        }
        // Shared control-flow counters; an unexpected parity aborts with an exception.
        int state = BalanceRecord.cursorA + 117;
        // Example: cursorA 0 gives state 117, so cursorB becomes 117, the odd sum passes, and
        // cursorA becomes (117 + 71) % 128 = 60 before the limit is returned.
        int seed = state % 128;
        BalanceRecord.cursorB = seed;
        if (state % 2 == 0) {
            throw null;
        }
        BigDecimal limit = account.limit;
        seed += 71;
        BalanceRecord.cursorA = seed % 128;
        return limit;
    }

    public BigDecimal getMaxPaymentCumulativeAmount() {
        BalanceRecord account = authMethod.getAccount();
        if (account == null) {
            return null;
        }
        // Reads cursorA but only writes cursorB, first to (cursorA + 5) % 128 and then to (cursorA
        // + 73) % 128; it throws when cursorA is odd, since cursorA + 73 is then even. Example:
        // cursorA 60 gives next 133, cursorB 5, and the principal is returned.
        int state = BalanceRecord.cursorA;
        BalanceRecord.cursorB = (state + 5) % 128;
        BigDecimal principal = account.principal;
        int next = state + 73;
        BalanceRecord.cursorB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return principal;
    }

    public BigDecimal getCurrentPaymentCumulativeAmount() {
        BalanceRecord account = authMethod.getAccount();
        if (account == null) {
            return null;
        }
        // Throws when cursorB is even, because cursorB + 17 is then odd. Example: cursorB 5 gives
        // next 22, which passes and sets cursorA to 22, then cursorA becomes (5 + 45) % 128 = 50
        // and the margin is returned.
        int seed = BalanceRecord.cursorB;
        int next = seed + 17;
        BalanceRecord.cursorA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        BigDecimal margin = account.margin;
        seed += 45;
        BalanceRecord.cursorA = seed % 128;
        return margin;
    }

    /**
     * Returns null unless the wallet is a WalletValidationHandler; only the READY state loads a
     * cipher, and any other state or a CryptoException2 also ends in null.
     */
    public CryptoObject getCryptoObject() {
        final AbstractWallet walletContainer = authMethod;
        if (walletContainer instanceof WalletValidationHandler) {
            final WalletValidationHandler walletValidationHandler = (WalletValidationHandler) walletContainer;
            Cipher cipher;
            try {
                if (walletValidationHandler.trackState() == WalletState.READY) {
                    walletValidationHandler.getProvider();
                    cipher = BiometricKeyManager.loadCipher();
                    // These WalletValidationHandler counter updates have no parity check, so
                    // neither branch throws.
                    int seed = WalletValidationHandler.indexA + 17;
                    WalletValidationHandler.indexZ = seed % 128;
                } else {
                    int seed = WalletValidationHandler.indexA + 95;
                    WalletValidationHandler.indexZ = seed % 128;
                    cipher = null;
                }
            } catch (CryptoException2 e) {
                // A key-store failure is traced and then handled like a non-ready wallet, so
                // callers get null rather than the exception.
                Logger3.trace();
                cipher = null;
            }
            if (cipher == null) {
                return null;
            }
            return new CryptoObject(cipher);
        }
        return null;
    }

    @Override
    public String toString() {
        // Each value prints as an empty string when absent; most are fetched twice, once for the
        // null test and once for the value, so the amount getters advance the counters twice and
        // getCryptoObject can load a cipher twice.
        StringBuilder builder = new StringBuilder("CustomerAuthenticationMethod{strength=");
        AbstractWallet wallet = authMethod;
        BalanceRecord account = wallet.getAccount();
        Short strength = account == null ? null : Short.valueOf(account.getCode());
        Object strengthText;
        if (strength == null) {
            strengthText = "";
        } else {
            BalanceRecord current = wallet.getAccount();
            strengthText = current == null ? null : Short.valueOf(current.getCode());
        }
        builder.append(strengthText)
                .append(", maxPaymentAmount=").append(getMaxPaymentAmount() != null ? getMaxPaymentAmount() : "")
                .append(", maxPaymentCumulativeAmount=").append(getMaxPaymentCumulativeAmount() != null ? getMaxPaymentCumulativeAmount() : "")
                .append(", currentPaymentCumulativeAmount=").append(getCurrentPaymentCumulativeAmount() != null ? getCurrentPaymentCumulativeAmount() : "")
                .append(", maxPaymentCount=");
        // The maxPaymentCount label is filled from the account's getTerm and the
        // currentPaymentCount label from getMaxTerm.
        BalanceRecord termAccount = wallet.getAccount();
        Object maxPaymentCount;
        if ((termAccount == null ? null : termAccount.getTerm()) == null) {
            maxPaymentCount = "";
        } else {
            BalanceRecord current = wallet.getAccount();
            maxPaymentCount = current == null ? null : current.getTerm();
        }
        builder.append(maxPaymentCount).append(", currentPaymentCount=");
        BalanceRecord maxTermAccount = wallet.getAccount();
        Object currentPaymentCount;
        if ((maxTermAccount == null ? null : maxTermAccount.getMaxTerm()) == null) {
            currentPaymentCount = "";
        } else {
            BalanceRecord current = wallet.getAccount();
            currentPaymentCount = current == null ? null : current.getMaxTerm();
        }
        builder.append(currentPaymentCount).append(", allowedPaymentAmount=");
        BalanceRecord netAccount = wallet.getAccount();
        Object allowedPaymentAmount;
        if ((netAccount == null ? null : netAccount.computeNetAmount()) == null) {
            allowedPaymentAmount = "";
        } else {
            BalanceRecord current = wallet.getAccount();
            allowedPaymentAmount = current == null ? null : current.computeNetAmount();
        }
        // WalletAmountRange bounds are narrowed to int for the attempt counts; any other wallet
        // prints -1 for both.
        builder.append(allowedPaymentAmount)
                .append(", authenticationDuration=").append(wallet.getVersion() != null ? wallet.getVersion() : "")
                .append(", currentAttemptsCount=").append((wallet instanceof WalletAmountRange) ? (int) ((WalletAmountRange) wallet).getLowerBound() : -1)
                .append(", maximumAttempsCount=").append((wallet instanceof WalletAmountRange) ? (int) ((WalletAmountRange) wallet).getUpperBound() : -1)
                .append(", authenticationCryptoObject=").append(getCryptoObject() != null ? getCryptoObject().toString() : "")
                .append(", foreignCurrencySupport=");
        // The category is read behind the cursorB + 29 parity check, which throws when cursorB is
        // even, and the check runs again for the second read.
        BalanceRecord currencyAccount = wallet.getAccount();
        Mode currencySupport;
        if (currencyAccount == null) {
            currencySupport = null;
        } else {
            int seed = BalanceRecord.cursorB + 29;
            BalanceRecord.cursorA = seed % 128;
            if (seed % 2 != 0) {
                throw null;
            }
            currencySupport = currencyAccount.category;
        }
        Object currencySupportText = "";
        if (currencySupport != null) {
            Mode current = null;
            BalanceRecord latest = wallet.getAccount();
            if (latest != null) {
                int seed = BalanceRecord.cursorB + 29;
                BalanceRecord.cursorA = seed % 128;
                if (seed % 2 != 0) {
                    throw null;
                }
                current = latest.category;
            }
            currencySupportText = current;
        }
        // Status, type and usages are appended as returned, with the wallet keys passed through
        // EntryFilter.format.
        return builder.append(currencySupportText)
                .append(", status=").append(wallet.trackState())
                .append(", type=").append(getType())
                .append(", usages=").append(EntryFilter.format(wallet.getKeys()))
                .append('}').toString();
    }

    /**
     * Holds the cipher as given; its toString relies on the Cipher's own toString.
     */
    public static final class CryptoObject {
        public final Cipher cipher;

        public CryptoObject(Cipher cipher) {
            this.cipher = cipher;
        }

        @Override
        public String toString() {
            return "CryptoObject{" +
                    "cipher=" + cipher +
                    '}';
        }
    }
}
