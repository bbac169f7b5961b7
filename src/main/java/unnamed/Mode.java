package unnamed;

/**
 * How far an authentication method's limits allow payments in a foreign currency.
 */
public enum Mode {
    NONE,
    BASIC,
    FULL
}
