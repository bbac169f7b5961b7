/*
 * Hands out byte arrays filled from a SecureRandom kept per thread, so threads never share a
 * generator.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Random;

public final class RandomBytes {
    public static final ThreadLocal secureRandom = new ThreadLocal() {
        @Override
        public Object initialValue() {
            Random random = new SecureRandom();
            // Drawing a value at creation makes the generator seed itself then rather than on the
            // first real request.
            random.nextLong();
            return random;
        }
    };

    public static byte[] randomBytes(int i) {
        // Zero yields an empty array; a negative length throws NegativeArraySizeException.
        byte[] bArr = new byte[i];
        ((SecureRandom) secureRandom.get()).nextBytes(bArr);
        return bArr;
    }
}
