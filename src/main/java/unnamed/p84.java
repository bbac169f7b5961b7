// The inlined Tink key-parsing function, under the shrunk names that its callers use: makes a key
// from its serialization.
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.Serialization;

import java.security.GeneralSecurityException;

public final class p84 {
    public interface a_2 {
        Key e(Serialization serialization) throws GeneralSecurityException;
    }
}
