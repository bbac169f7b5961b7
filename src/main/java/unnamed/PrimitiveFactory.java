/*
 * Contract for turning a Tink PrimitiveSet into a single primitive, exposing the key and primitive
 * classes it handles.
 */
package unnamed;

import com.google.crypto.tink.internal.PrimitiveSet;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory<B, P> {
    Class<B> getKeyClass();
    Class<P> getPrimitiveClass();
    P getPrimitive(PrimitiveSet<B> keyData) throws GeneralSecurityException;
}
