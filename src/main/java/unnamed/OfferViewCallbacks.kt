package unnamed

/** What an offer's view calls back: a tap on the offer, with its id. */
interface OfferViewCallbacks {
    val onOfferClick: ((String) -> Unit)?
}
