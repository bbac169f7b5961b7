/*
 * Abstract CouponCallbackBinder that is also a StatusProvider, with a zero-valued STATE_NONE.
 */
package unnamed;

public abstract class AbstractStatusHolder extends CouponCallbackBinder implements StatusProvider {
    public static final int STATE_NONE = 0;
}
