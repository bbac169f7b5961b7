package unnamed;

/**
 * Where the wallet's card set stands with the server: active, verified, or pending verification.
 */
public final class CardStatus {
    public static int tick;
    public static int lastTick = 1;

    public final boolean active;
    public final boolean verified;
    public final boolean pending;

    public CardStatus(boolean active, boolean verified, boolean pending) {
        this.active = active;
        this.verified = verified;
        this.pending = pending;
    }
}
