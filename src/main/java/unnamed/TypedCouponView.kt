/*
 * Coupon view contract that adds an active check, dismissal and a type marker.
 */
package unnamed

interface TypedCouponView : ViewContract {
    fun isActive(): Boolean
    fun dismiss()

    val type: MarkerInterface3
}
