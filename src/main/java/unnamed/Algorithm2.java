package unnamed;

import java.util.Currency;

/**
 * A currency of the wallet, known by its ISO 4217 letter code.
 */
public final class Algorithm2 {
    public final String currencyCode;
    public final int fractionDigits;

    public Algorithm2(String currencyCode, int fractionDigits) {
        this.currencyCode = currencyCode;
        this.fractionDigits = fractionDigits;
    }

    public static Algorithm2 fromCode(String code) {
        return new Algorithm2(code, Currency.getInstance(code).getDefaultFractionDigits());
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final int getFractionDigits() {
        return fractionDigits;
    }
}
