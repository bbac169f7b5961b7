package unnamed;

/**
 * The image loader's small helpers (sizes and hashes). Other members go here as their callers need them.
 */
public final class ExecutionHelper {
    private ExecutionHelper() {
    }

    /** A handler on the main thread, made once. */
    /** The bytes that a pixel takes in a bitmap of that configuration (4 when it is not known). */
    public static int getBytesPerPixel(android.graphics.Bitmap.Config config) {
        if (config == null) {
            config = android.graphics.Bitmap.Config.ARGB_8888;
        }
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            default:
                return 4;
        }
    }

    public static synchronized android.os.Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static android.os.Handler mainHandler;

    /** Throws unless called on the main thread. */
    public static void assertMainThread() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    /** Each side is positive, or Integer.MIN_VALUE for the source's own size. */
    public static boolean isValidSize(int width, int height) {
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }

    /** Folds value into accumulator, as in hash(radius, hash(id, 17)). */
    public static int hash(int value, int accumulator) {
        return accumulator * 31 + value;
    }

    /** Whether both are null, or the first equals the second. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
