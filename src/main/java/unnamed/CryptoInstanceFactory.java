/*
 * Factory interface for JCA engine objects with seven stateless implementations, one each for
 * Cipher, KeyAgreement, KeyFactory, KeyPairGenerator, Mac, MessageDigest and Signature. Each
 * createInstance takes an algorithm or transformation name and an optional Provider: a non-null
 * provider is asked directly, while null falls back to the default lookup across installed
 * providers. Because the nested classes implement the raw interface, they return Object, and
 * callers cast to the engine type of the class they picked.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

public interface CryptoInstanceFactory<T> {
    public static final class CipherFactory implements CryptoInstanceFactory {
        @Override
        public final Object createInstance(final String str, final Provider provider) throws GeneralSecurityException {
            // The Provider overloads reject a null provider with IllegalArgumentException, so null
            // instead means the default lookup, which searches installed providers in preference
            // order and takes the first that supports str.
            if (provider == null) {
                return Cipher.getInstance(str);
            }
            // An explicit provider is asked alone: if it lacks the algorithm,
            // NoSuchAlgorithmException follows rather than a search of other providers, and for
            // Cipher an unsupported padding gives NoSuchPaddingException.
            return Cipher.getInstance(str, provider);
        }
    }

    public static final class KeyAgreementFactory implements CryptoInstanceFactory {
        @Override
        public final Object createInstance(final String s, final Provider provider) throws GeneralSecurityException {
            if (provider == null) {
                return KeyAgreement.getInstance(s);
            }
            return KeyAgreement.getInstance(s, provider);
        }
    }

    public static final class KeyFactoryFactory implements CryptoInstanceFactory {
        @Override
        public final Object createInstance(final String s, final Provider provider) throws GeneralSecurityException {
            if (provider == null) {
                return KeyFactory.getInstance(s);
            }
            return KeyFactory.getInstance(s, provider);
        }
    }

    public static final class KeyPairGeneratorFactory implements CryptoInstanceFactory {
        @Override
        public final Object createInstance(final String s, final Provider provider) throws GeneralSecurityException {
            if (provider == null) {
                return KeyPairGenerator.getInstance(s);
            }
            return KeyPairGenerator.getInstance(s, provider);
        }
    }

    public static final class MacFactory implements CryptoInstanceFactory {
        @Override
        public final Object createInstance(final String s, final Provider provider) throws GeneralSecurityException {
            if (provider == null) {
                return Mac.getInstance(s);
            }
            return Mac.getInstance(s, provider);
        }
    }

    public static final class MessageDigestFactory implements CryptoInstanceFactory {
        @Override
        public final Object createInstance(final String s, final Provider provider) throws GeneralSecurityException {
            if (provider == null) {
                return MessageDigest.getInstance(s);
            }
            return MessageDigest.getInstance(s, provider);
        }
    }

    public static final class SignatureFactory implements CryptoInstanceFactory {
        @Override
        public final Object createInstance(final String s, final Provider provider) throws GeneralSecurityException {
            if (provider == null) {
                return Signature.getInstance(s);
            }
            return Signature.getInstance(s, provider);
        }
    }

    /**
     * p0 is the algorithm name and p1 the provider or null; the failures above are
     * GeneralSecurityException subclasses, which the throws clause covers.
     */
    T createInstance(final String p0, final Provider p1) throws GeneralSecurityException;
}
