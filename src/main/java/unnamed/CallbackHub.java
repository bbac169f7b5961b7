package unnamed;

/** The wallet SDK's callbacks, of which a session holds one listener (WalletSession.getCallback). */
public final class CallbackHub {
    /** A session's callback; nothing calls it. */
    public interface Listener {
    }
}
