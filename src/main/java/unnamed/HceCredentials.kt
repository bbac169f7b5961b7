package unnamed

/** One of the credentials that a card payment asks the customer for; the gateway only hands it on. */
class HceCredentials
