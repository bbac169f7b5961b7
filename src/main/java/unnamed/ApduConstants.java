package unnamed;

/**
 * The card applications' constants: the node kind that a payment node and a card profile give their
 * base (both are card applications).
 */
public final class ApduConstants {
    public static final Account2 DEFAULT_TYPE = Account2.CARD;
    public static final Account2 brandCardType = Account2.CARD;

    private ApduConstants() {
    }
}
