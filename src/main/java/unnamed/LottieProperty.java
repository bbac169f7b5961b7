package unnamed;

/** The animation library's animatable properties: each is a key that a value callback is bound to, compared by identity. */
public final class LottieProperty {
    private LottieProperty() {
    }

    public static final Object BLUR_RADIUS = new Object();
    public static final Object COLOR = new Object();
    public static final Object COLOR_FILTER = new Object();
    public static final Object DROP_SHADOW_BLUR = new Object();
    public static final Object DROP_SHADOW_COLOR = new Object();
    public static final Object DROP_SHADOW_DIRECTION = new Object();
    public static final Object DROP_SHADOW_DISTANCE = new Object();
    public static final Object DROP_SHADOW_RADIUS = new Object();
    public static final Object GRADIENT_COLOR = new Object();
    public static final Object OPACITY = new Object();
    public static final Object PATH = new Object();
    public static final Object POLYSTAR_INNER_RADIUS = new Object();
    public static final Object POLYSTAR_INNER_ROUNDEDNESS = new Object();
    public static final Object POLYSTAR_OUTER_RADIUS = new Object();
    public static final Object POLYSTAR_OUTER_ROUNDEDNESS = new Object();
    public static final Object POLYSTAR_POINTS = new Object();
    public static final Object POLYSTAR_ROTATION = new Object();
    public static final Object POSITION = new Object();
    public static final Object REPEATER_COPIES = new Object();
    public static final Object REPEATER_OFFSET = new Object();
    public static final Object ROUNDNESS = new Object();
    public static final Object SIZE = new Object();
    public static final Object TRANSFORM_ANCHOR_POINT = new Object();
    public static final Object TRANSFORM_END_OPACITY = new Object();
    public static final Object TRANSFORM_OPACITY = new Object();
    public static final Object TRANSFORM_POSITION = new Object();
    public static final Object TRANSFORM_POSITION_X = new Object();
    public static final Object TRANSFORM_POSITION_Y = new Object();
    public static final Object TRANSFORM_ROTATION = new Object();
    public static final Object TRANSFORM_SCALE = new Object();
    public static final Object TRANSFORM_SKEW = new Object();
    public static final Object TRANSFORM_SKEW_ANGLE = new Object();
    public static final Object TRANSFORM_START_OPACITY = new Object();
}
