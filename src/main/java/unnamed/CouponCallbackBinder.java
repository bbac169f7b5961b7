package unnamed;

/** The base of the status holders. */
public abstract class CouponCallbackBinder {
}
