/*
 * Cache key made of a source key and a signature key; digest, equality and hash each combine both
 * parts, so two keys match only when both parts do.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements DigestKey {
    public final DigestKey sourceKey;
    public final DigestKey signature;

    public DataCacheKey(final DigestKey sourceKey, final DigestKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDigest(final MessageDigest messageDigest) {
        // Source is fed before signature; reversing the order would produce a different digest for
        // the same pair.
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    @Override
    public boolean equals(final Object o) {
        if (o instanceof DataCacheKey) {
            final DataCacheKey other = (DataCacheKey) o;
            if (this.sourceKey.equals((Object) other.sourceKey)) {
                if (this.signature.equals((Object) other.signature)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.sourceKey.hashCode();
        // Standard 31-multiplier combination, e.g. source hash 2 and signature hash 5 give 2*31+5
        // = 67.
        result = result * 31 + this.signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String str = "DataCacheKey{sourceKey=";
        String str2 = ", signature=";
        return str + this.sourceKey + str2 + this.signature + "}";
    }
}
