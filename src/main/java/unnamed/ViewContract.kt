package unnamed

/** What a view of a presenter's contract is (TypedCouponView's base). */
interface ViewContract
