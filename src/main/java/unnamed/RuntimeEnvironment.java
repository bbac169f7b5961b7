/*
 * Detects once, at class load, whether code runs on the Android runtime (by probing for
 * libcore.io.Memory) and whether Robolectric is on the classpath; a failed lookup just leaves the
 * class null.
 */
package unnamed;

public final class RuntimeEnvironment {
    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class cls = null;
        Class robolectricClass = null;
        try {
            cls = Class.forName("libcore.io.Memory");
        } catch (Throwable th) {
        }
        memoryClass = cls;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable th2) {
        }
        robolectricPresent = robolectricClass != null;
    }

    public static boolean isAndroidRuntime() {
        // True only when the Android class was found and Robolectric was not, so Robolectric tests
        // report false.
        return (memoryClass == null || robolectricPresent) ? false : true;
    }
}
