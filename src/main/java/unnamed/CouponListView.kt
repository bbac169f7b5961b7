/*
 * Contract for a coupon list screen: its display state, offer list and selection, plus reset and
 * refresh.
 */
package unnamed

import fr.melvania.android.model.advantage.Offer
import java.util.ArrayList

interface CouponListView : ViewContract {
    fun getDisplayState(): DisplayState
    fun getOfferList(): ArrayList<Offer>
    fun getSelectedItem(): ClassId2
    fun reset()
    fun refresh()
}
