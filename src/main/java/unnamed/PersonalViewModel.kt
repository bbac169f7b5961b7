package unnamed

/** The profile's view model under the name that the settings' pages use: the same class, one instance per activity. */
typealias PersonalViewModel = SettingsViewModel2
