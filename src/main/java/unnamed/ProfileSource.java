package unnamed;

/**
 * Where a card profile of a sync comes from.
 */
public enum ProfileSource {
    WALLET
}
