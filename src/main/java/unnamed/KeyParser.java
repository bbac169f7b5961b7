// The inlined Tink key-parsing function: makes a key from its serialization.
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.Serialization;

import java.security.GeneralSecurityException;

public final class KeyParser {
    public interface KeyParsingFunction {
        Key parseKey(Serialization serialization) throws GeneralSecurityException;
    }
}
