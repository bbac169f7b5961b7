/*
 * Holds one shared ListenerLogger, created once when the class is loaded.
 */
package unnamed;

public final class PhoneskyVerificationLog {
    public static final ListenerLogger logger = new ListenerLogger("PhoneskyVerificationUtils");
}
