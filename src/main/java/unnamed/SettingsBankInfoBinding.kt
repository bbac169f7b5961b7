package unnamed

/** The bank information help's binding under the name that the page uses: the mapper builds it as [ContactDetailsBinding]. */
typealias SettingsBankInfoBinding = ContactDetailsBindingBase
