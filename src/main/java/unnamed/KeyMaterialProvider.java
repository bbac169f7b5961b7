/*
 * Keeps a static byte array and hands out a fresh clone of it from copyKey, so a caller can change
 * its copy without touching the shared one; each copyKey call also stirs the static counters
 * currentIndex and next.
 */
package unnamed;

public final class KeyMaterialProvider extends Clock2 {
    public static int currentIndex = 1;
    public static final byte[] keyMaterial;
    public static int next;

    public KeyMaterialProvider() {
        super(0);
    }

    public static byte[] copyKey() {
        int i = next;
        int i2 = (i ^ 29) + ((i & 29) << 1);
        currentIndex = i2 % 128;
        int i3 = i2 % 2;
        byte[] copy = (byte[]) keyMaterial.clone();
        int i4 = currentIndex;
        int i5 = ((i4 | 21) << 1) - (i4 ^ 21);
        next = i5 % 128;
        int i6 = i5 % 2;
        return copy;
    }

    static {
        int i = 1 - -84 - 1;
        next = i % 128;
        int i2 = i % 2;
        keyMaterial = new byte[]{0, 0};
    }
}
