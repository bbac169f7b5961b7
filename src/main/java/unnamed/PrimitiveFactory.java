package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory<B, P> {
    Class<B> getKeyClass();
    Class<P> getPrimitiveClass();
    P getPrimitive(fz4<B> keyData) throws GeneralSecurityException;
}
