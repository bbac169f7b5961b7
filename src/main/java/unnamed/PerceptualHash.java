/*
 * An immutable value that holds two 64-bit hashes and an average color. equals, hashCode and
 * toString all use these three fields.
 */
package unnamed;

public final class PerceptualHash {

    public final long alphaHash;

    public final long grayscaleHash;

    public final int averageColor;

    public PerceptualHash(long alphaHash, long grayscaleHash, int averageColor) {
        this.alphaHash = alphaHash;
        this.grayscaleHash = grayscaleHash;
        this.averageColor = averageColor;
    }

    /**
     * Every field must match exactly, with no tolerance, so hashes that differ in a single bit are
     * unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerceptualHash)) {
            return false;
        }

        PerceptualHash otherHash = (PerceptualHash) other;
        if (this.alphaHash != otherHash.alphaHash) {
            return false;
        }
        if (this.grayscaleHash != otherHash.grayscaleHash) {
            return false;
        }
        return this.averageColor == otherHash.averageColor;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, as they do in equals: alphaHash's hash times 31 is
        // passed to MiscUtils.hashScaled with grayscaleHash, and averageColor's hash is added
        // last.
        int result = Long.hashCode(alphaHash) * 31;
        result = MiscUtils.hashScaled(grayscaleHash, result, 31);
        result = Integer.hashCode(averageColor) + result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PerceptualHash(alphaHash=");
        // Both hashes are printed as unsigned numbers rather than as raw longs.
        sb.append(Long.toUnsignedString(alphaHash));
        sb.append(", grayscaleHash=");
        sb.append(Long.toUnsignedString(grayscaleHash));
        sb.append(", averageColor=");
        // The builder, the color and the closing ")" are handed to PreferenceUtils.buildString,
        // which produces the returned text.
        return PreferenceUtils.buildString(sb, averageColor, ")");
    }
}
