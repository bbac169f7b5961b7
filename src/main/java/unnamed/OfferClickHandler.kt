/*
 * Click listener that sends the bound offer's id to the optional onOfferClick callback, and does
 * nothing when that callback is unset.
 */
package unnamed

import android.view.View
import fr.melvania.android.model.advantage.Offer

internal class OfferClickHandler(private val callbacks: OfferViewCallbacks, private val offer: Offer) : (View) -> Unit {
    override fun invoke(v: View) {
        callbacks.onOfferClick?.invoke(offer.id)
    }
}
