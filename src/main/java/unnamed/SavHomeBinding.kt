package unnamed

/** The after-sales home's binding, under the name that SavHome uses. */
typealias SavHomeBinding = AccountSavHomeBinding
