package sdk.protocol;

/** A protocol client could not be set up (ProtocolClient.setup). */
public class SetupException extends Exception {
    public SetupException(String message) {
        super(message);
    }
}
