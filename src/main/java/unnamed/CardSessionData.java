package unnamed;

/**
 * The per-card data of CardWalletStore's session (its BaseCardSession's type argument).
 */
public final class CardSessionData {
}
