// Stand-in for the image loader's (Glide's) Util (com.bumptech.glide.util.Util); its library is not in the project.
package unnamed;

/** The equality helper that MultiClassKey calls. */
public final class GlideUtil {
    /** True when both are null, or when a equals b. */
    public static boolean bothNullOrEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
