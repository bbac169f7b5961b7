package unnamed;

/** Decides whether a push message is one that the app shows. */
public interface ConsentProvider {
    boolean isSupported(StringDecoder7 message);
}
