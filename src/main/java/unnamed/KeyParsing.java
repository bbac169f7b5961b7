package unnamed;

import java.security.GeneralSecurityException;

/** Parsing of serialized keys into key objects. */
public final class KeyParsing {
    private KeyParsing() {
    }

    /** Makes the key that a serialized key stands for. */
    public interface PrimitiveFactory {
        Object create(KeyProto key) throws GeneralSecurityException;
    }
}
