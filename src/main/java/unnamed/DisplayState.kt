package unnamed

/** The coupon list's display state, as CouponListView hands it out (no caller reads it yet). */
interface DisplayState
