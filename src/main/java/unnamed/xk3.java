package unnamed;

/** Lottie's global settings (written from DrawableAnimatorUpdateListener): the async updates mode a drawable falls back to. */
public final class xk3 {
    public static xo a = xo.AUTOMATIC;

    private xk3() {
    }
}
