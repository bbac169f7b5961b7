// Stand-in for the image loader's (Glide's) Util under its short name; its library is not in the project.
package unnamed;

/** The equality helper that MultiClassKey calls. */
public final class lp6 {
    /** True when both are null, or when a equals b. */
    public static boolean b(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
