package unnamed

/** The help-and-cookies page's binding under the name that the page uses: the mapper builds it as [SettingsFragmentBinding]. */
typealias SettingsHelpAndCookiesBinding = SettingsBinding2
