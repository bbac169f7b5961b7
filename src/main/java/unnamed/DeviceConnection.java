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
}
