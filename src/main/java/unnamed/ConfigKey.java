/*
 * A value key made of four strings. equals is true only for another ConfigKey whose four strings
 * match in order, and hashCode hashes the same four fields, so equal keys share a hash code.
 */
package unnamed;

import java.util.Objects;

public final class ConfigKey {
    public final String first;
    public final String second;
    public final String third;
    public static int sIndex;
    public final String fourth;
    public static int sMode = 1;

    /**
     * Fields are stored as given. When compared against a different instance, equals calls
     * first.equals, second.equals and so on, so a key with a null field throws there; hashCode
     * accepts nulls.
     */
    public ConfigKey(final String first, final String second, final String third, final String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final String getFirst() {
        int mode = sMode;
        int i = (mode ^ 0x15) + ((mode & 0x15) << 1);
        int i1 = sIndex = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 107;
        sMode = i3 % 128;
        int i4 = i3 % 2;
        return first;
    }

    @Override
    public final int hashCode() {
        // Uses Objects.hash over the same four fields that equals checks, so two keys built from
        // ("a","b","c","d") get the same value.
        return Objects.hash(first, second, third, fourth);
    }

    @Override
    public final boolean equals(final Object obj) {
        int i = sMode + 59;
        int i1 = i % 128;
        sIndex = i1;
        if (i % 2 != 0) {
            throw null;
        }
        if (this == obj) {
            int i2 = (i1 & 0x33) + (i1 | 0x33);
            sMode = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        if (obj != null) {
            Class<?> otherClass = obj.getClass();
            // The class must match exactly; null, or any object of another type, falls through to
            // the final return false.
            if (ConfigKey.class == otherClass) {
                final ConfigKey otherKey = (ConfigKey) obj;
                if (first.equals(otherKey.first)) {
                    int i2 = sIndex + 21;
                    sMode = i2 % 128;
                    int i3 = i2 % 2;
                    String second = this.second;
                    String otherSecond = otherKey.second;
                    if (i3 == 0) {
                        boolean equals = second.equals(otherSecond);
                        int unused = 44 / 0;
                        if (!equals) {
                            return false;
                        }
                    } else if (!second.equals(otherSecond)) {
                        return false;
                    }
                    int mode = sMode;
                    int i4 = ((mode | 0x29) << 1) - (mode ^ 0x29);
                    sIndex = i4 % 128;
                    int i5 = i4 % 2;
                    String third = this.third;
                    String otherThird = otherKey.third;
                    if (i5 != 0) {
                        third.equals(otherThird);
                        throw null;
                    }
                    // Returns true only when all four strings match exactly, case included; a
                    // mismatch on any field ends at false.
                    if (third.equals(otherThird) && fourth.equals(otherKey.fourth)) {
                        return true;
                    }
                }
                return false;
            }
        }
        int i2 = sIndex + 97;
        sMode = i2 % 128;
        int i3 = i2 % 2;
        return false;
    }
}
