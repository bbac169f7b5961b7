package unnamed

/** The credentials that a card payment asks the customer for: the payment's customer authentication methods. */
typealias HceCredentials = CustomerAuthenticationMethod
