package unnamed

/** A pending payment's request for the customer's signature, by transaction id; the gateway only hands it on. */
class HceTransactionSignatureRequest
