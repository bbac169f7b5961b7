package unnamed;

/**
 * The device connection that a wallet card session (BaseCardSession) is opened over.
 */
public final class DeviceConnection {
    /** Guards the connection's state. */
    public static final Object LOCK = new Object();
    public static int stateCounter = 1;
    public static int stateIndex;
    /** Where the connection's commands go. */
    public Transport transport;
    /** Set while the connection may not pay: every session then answers with a decline (SessionFactory). */
    public static boolean disabled;
    /** Opaque counters; they only steer SessionFactory's parity checks. */
    public static int counter;
    public static int index = 1;
    /** Builds each session's answer. */
    public Handler handler;

    /** Builds a card session's answer from the wallet's authentication method, its time and place. */
    public interface Handler {
        Document handle(android.content.Context context, CustomerAuthenticationMethod method, java.util.Date date, LocationRecord location);
    }
}
