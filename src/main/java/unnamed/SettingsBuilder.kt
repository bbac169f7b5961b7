package unnamed

/** The request that creates a card in the wallet: the card's figures and its encrypted data. */
class SettingsBuilder {
    var expiry: String? = null
    var last4: String? = null
    var entryMethod: CardEntryMethod? = null
    var uniqueId: String? = null
    var bin: String? = null
    var cryptogram: ByteArray? = null
}
