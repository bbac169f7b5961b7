package unnamed

/** A pending payment's signature request, by transaction id, as the payment screens read it: its text. */
typealias HceTransactionSignatureRequest = String
