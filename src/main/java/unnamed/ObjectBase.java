/*
 * Abstract base that fixes Object's methods for its subclasses. clone always throws
 * CloneNotSupportedException, while equals, hashCode, toString and finalize call Object's own
 * implementation. On each call they also advance the two static counters lastValue and nextValue,
 * which every instance shares.
 */
package unnamed;

public abstract class ObjectBase {
    public static int lastValue;
    public static int nextValue = 1;

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int i = lastValue + 45;
        nextValue = i % 128;
        int i2 = i % 2;
        boolean equals = super.equals(obj);
        if (i2 == 0) {
            int i3 = 7 / 0;
        }
        return equals;
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        // This equals nextValue + 39, since (a | b) * 2 - (a ^ b) is a + b; each counter is then
        // reduced modulo 128.
        int i = ((nextValue | 39) << 1) - (nextValue ^ 39);
        lastValue = i % 128;
        int i2 = i % 2;
        super.finalize();
        int i3 = lastValue;
        int i5 = ((i3 | 31) << 1) - (i3 ^ 31);
        nextValue = i5 % 128;
        int i6 = i5 % 2;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = nextValue + 83;
        lastValue = i % 128;
        int i2 = i % 2;
        int hashCode = super.hashCode();
        int i3 = ((lastValue | 125) << 1) - (lastValue ^ 125);
        nextValue = i3 % 128;
        int i4 = i3 % 2;
        return hashCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = lastValue + 49;
        nextValue = i % 128;
        int i2 = i % 2;
        String obj = super.toString();
        if (i2 == 0) {
            int i3 = 74 / 0;
        }
        return obj;
    }
}
