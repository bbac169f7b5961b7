/*
 * Digest key whose updateDigest feeds no bytes, leaving any MessageDigest unchanged, with one
 * shared INSTANCE for callers to use.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements DigestKey {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
